/*
 * Reads and writes NotificationCount, whose only key, "count", is a required integer. fromJson
 * accepts keys in any order and skips unknown ones. It fails both when "count" holds JSON null and
 * when the key never appears. toJson writes the stored int under the same key.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

import util.JsonUtil;

/* JsonAdapter for NotificationCount */
public final class NotificationCountJsonAdapter extends JsonAdapter {

    public final JsonAdapter intAdapter;
    public final I1_2 options;

    public NotificationCountJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = I1_2.l("count");
        // Integer.TYPE asks for the primitive int adapter.
        this.intAdapter = moshi.adapter(Integer.TYPE, NoAnnotations.INSTANCE, "count");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Kept boxed so that null means "not yet seen", which the check after endObject relies on.
        Integer num = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    continue;
                } else {
                    num = (Integer) this.intAdapter.fromJson(reader);
                    if (num == null) {
                        // A count that is present but null fails at once, with an error naming the
                        // field.
                        throw JsonUtil.unexpectedNull("count", "count", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (num != null) {
            return new NotificationCount(num.intValue());
        }
        // Reached only when no "count" key appeared, for example for {} or {"other":1}. This error
        // differs from the null case above.
        throw JsonUtil.missingProperty("count", "count", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        NotificationCount notificationCount2 = (NotificationCount) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (notificationCount2 == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("count");
        // The int field is autoboxed for the delegate, so a count is always written.
        this.intAdapter.toJson(writer, notificationCount2.count);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The 39 equals the label's length.
        return text.AdapterNames.adapterName("GeneratedJsonAdapter(NotificationCount)", 39);
    }
}
