package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

import runtime.Intrinsics;

/**
 * Both fields are required: the constructor rejects a null argument before assigning, and the
 * adapter rejects absent keys.
 */
@GenerateAdapter(generateAdapter = true)
public final class EmailChangeRequest {
    public final String newLogin;
    public final String password;

    public EmailChangeRequest(@JsonName(name = "newLogin") String newLogin, @JsonName(name = "password") String password) {
        Intrinsics.checkNotNullParameter(newLogin, "newLogin");
        Intrinsics.checkNotNullParameter(password, "password");
        this.newLogin = newLogin;
        this.password = password;
    }
}
