/*
 * Converts ESimGiftRequest to and from a JSON object with one customerId field. The string value
 * itself is handled by an adapter obtained from the Moshi instance in the constructor. Reading
 * loops over the object's names and matches each against options, and only index 0 is kept. A null
 * value or an absent customerId throws instead of producing a request with a null field.
 */
package me.mtel.android.domain.dto.request;

import A.Strings;

import W0.Options;

import b4.JsonAdapter;
import b4.JsonReader;
import b4.JsonWriter;
import b4.Moshi;

import d4.Util;

import g4.EmptySet;

public final class ESimGiftRequestJsonAdapter extends JsonAdapter {

    /**
     * fromJson treats index 0 as customerId, so this name's position in the list matters.
     */
    public final Options options = Options.j("customerId");

    public final JsonAdapter stringAdapter;

    public ESimGiftRequestJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.p, "customerId");
    }

    @Override
    public final ESimGiftRequest fromJson(JsonReader reader) {
        reader.b();
        String customerId = null;
        while (reader.s()) {
            int index = reader.L(options);
            // -1 means the name is not in options, so the entry is not stored and control falls to
            // the two reader calls below.
            if (index != -1) {
                if (index == 0 && (customerId = (String) stringAdapter.fromJson(reader)) == null) {
                    throw Util.j("customerId", "customerId", reader);
                }
                continue;
            }
            reader.N();
            reader.O();
        }

        reader.n();
        // This covers an object without customerId; a repeated key just keeps the last value read.
        if (customerId == null) {
            throw Util.e("customerId", "customerId", reader);
        }

        return new ESimGiftRequest(customerId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) {
        ESimGiftRequest obj = (ESimGiftRequest)o;
        if (obj == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.b();
            writer.r("customerId");
            stringAdapter.toJson(writer, obj.customerId);
            writer.h();
        }
    }

    @Override
    public final String toString() {
        return Strings.build("GeneratedJsonAdapter(ESimGiftRequest)", 37);
    }
}
