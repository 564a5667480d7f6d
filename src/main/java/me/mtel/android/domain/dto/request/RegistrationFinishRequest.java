/*
 * Carries an email and the token taken from an email, for finishing registration. The JSON keys
 * match the field names, and the constructor rejects a null for either value.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class RegistrationFinishRequest {

    public final String email;

    public final String tokenFromEmail;

    public RegistrationFinishRequest(@Json(name = "email") String email, @Json(name = "tokenFromEmail") String tokenFromEmail) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(tokenFromEmail, "tokenFromEmail");
        this.email = email;
        this.tokenFromEmail = tokenFromEmail;
    }
}
