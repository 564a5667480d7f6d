/*
 * Reads and writes a ConnectedServiceData as a JSON object with the keys customerId, email and
 * registered. The constructor gets one String adapter from Moshi, shared by both text keys, and
 * one Boolean adapter. fromJson matches each key by its index in options, hands the value to the
 * matching adapter, and builds the object once the JSON object closes. toJson writes the three
 * keys in a fixed order. No key is required: a key missing from the input leaves its field null.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import text.AdapterNames;

public final class ConnectedServiceDataJsonAdapter extends JsonAdapter<ConnectedServiceData> {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * fromJson treats index 0 as customerId, 1 as email and 2 as registered. If you reorder these
     * names without changing the branches below, values go into the wrong fields.
     */
    public final I1_2 options = I1_2.l("customerId", "email", "registered");
    public final JsonAdapter<String> stringAdapter;

    public ConnectedServiceDataJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, u_2.p, "customerId");
        this.booleanAdapter = moshi.adapter(Boolean.class, u_2.p, "registered");
    }

    @Override
    public final ConnectedServiceData fromJson(JsonReader reader) {
        reader.beginObject();
        String customerId = null;
        String email = null;
        Boolean registered = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown key gives -1, and skipName followed by skipValue drops the whole
            // name/value pair so the loop resumes at the next key. For example,
            // {"email":"a","x":1} yields email "a", with customerId and registered left null.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        registered = this.booleanAdapter.fromJson(reader);
                    }
                } else {
                    email = this.stringAdapter.fromJson(reader);
                }
            } else {
                customerId = this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new ConnectedServiceData(customerId, email, registered);
    }

    @Override
    public final void toJson(JsonWriter writer, ConnectedServiceData connectedServiceData) {
        // A null object is rejected instead of being written as JSON null. A caller that must emit
        // null has to wrap this adapter with nullSafe, as the message says.
        if (connectedServiceData != null) {
            writer.beginObject();
            writer.name("customerId");
            this.stringAdapter.toJson(writer, connectedServiceData.customerId);
            writer.name("email");
            this.stringAdapter.toJson(writer, connectedServiceData.email);
            writer.name("registered");
            this.booleanAdapter.toJson(writer, connectedServiceData.registered);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ConnectedServiceData)", 42);
    }
}
