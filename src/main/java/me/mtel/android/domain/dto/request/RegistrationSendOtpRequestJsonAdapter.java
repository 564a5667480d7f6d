/*
 * Converts RegistrationSendOtpRequest to and from a JSON object with the keys msisdn and platform.
 * Both keys are read and written through one String adapter, taken from the Moshi instance given
 * to the constructor. fromJson walks the object's keys, matches each against options by position,
 * and builds the request after the object is closed. toJson writes both keys in a fixed order. No
 * key is required on read; an absent key leaves its value null.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import jvm.Intrinsics;

public final class RegistrationSendOtpRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    /**
     * The order of the names matters: selectName returns 0 for msisdn and 1 for platform, and the
     * branches in fromJson depend on those positions.
     */
    public final I1_2 options = I1_2.l("msisdn", "platform");

    public RegistrationSendOtpRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msisdn");
    }

    @Override
    public RegistrationSendOtpRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String msisdn = null;
        String platform = null;
        while (reader.hasNext()) {
            // A result of -1 means the key is neither known name. A repeated known key is read
            // again, and its later value replaces the earlier one.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        platform = (String) this.stringAdapter.fromJson(reader);
                    }
                } else {
                    msisdn = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // The unmatched name has to be consumed before its value can be skipped, so these
                // two calls must stay in this order.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new RegistrationSendOtpRequest(msisdn, platform);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) {
        RegistrationSendOtpRequest value = (RegistrationSendOtpRequest) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("msisdn");
        this.stringAdapter.toJson(writer, value.msisdn);
        writer.name("platform");
        this.stringAdapter.toJson(writer, value.platform);
        writer.endObject();
    }

    public String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(RegistrationSendOtpRequest)", 48);
    }
}
