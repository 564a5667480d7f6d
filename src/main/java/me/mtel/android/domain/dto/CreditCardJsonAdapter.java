/*
 * Converts CreditCard to and from JSON and rejects incomplete input. cardNumber, code and type
 * must each appear with a non-null value; expirationDate may be absent or null. fromJson fails as
 * soon as a required key carries JSON null, and after the object closes it fails if a required key
 * never appeared. The String adapter cardNumberAdapter reads and writes both cardNumber and code,
 * expirationDate has its own String adapter, and type uses a CardBrand adapter.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import internal.Util;

import payment.CardBrand;

import text.AdapterNames;

public final class CreditCardJsonAdapter extends JsonAdapter<CreditCard> {
    public final JsonAdapter<String> cardNumberAdapter;
    public final JsonAdapter<String> expirationDateAdapter;
    /**
     * Index 0 is cardNumber, 1 is code, 2 is expirationDate and 3 is type, matching the nested
     * branches in fromJson.
     */
    public final I1_2 options = I1_2.l("cardNumber", "code", "expirationDate", "type");
    public final JsonAdapter<CardBrand> typeAdapter;

    public CreditCardJsonAdapter(Moshi moshi) {
        this.cardNumberAdapter = moshi.adapter(String.class, u_2.p, "cardNumber");
        this.expirationDateAdapter = moshi.adapter(String.class, u_2.p, "expirationDate");
        this.typeAdapter = moshi.adapter(CardBrand.class, u_2.p, "type");
    }

    @Override
    public final CreditCard fromJson(JsonReader reader) {
        reader.beginObject();
        String cardNumber = null;
        String code = null;
        String expirationDate = null;
        CardBrand type = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            // An explicit null for type is reported at once through
                            // Util.unexpectedNull. A missing type is reported later through
                            // Util.missingProperty, so the two cases give different errors.
                            CardBrand typeValue = this.typeAdapter.fromJson(reader);
                            if (typeValue != null) {
                                type = typeValue;
                            } else {
                                throw Util.unexpectedNull("type", "type", reader);
                            }
                        }
                    } else {
                        // expirationDate is stored as read, null included, so it is the only field
                        // with no presence or null check.
                        expirationDate = this.expirationDateAdapter.fromJson(reader);
                    }
                } else {
                    // code is read with cardNumberAdapter, the same String adapter used for
                    // cardNumber, and a null value stops parsing immediately.
                    String codeValue = this.cardNumberAdapter.fromJson(reader);
                    if (codeValue != null) {
                        code = codeValue;
                    } else {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                }
            } else {
                // Because each required value is null-checked as it is read, the locals
                // cardNumber, code and type can only be null after the loop if their key never
                // appeared.
                String cardNumberValue = this.cardNumberAdapter.fromJson(reader);
                if (cardNumberValue != null) {
                    cardNumber = cardNumberValue;
                } else {
                    throw Util.unexpectedNull("cardNumber", "cardNumber", reader);
                }
            }
        }
        // The presence checks run after endObject, so the whole object is consumed before a
        // missing key is reported. For example, input with cardNumber and type but no code passes
        // the loop and then fails at the code check.
        reader.endObject();
        if (cardNumber == null) {
            throw Util.missingProperty("cardNumber", "cardNumber", reader);
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        if (type != null) {
            // Reaching this point means cardNumber, code and type are all non-null; expirationDate
            // may still be null.
            return new CreditCard(cardNumber, code, expirationDate, type);
        }
        throw Util.missingProperty("type", "type", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, CreditCard creditCard) {
        // Only the CreditCard itself is checked for null here; its four keys are always written,
        // with code going through cardNumberAdapter.
        if (creditCard != null) {
            writer.beginObject();
            writer.name("cardNumber");
            this.cardNumberAdapter.toJson(writer, creditCard.cardNumber);
            writer.name("code");
            this.cardNumberAdapter.toJson(writer, creditCard.code);
            writer.name("expirationDate");
            this.expirationDateAdapter.toJson(writer, creditCard.expirationDate);
            writer.name("type");
            this.typeAdapter.toJson(writer, creditCard.type);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(CreditCard)", 32);
    }
}
