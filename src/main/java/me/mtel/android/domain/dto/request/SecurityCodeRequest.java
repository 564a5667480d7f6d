/*
 * Immutable request wrapping a single code string, sent under the JSON name code.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class SecurityCodeRequest {
    public final String code;

    public SecurityCodeRequest(@Json(name = "code") String code) {
        this.code = code;
    }
}
