/*
 * Holds a single value, stored in email but keyed userId in JSON. The value may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public final class RecoverySendEmailRequest {

    @Json(name = "userId")
    public final String email;

    public RecoverySendEmailRequest(@Json(name = "userId") String email) {
        this.email = email;
    }
}
