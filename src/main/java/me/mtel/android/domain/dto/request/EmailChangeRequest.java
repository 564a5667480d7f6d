/*
 * Carries a new login and a password for a login change.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class EmailChangeRequest {
    public final String newLogin;
    public final String password;

    public EmailChangeRequest(@Json(name = "newLogin") String newLogin, @Json(name = "password") String password) {
        // Both checks throw on a null argument, so an instance never holds a null field.
        Intrinsics.checkNotNullParameter(newLogin, "newLogin");
        Intrinsics.checkNotNullParameter(password, "password");
        this.newLogin = newLogin;
        this.password = password;
    }
}
