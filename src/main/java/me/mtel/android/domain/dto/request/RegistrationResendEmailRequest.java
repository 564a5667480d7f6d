/*
 * Holds two values for resending a registration email. The email field is keyed link in JSON,
 * token keeps its own name, and neither may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class RegistrationResendEmailRequest {

    @Json(name = "link")
    public final String email;

    public final String token;

    public RegistrationResendEmailRequest(@Json(name = "link") String email, @Json(name = "token") String token) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(token, "token");
        this.email = email;
        this.token = token;
    }
}
