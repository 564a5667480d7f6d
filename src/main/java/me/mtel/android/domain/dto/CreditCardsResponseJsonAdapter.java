/*
 * Reads and writes CreditCardsResponse as a JSON object with a single key, cards, whose value goes
 * to a list adapter obtained from Moshi in the constructor. fromJson skips every other key and
 * passes the list to the constructor once the object closes, with null if cards never appeared.
 * toJson always writes the cards key.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import Z3.H_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import java.util.List;

import text.AdapterNames;

public final class CreditCardsResponseJsonAdapter extends JsonAdapter<CreditCardsResponse> {
    public final JsonAdapter<List<CreditCard>> cardsAdapter;
    /**
     * A single name: selectName yields 0 for cards and -1 for anything else.
     */
    public final I1_2 options = I1_2.l("cards");

    public CreditCardsResponseJsonAdapter(Moshi moshi) {
        this.cardsAdapter = moshi.adapter(H_2.f(CreditCard.class), u_2.p, "cards");
    }

    @Override
    public final CreditCardsResponse fromJson(JsonReader reader) {
        reader.beginObject();
        List<CreditCard> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                list = this.cardsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new CreditCardsResponse(list);
    }

    @Override
    public final void toJson(JsonWriter writer, CreditCardsResponse creditCardsResponse) {
        // A null response throws; nullSafe must wrap this adapter to emit JSON null.
        if (creditCardsResponse != null) {
            writer.beginObject();
            writer.name("cards");
            this.cardsAdapter.toJson(writer, creditCardsResponse.cards);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(CreditCardsResponse)", 41);
    }
}
