/*
 * Wraps a single token string in a request. The constructor throws if the token is null, so the
 * field is never null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class MailTokenRequest {
    public final String token;

    public MailTokenRequest(@Json(name = "token") String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }
}
