/*
 * Holds whether an account is already registered and an optional email; the adapter below requires
 * registered but allows a null email.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public final class RegistrationExistingUser {

    public final String email;
    public final boolean registered;

    public RegistrationExistingUser(@Json(name = "registered") boolean registered,
                                    @Json(name = "email") String email) {
        this.registered = registered;
        this.email = email;
    }
}
