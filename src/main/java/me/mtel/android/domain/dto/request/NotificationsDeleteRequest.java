package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

import java.util.List;

import runtime.Intrinsics;

/**
 * The list sits one level down under the same key, for example
 * {"recipientIds":{"recipientIds":["a","b"]}}.
 */
@GenerateAdapter(generateAdapter = true)
public final class NotificationsDeleteRequest {
    public final RecipientIds recipientIds;

    /**
     * Wraps the list. An empty list is accepted; only null is rejected.
     */
    @GenerateAdapter(generateAdapter = true)
    public static final class RecipientIds {
        public final List recipientIds;

        public RecipientIds(@JsonName(name = "recipientIds") List<String> recipientIds) {
            Intrinsics.checkNotNullParameter(recipientIds, "recipientIds");
            this.recipientIds = recipientIds;
        }
    }

    /**
     * A null wrapper is rejected before the field is set.
     */
    public NotificationsDeleteRequest(@JsonName(name = "recipientIds") RecipientIds recipientIds) {
        Intrinsics.checkNotNullParameter(recipientIds, "recipientIds");
        this.recipientIds = recipientIds;
    }
}
