/*
 * Converts a ChangeRoamingStatusRequest to and from a JSON object with the keys subscriberIdentity
 * and activate, both required. The constructor fetches a string adapter and a boolean adapter from
 * the builder, and both directions use them. Parsing skips unknown keys and rejects an explicit
 * null on either key at once. It reports an absent key after the object closes.
 */
package me.mtel.android.domain.dto.request;

import strings.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import util.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

/**
 * ChangeRoamingStatusRequest class adapter
 */
public final class ChangeRoamingStatusRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter stringAdapter;
    public final I1_2 options;

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String subscriberIdentity = null;
        // A boxed Boolean, so null can mean the key was not seen, which is different from a false
        // value.
        Boolean activate = null;

        readLoop:
        while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    subscriberIdentity = (String) this.stringAdapter.fromJson(reader);
                    if (subscriberIdentity == null) {
                        throw JsonUtil.unexpectedNull("subscriberIdentity", "subscriberIdentity", reader);
                    }
                    break;
                case 1:
                    // A null result throws unexpectedNull; otherwise control falls into default,
                    // which continues the loop.
                    activate = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (activate == null) {
                        throw JsonUtil.unexpectedNull("activate", "activate", reader);
                    }
                default:
                    continue readLoop;
            }
        }

        reader.endObject();
        // subscriberIdentity is checked first, so an empty object reports that key rather than
        // activate.
        if (subscriberIdentity == null) {
            throw JsonUtil.missingProperty("subscriberIdentity", "subscriberIdentity", reader);
        } else if (activate == null) {
            throw JsonUtil.missingProperty("activate", "activate", reader);
        } else {
            // activate is known to be non-null here and is auto-unboxed for the primitive
            // constructor parameter.
            return new ChangeRoamingStatusRequest(subscriberIdentity, activate);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        ChangeRoamingStatusRequest val = (ChangeRoamingStatusRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("subscriberIdentity");
            this.stringAdapter.toJson(writer, val.subscriberIdentity);
            writer.name("activate");
            // The primitive field is boxed so it can pass through the Object parameter of the
            // adapter.
            this.booleanAdapter.toJson(writer, val.activate);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(ChangeRoamingStatusRequest)", 48);
    }

    public ChangeRoamingStatusRequestJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        I1_2 options =  I1_2.l("subscriberIdentity", "activate");

        this.options = options;
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "subscriberIdentity");
        // Boolean.TYPE asks the builder for the adapter of the primitive boolean, not of
        // Boolean.class.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, NoAnnotations.INSTANCE, "activate");
    }
}
