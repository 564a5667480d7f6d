/*
 * Converts BenefitsResponse.HistoryItem to and from JSON using the keys name, creationtime, points
 * and action, where action is a boolean. points and action are defaultable primitives, so fromJson
 * records in a bitmask which of them appeared. It uses the plain constructor only when both did.
 * Otherwise it calls a constructor found by reflection that takes the mask, caching it in
 * constructorCache.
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

public final class BenefitsResponse_HistoryItemJsonAdapter extends JsonAdapter {
    public final I1_2 options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public volatile Constructor constructorCache;
    public BenefitsResponse_HistoryItemJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON key is "creationtime" in lowercase while the field is creationTime; the order
        // here is the case order in fromJson.
        this.options = I1_2.l("name", "creationtime", "points", "action");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "name");
        this.intAdapter = moshi.adapter(Integer.TYPE, NoAnnotations.INSTANCE, "points");
        // Used for the "action" key; the error raised in fromJson names the property "gained" and
        // the JSON key "action".
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, NoAnnotations.INSTANCE, "gained");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        BenefitsResponse.HistoryItem value = (BenefitsResponse.HistoryItem) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value.name);
        writer.name("creationtime");
        this.stringAdapter.toJson(writer, value.creationTime);
        writer.name("points");
        this.intAdapter.toJson(writer, value.points);
        writer.name("action");
        this.booleanAdapter.toJson(writer, value.action);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // 0 and Boolean.FALSE are placeholders so newInstance has non-null values to unbox
            // into the int and boolean parameters when a key is absent; their still-set mask bits
            // mark them as absent.
            Integer point = 0;
            Boolean action = Boolean.FALSE;
            reader.beginObject();
            // Each cleared bit marks a defaulted property that was present in the JSON.
            int mask = -1;
            String name = null;
            String creationTime = null;

            // name and creationTime are unchecked and stay null when missing; a repeated key keeps
            // its last value.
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
                        creationTime = this.stringAdapter.fromJson(reader);
                        continue;
                    case 2:
                        point = this.intAdapter.fromJson(reader);
                        if(point == null) {
                            throw JsonUtil.unexpectedNull("points", "points", reader);
                        }
                        // Bit 2 (4) is for points and bit 3 (8) for action, matching their
                        // parameter positions 2 and 3.
                        mask &= (~4);
                        continue;
                    case 3:
                        action = this.booleanAdapter.fromJson(reader);
                        if (action == null) {
                            throw JsonUtil.unexpectedNull("gained", "action", reader);
                        }
                        mask &= (~8);
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -13 is ~(4 | 8), meaning both keys were present. With only "points" in the JSON the
            // mask ends at -1 & ~4 = -5, which differs, so the reflective path runs with action
            // still the FALSE placeholder.
            if (mask == -13) {
                return new BenefitsResponse.HistoryItem(name, creationTime, point.intValue(), action.booleanValue());
            }

            Constructor localConstructor = this.constructorCache;
            if (localConstructor == null) {
                // The types of name, creationTime, points and action, then the int mask and the
                // marker class; getDeclaredConstructor throws NoSuchMethodException if this
                // differs from the declared constructor.
                Class[] arrayOfClass = new Class[6];
                arrayOfClass[0] = String.class;
                arrayOfClass[1] = String.class;
                arrayOfClass[2] = Integer.TYPE;
                arrayOfClass[3] = Boolean.TYPE;
                arrayOfClass[4] = Integer.TYPE;
                arrayOfClass[5] = JsonUtil.defaultConstructorMarker;

                localConstructor = BenefitsResponse.HistoryItem.class.getDeclaredConstructor(arrayOfClass);
                this.constructorCache = localConstructor;
            }
            // The boxed point and action are unboxed by newInstance, and the last null fills the
            // marker parameter; a constructor failure arrives wrapped in
            // InvocationTargetException.
            return (BenefitsResponse.HistoryItem) localConstructor.newInstance(name, creationTime, point, action, mask, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return Strings.build("GeneratedJsonAdapter(BenefitsResponse.HistoryItem)", 50);
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable leave undeclared, and the method never actually
        // returns.
        throw (T) thrown;
    }
}
