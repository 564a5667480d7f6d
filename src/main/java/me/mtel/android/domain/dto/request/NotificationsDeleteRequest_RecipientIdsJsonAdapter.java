/*
 * Reads and writes the inner RecipientIds object of a notification delete request. That object
 * holds one required list of strings under the key recipientIds. The list itself is converted by
 * an adapter fetched for List of String, so this class handles only the object around it. fromJson
 * skips unknown names and fails if the list is missing or null. toJson writes the list and rejects
 * a null value.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonBuilder;
import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.json.Types;

import internal.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.util.List;

import runtime.Intrinsics;

public final class NotificationsDeleteRequest_RecipientIdsJsonAdapter extends JsonAdapter {
    /**
     * Built for List<String> through Types.listOf, so converting the elements is left to that
     * adapter.
     */
    public final JsonAdapter listAdapter;
    public final I1_2 options = I1_2.l("recipientIds");

    public NotificationsDeleteRequest_RecipientIdsJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.listAdapter = moshi.adapter(Types.listOf(String.class), NoAnnotations.INSTANCE, "recipientIds");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List recipientIds = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    recipientIds = (List) this.listAdapter.fromJson(reader);
                    // A null list fails at once. An empty list [] passes this check and gives a
                    // RecipientIds with no IDs.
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
        // Example: {"recipientIds":["a","b"]} returns a RecipientIds holding both IDs.
        if (recipientIds != null) {
            return new NotificationsDeleteRequest.RecipientIds(recipientIds);
        }
        throw JsonUtil.missingProperty("recipientIds", "recipientIds", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        NotificationsDeleteRequest.RecipientIds recipientIds = (NotificationsDeleteRequest.RecipientIds) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws NullPointerException instead of writing JSON null.
        if (recipientIds != null) {
            jsonWriter.beginObject();
            jsonWriter.name("recipientIds");
            this.listAdapter.toJson(jsonWriter, recipientIds.recipientIds);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(NotificationsDeleteRequest.RecipientIds)", 61);
    }
}
