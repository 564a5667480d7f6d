/*
 * Carries an email, a password and a token for confirming a registration, keyed in JSON by the
 * capitalised names Email, Password and Token. The constructor runs the Kotlin null check on each
 * argument in that order, so the first null argument is the one reported.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class RegistrationConfirmPasswordRequest {

    @Json(name = "Email")
    public final String email;

    @Json(name = "Password")
    public final String password;

    @Json(name = "Token")
    public final String token;

    public RegistrationConfirmPasswordRequest(@Json(name = "Email") String email, @Json(name = "Password") String password, @Json(name = "Token") String token) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(token, "token");
        this.email = email;
        this.password = password;
        this.token = token;
    }
}
