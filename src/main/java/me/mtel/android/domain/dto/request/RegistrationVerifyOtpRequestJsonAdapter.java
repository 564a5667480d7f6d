/*
 * Converts RegistrationVerifyOtpRequest to and from a JSON object with the keys msisdn and otp,
 * using a single String adapter taken from the given Moshi instance. fromJson loops over the keys,
 * stores each known one by its position in options, skips the rest, and constructs the request
 * after the object closes. Nothing is required, so a missing key yields null. toJson writes msisdn
 * and then otp.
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

public final class RegistrationVerifyOtpRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    /**
     * Positions drive the parsing: index 0 fills msisdn and index 1 fills otp.
     */
    public final I1_2 options = I1_2.l("msisdn", "otp");

    public RegistrationVerifyOtpRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msisdn");
    }

    @Override
    public RegistrationVerifyOtpRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String msisdn = null;
        String otp = null;
        while (reader.hasNext()) {
            // A result of -1 means the key is unknown. A duplicated key overwrites the earlier
            // value.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        otp = (String) this.stringAdapter.fromJson(reader);
                    }
                } else {
                    msisdn = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // The unmatched name has to be consumed before skipValue can discard its value, so
                // these two calls must stay in this order.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new RegistrationVerifyOtpRequest(msisdn, otp);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) {
        RegistrationVerifyOtpRequest value = (RegistrationVerifyOtpRequest) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("msisdn");
        this.stringAdapter.toJson(writer, value.msisdn);
        writer.name("otp");
        this.stringAdapter.toJson(writer, value.otp);
        writer.endObject();
    }

    public String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(RegistrationVerifyOtpRequest)", 50);
    }
}
