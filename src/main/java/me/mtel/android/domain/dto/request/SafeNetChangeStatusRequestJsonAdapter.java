/*
 * Converts SafeNetChangeStatusRequest to and from JSON with four keys: customerId and activate are
 * required, while parentCustomerId and isMain are optional. fromJson rejects an explicit null for
 * a required key immediately, and a missing required key after the object closes. It also keeps a
 * bit mask of which optional keys appeared. If both optional keys appeared, the four-argument
 * constructor is called directly; otherwise a reflectively found constructor that also takes the
 * mask is used, and it is cached in constructorRef.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import util.Util;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import java.lang.reflect.Constructor;

import jvm.Intrinsics;

public final class SafeNetChangeStatusRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableBooleanAdapter;
    public final I1_2 options = I1_2.l("customerId", "activate", "parentCustomerId", "isMain");
    /**
     * Looked up on first need and then reused. Because it is volatile, a value stored by one
     * thread is visible to others; threads racing here only repeat the same lookup.
     */
    public volatile Constructor constructorRef;

    public SafeNetChangeStatusRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "customerId");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "activate");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "parentCustomerId");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isMain");
    }

    @Override
    public SafeNetChangeStatusRequest fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Mask of parameters that are still unset. Every bit starts at 1. Reading
            // parentCustomerId clears bit 2 (value 4), and reading isMain clears bit 3 (value 8).
            int i = -1;
            Boolean bool = null;
            String str = null;
            String str2 = null;
            Boolean bool2 = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        String str3 = (String) this.stringAdapter.fromJson(reader);
                        // A JSON null for customerId fails here, naming the key. An absent
                        // customerId fails only after endObject, through missingProperty.
                        if (str3 == null) {
                            throw Util.unexpectedNull("customerId", "customerId", reader);
                        }
                        str = str3;
                    } else if (selectName == 1) {
                        Boolean bool3 = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool3 == null) {
                            throw Util.unexpectedNull("activate", "activate", reader);
                        }
                        bool = bool3;
                    } else if (selectName == 2) {
                        str2 = (String) this.nullableStringAdapter.fromJson(reader);
                        // The bit is cleared even when the value is JSON null, so an explicit null
                        // is passed on as null rather than being marked absent in the mask.
                        i &= -5;
                    } else if (selectName == 3) {
                        bool2 = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                        i &= -9;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 with bits 4 and 8 cleared is -13, so this branch runs only when both optional
            // keys were present. Example: if only parentCustomerId is present, the mask is -1 & -5
            // = -5, which falls through to the reflective path with bit 8 still set for isMain.
            if (i == -13) {
                if (str == null) {
                    throw Util.missingProperty("customerId", "customerId", reader);
                }
                if (bool != null) {
                    return new SafeNetChangeStatusRequest(str, bool.booleanValue(), str2, bool2);
                }
                throw Util.missingProperty("activate", "activate", reader);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The matched constructor takes the four field types, then an int for the mask,
                // then a marker parameter that newInstance fills with null.
                constructor = SafeNetChangeStatusRequest.class.getDeclaredConstructor(String.class, Boolean.TYPE, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            if (str == null) {
                throw Util.missingProperty("customerId", "customerId", reader);
            }
            if (bool != null) {
                return (SafeNetChangeStatusRequest) constructor.newInstance(str, bool, str2, bool2, Integer.valueOf(i), null);
            }
            throw Util.missingProperty("activate", "activate", reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object object) {
        SafeNetChangeStatusRequest value = (SafeNetChangeStatusRequest) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("customerId");
        this.stringAdapter.toJson(writer, value.customerId);
        writer.name("activate");
        // activate is a primitive, so it is boxed before it goes to the adapter obtained for
        // Boolean.TYPE.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value.activate));
        writer.name("parentCustomerId");
        this.nullableStringAdapter.toJson(writer, value.parentCustomerId);
        writer.name("isMain");
        this.nullableBooleanAdapter.toJson(writer, value.isMain);
        writer.endObject();
    }

    public String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(SafeNetChangeStatusRequest)", 48);
    }

    // Rethrows any throwable, including the checked reflection exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
