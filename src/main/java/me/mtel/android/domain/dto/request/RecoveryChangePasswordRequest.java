/*
 * Carries a reset token and a new password. The password field is keyed newPassword in JSON, and
 * the constructor rejects a null for either value through the Kotlin null check.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class RecoveryChangePasswordRequest {

    public final String token;

    @Json(name = "newPassword")
    public final String password;

    public RecoveryChangePasswordRequest(@Json(name = "token") String token, @Json(name = "newPassword") String password) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(password, "password");
        this.token = token;
        this.password = password;
    }
}
