/*
 * Carries an email, a password and a token for a registration step. password is keyed newPassword
 * in JSON, while the other fields use their own names. Each constructor argument must be non-null,
 * checked in the order email, password, token.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class RegistrationDataRequest {

    public final String email;

    @Json(name = "newPassword")
    public final String password;

    public final String token;

    public RegistrationDataRequest(@Json(name = "email") String email, @Json(name = "newPassword") String password, @Json(name = "token") String token) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(token, "token");
        this.email = email;
        this.password = password;
        this.token = token;
    }
}
