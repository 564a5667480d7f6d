/*
 * Immutable request holding oldCode and newCode strings under JSON names equal to the field names.
 * SecurityCodeChangeRequestJsonAdapter reads and writes these keys.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class SecurityCodeChangeRequest {
    public final String oldCode;
    public final String newCode;

    public SecurityCodeChangeRequest(@Json(name = "oldCode") String oldCode, @Json(name = "newCode") String newCode) {
        this.oldCode = oldCode;
        this.newCode = newCode;
    }
}
