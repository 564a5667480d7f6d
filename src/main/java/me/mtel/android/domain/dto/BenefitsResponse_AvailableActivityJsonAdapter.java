/*
 * Converts BenefitsResponse.AvailableActivity to and from JSON with keys name, description and
 * points. points is an int that may be absent. After reading, the object is built with the plain
 * three-argument constructor when points was present. Otherwise it goes through a constructor
 * found by reflection that takes a bitmask, and that constructor is cached in constructorCache
 * after its first lookup.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import collections.NoAnnotations;

import com.google.android.gms.internal.measurement.I1_2;

import java.lang.reflect.Constructor;

import runtime.Intrinsics;

import text.Strings;

import util.JsonUtil;

public final class BenefitsResponse_AvailableActivityJsonAdapter extends JsonAdapter {
    public final I1_2 options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Requested for the primitive int type and used only for points.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * volatile so a constructor stored by one thread is seen by others; a race only repeats the
     * lookup.
     */
    public volatile Constructor constructorCache;
    public BenefitsResponse_AvailableActivityJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = I1_2.l("name", "description", "points");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "name");
        this.intAdapter = moshi.adapter(Integer.TYPE, NoAnnotations.INSTANCE, "points");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        BenefitsResponse.AvailableActivity value = (BenefitsResponse.AvailableActivity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value.name);
        writer.name("description");
        this.stringAdapter.toJson(writer, value.description);
        writer.name("points");
        this.intAdapter.toJson(writer, value.points);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The placeholder 0 gives newInstance an Integer to unbox for the int parameter when
            // points is absent; null there would make the call fail.
            Integer points = 0;
            reader.beginObject();
            // A cleared bit marks a defaulted property that was present in the JSON.
            int mask = -1;
            String name = null;
            String description = null;
            // The strings accept missing or null values unchecked, and a repeated key keeps its
            // last value.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        name = this.stringAdapter.fromJson(reader);
                        continue;
                    case 1:
                        description = this.stringAdapter.fromJson(reader);
                        continue;
                    case 2:
                        points = this.intAdapter.fromJson(reader);
                        if (points == null) {
                            throw JsonUtil.unexpectedNull("points", "points", reader);
                        }
                        // 4 is bit 2, the index of points among the constructor parameters.
                        mask &= (~4);
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -5 is ~4, the mask once points was read. For an object holding only "name", mask
            // stays -1, so the reflective constructor receives mask -1 and the placeholder 0.
            if (mask == -5) {
                return new BenefitsResponse.AvailableActivity(name, description, points.intValue());
            }

            Constructor localConstructor = this.constructorCache;
            if (localConstructor == null) {
                // Parameter types in order: name, description, points, then the int mask and the
                // marker class from JsonUtil; any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                Class[] arrayOfClass = new Class[5];
                arrayOfClass[0] = String.class;
                arrayOfClass[1] = String.class;
                arrayOfClass[2] = Integer.TYPE;
                arrayOfClass[3] = Integer.TYPE;
                arrayOfClass[4] = JsonUtil.defaultConstructorMarker;
                localConstructor = BenefitsResponse.AvailableActivity.class.getDeclaredConstructor(arrayOfClass);
                this.constructorCache = localConstructor;
            }
            // The final null fills the marker parameter. An exception from the constructor arrives
            // wrapped in InvocationTargetException and is rethrown as is.
            return (BenefitsResponse.AvailableActivity) localConstructor.newInstance(name, description, points, mask, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return Strings.build("GeneratedJsonAdapter(BenefitsResponse.AvailableActivity)", 56);
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable leave undeclared, and the method never actually
        // returns.
        throw (T) thrown;
    }
}
