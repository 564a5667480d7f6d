/*
 * Converts ConsentData to and from a JSON object with the keys currentConsent, description, id and
 * version. The nested currentConsent value goes to an adapter obtained from Moshi for
 * ConsentData.CurrentConsent, and a single String adapter serves the other three keys. fromJson
 * gathers the values into locals, skips unknown keys and builds the object after endObject. toJson
 * always writes all four keys in the same order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import text.AdapterNames;

public final class ConsentDataJsonAdapter extends JsonAdapter<ConsentData> {
    public final JsonAdapter<ConsentData.CurrentConsent> currentConsentAdapter;
    /**
     * The branches in fromJson rely on this order: 0 is currentConsent, 1 is description, 2 is id
     * and 3 is version.
     */
    public final I1_2 options = I1_2.l("currentConsent", "description", "id", "version");
    public final JsonAdapter<String> stringAdapter;

    public ConsentDataJsonAdapter(Moshi moshi) {
        this.currentConsentAdapter = moshi.adapter(ConsentData.CurrentConsent.class, u_2.p, "currentConsent");
        this.stringAdapter = moshi.adapter(String.class, u_2.p, "description");
    }

    @Override
    public final ConsentData fromJson(JsonReader reader) {
        reader.beginObject();
        ConsentData.CurrentConsent currentConsent = null;
        String description = null;
        String id = null;
        String version = null;
        // A repeated key overwrites its local each time, so the last value wins. A key that never
        // appears leaves its local null, and that null is passed straight to the constructor.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the key is not in options. Skipping both the name and the value keeps the
            // reader aligned on the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            version = this.stringAdapter.fromJson(reader);
                        }
                    } else {
                        id = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    description = this.stringAdapter.fromJson(reader);
                }
            } else {
                // currentConsentAdapter consumes the whole nested value before the loop asks
                // hasNext again, so the outer loop never sees the inner keys.
                currentConsent = this.currentConsentAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new ConsentData(currentConsent, description, id, version);
    }

    @Override
    public final void toJson(JsonWriter writer, ConsentData consentData) {
        // Writing a null ConsentData throws instead of producing JSON null; nullSafe is the route
        // for nullable values.
        if (consentData != null) {
            writer.beginObject();
            writer.name("currentConsent");
            this.currentConsentAdapter.toJson(writer, consentData.currentConsent);
            writer.name("description");
            this.stringAdapter.toJson(writer, consentData.description);
            writer.name("id");
            this.stringAdapter.toJson(writer, consentData.id);
            writer.name("version");
            this.stringAdapter.toJson(writer, consentData.version);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ConsentData)", 33);
    }
}
