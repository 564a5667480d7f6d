package me.mtel.android.domain.dto.request;

import moshi.Json;
import moshi.JsonClass;

/**
 * The single field may be null and is serialized under the key "code".
 */
@JsonClass(generateAdapter = true)
public final class SecurityCodeRequest {
    public final String code;

    public SecurityCodeRequest(@Json(name = "code") String code) {
        this.code = code;
    }
}
