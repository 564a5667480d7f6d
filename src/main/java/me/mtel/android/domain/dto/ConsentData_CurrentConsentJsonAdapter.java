/*
 * Converts ConsentData.CurrentConsent to and from a JSON object with the keys code,
 * consentGivenDate and consentWithdrawnDate, all handled by one String adapter from Moshi.
 * fromJson skips unknown keys, keeps the last value seen for each known key, and builds the object
 * after the object closes. toJson writes the three keys in a fixed order and rejects a null
 * object.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import text.AdapterNames;

public final class ConsentData_CurrentConsentJsonAdapter extends JsonAdapter<ConsentData.CurrentConsent> {
    /**
     * The indices follow this order: 0 is code, 1 is consentGivenDate and 2 is
     * consentWithdrawnDate, as the nested branches in fromJson expect.
     */
    public final I1_2 options = I1_2.l("code", "consentGivenDate", "consentWithdrawnDate");
    public final JsonAdapter<String> stringAdapter;

    public ConsentData_CurrentConsentJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, u_2.p, "code");
    }

    @Override
    public final ConsentData.CurrentConsent fromJson(JsonReader reader) {
        reader.beginObject();
        String code = null;
        String consentGivenDate = null;
        String consentWithdrawnDate = null;
        // Trace: {"code":"A","consentGivenDate":"d"} hits index 0 and then index 1, so the result
        // is code "A", consentGivenDate "d" and consentWithdrawnDate null, because no key requires
        // a value.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        consentWithdrawnDate = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    consentGivenDate = this.stringAdapter.fromJson(reader);
                }
            } else {
                code = this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Constructor order is code, given date, withdrawn date. Swapping the two date arguments
        // would still compile but would exchange the dates.
        return new ConsentData.CurrentConsent(code, consentGivenDate, consentWithdrawnDate);
    }

    @Override
    public final void toJson(JsonWriter writer, ConsentData.CurrentConsent currentConsent) {
        // A null argument throws NullPointerException; nothing is written for it.
        if (currentConsent != null) {
            writer.beginObject();
            writer.name("code");
            this.stringAdapter.toJson(writer, currentConsent.code);
            writer.name("consentGivenDate");
            this.stringAdapter.toJson(writer, currentConsent.consentGivenDate);
            writer.name("consentWithdrawnDate");
            this.stringAdapter.toJson(writer, currentConsent.consentWithdrawnDate);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ConsentData.CurrentConsent)", 48);
    }
}
