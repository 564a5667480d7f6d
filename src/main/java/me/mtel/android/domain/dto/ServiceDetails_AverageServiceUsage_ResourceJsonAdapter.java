/*
 * Converts between JSON objects and ServiceDetails.AverageServiceUsage.Resource values, which hold
 * four optional strings and two float amounts, remainingValue and value. fromJson reads keys in
 * any order and rejects an explicit null only for the floats. It tracks in a bitmask whether each
 * float appeared. With both floats present it calls the public constructor with primitive floats;
 * otherwise it looks up and caches a reflective constructor that takes the mask. toJson writes all
 * six properties, boxing the floats.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import jsonutil.Util;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import java.lang.reflect.Constructor;

import names.AdapterNames;

public final class ServiceDetails_AverageServiceUsage_ResourceJsonAdapter extends JsonAdapter {
    /**
     * Filled by the first call that needs the reflective path and reused afterwards. Being
     * volatile, the stored reference is visible to other threads.
     */
    public volatile Constructor constructor;
    public final I1_2 options = I1_2.l("id", "info", "remainingValue", "value", "unitOfMeasure", "usageType");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter floatAdapter;

    public ServiceDetails_AverageServiceUsage_ResourceJsonAdapter(Moshi moshi) {
        super();
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // This Float.TYPE adapter serves both remainingValue and value, while stringAdapter serves
        // all four strings.
        this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "remainingValue");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            // 0.0f is the placeholder for value, and through the assignment below also for
            // remainingValue, when their keys are absent. It only reaches the reflective
            // constructor, because the direct path needs both keys.
            Float value = 0.0f;
            reader.beginObject();
            // Each cleared bit marks an optional property that was present in the JSON.
            int i = -1;
            String id = null;
            String info = null;
            Float remainingValue = value;
            String unitOfMeasure = null;
            String usageType = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                if (selectName != 3) {
                                    if (selectName != 4) {
                                        if (selectName == 5) {
                                            // The four string properties have no null check and
                                            // clear no bit, so their presence never affects which
                                            // constructor is chosen.
                                            usageType = (String) this.stringAdapter.fromJson(reader);
                                        }
                                    } else {
                                        unitOfMeasure = (String) this.stringAdapter.fromJson(reader);
                                    }
                                } else {
                                    Float readValue = (Float) this.floatAdapter.fromJson(reader);
                                    if (readValue != null) {
                                        value = Float.valueOf(readValue.floatValue());
                                        // -9 is ~8, which clears bit 3, the index of value in
                                        // options; remainingValue clears bit 2 with -5.
                                        i &= -9;
                                    } else {
                                        throw Util.unexpectedNull("value__", "value", reader);
                                    }
                                }
                            } else {
                                Float readRemainingValue = (Float) this.floatAdapter.fromJson(reader);
                                if (readRemainingValue != null) {
                                    remainingValue = Float.valueOf(readRemainingValue.floatValue());
                                    i &= -5;
                                } else {
                                    throw Util.unexpectedNull("remainingValue", "remainingValue", reader);
                                }
                            }
                        } else {
                            info = (String) this.stringAdapter.fromJson(reader);
                        }
                    } else {
                        id = (String) this.stringAdapter.fromJson(reader);
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // All optional properties present: the primary constructor can be used.
            if (i == -13) {
                // Here i is -13, which is ~12 with bits 2 and 3 both cleared. Both floats were
                // read, so unboxing them cannot meet a null.
                float remainingFloat = remainingValue.floatValue();
                float valueFloat = value.floatValue();
                ServiceDetails.AverageServiceUsage.Resource resource = new ServiceDetails.AverageServiceUsage.Resource(id, info, remainingFloat, valueFloat, unitOfMeasure, usageType);
                return resource;
            }

            // Otherwise the synthetic constructor fills in defaults for the properties left unset.
            Constructor constructor = this.constructor;
            // Example: JSON {"value": 5} leaves i at -9 rather than -13, so this path runs with
            // bit 2 still set for remainingValue.
            if (constructor == null) {
                Class<String> cls = String.class;
                // The signature is two Strings, two primitive floats and two Strings, followed by
                // an int mask and the DEFAULT_CONSTRUCTOR_MARKER type.
                constructor = ServiceDetails.AverageServiceUsage.Resource.class.getDeclaredConstructor(cls, cls, Float.TYPE, Float.TYPE, cls, cls, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
            }
            // Reflection unboxes the Float arguments for the primitive float parameters; i is
            // passed as the mask and null fills the marker slot.
            return (ServiceDetails.AverageServiceUsage.Resource) constructor.newInstance(
                    new Object[]{id, info, remainingValue, value, unitOfMeasure, usageType, i, null}
            );
        }
        catch (Throwable e){ throw rethrow(e);}
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        ServiceDetails.AverageServiceUsage.Resource resource = (ServiceDetails.AverageServiceUsage.Resource) obj;
        if (resource == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, resource.id);
        writer.name("info");
        this.stringAdapter.toJson(writer, resource.info);
        writer.name("remainingValue");
        // The primitive float fields are boxed because the delegate's toJson takes an Object.
        this.floatAdapter.toJson(writer, Float.valueOf(resource.remainingValue));
        writer.name("value");
        this.floatAdapter.toJson(writer, Float.valueOf(resource.value));
        writer.name("unitOfMeasure");
        this.stringAdapter.toJson(writer, resource.unitOfMeasure);
        writer.name("usageType");
        this.stringAdapter.toJson(writer, resource.usageType);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.lookup("GeneratedJsonAdapter(ServiceDetails.AverageServiceUsage.Resource)", 65);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T lets checked reflection exceptions escape undeclared.
        // The RuntimeException return type only lets the call site write throw.
        throw (T) thrown;
    }
}
