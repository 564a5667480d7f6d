package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

/**
 * registered is a primitive, so the adapter rejects a missing or null value. email may be null.
 */
@GenerateAdapter(generateAdapter = true)
public final class RegistrationExistingUser {

    public final String email;
    public final boolean registered;

    public RegistrationExistingUser(@JsonName(name = "registered") boolean registered,
                                    @JsonName(name = "email") String email) {
        this.registered = registered;
        this.email = email;
    }
}
