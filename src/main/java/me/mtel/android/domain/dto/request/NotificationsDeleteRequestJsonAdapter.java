/*
 * Converts NotificationsDeleteRequest to and from a JSON object whose only field, recipientIds, is
 * itself an object. The nested object is handled by an adapter fetched from the builder for the
 * RecipientIds type, so this class reads and writes only the outer level. fromJson skips unknown
 * names and requires recipientIds to be present and non-null. toJson writes that one field and
 * rejects a null request.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import internal.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class NotificationsDeleteRequestJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("recipientIds");
    /**
     * Handles the inner RecipientIds object, including its list, so this adapter never touches the
     * IDs directly.
     */
    public final JsonAdapter recipientIdsAdapter;

    public NotificationsDeleteRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.recipientIdsAdapter = moshi.adapter(NotificationsDeleteRequest.RecipientIds.class, NoAnnotations.INSTANCE, "recipientIds");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        NotificationsDeleteRequest.RecipientIds recipientIds = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    recipientIds = (NotificationsDeleteRequest.RecipientIds) this.recipientIdsAdapter.fromJson(reader);
                    // An explicit null for the inner object fails immediately.
                    if (recipientIds == null) {
                        throw JsonUtil.unexpectedNull("recipientIds", "recipientIds", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"recipientIds":{"recipientIds":["a"]}} parses, while {} throws the
        // missing-property error after endObject.
        if (recipientIds != null) {
            return new NotificationsDeleteRequest(recipientIds);
        }
        throw JsonUtil.missingProperty("recipientIds", "recipientIds", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        NotificationsDeleteRequest notificationsDeleteRequest = (NotificationsDeleteRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws NullPointerException instead of writing JSON null.
        if (notificationsDeleteRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("recipientIds");
            this.recipientIdsAdapter.toJson(jsonWriter, notificationsDeleteRequest.recipientIds);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(NotificationsDeleteRequest)", 48);
    }
}
