package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

import intrinsics.Intrinsics;

@GenerateAdapter(generateAdapter = true)
public final class RecoveryChangePasswordRequest {

    public final String token;

    public final String password;

    /**
     * password travels under the JSON key newPassword. Both arguments are rejected when null.
     */
    public RecoveryChangePasswordRequest(@JsonName(name = "token") String token, @JsonName(name = "newPassword") String password) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(password, "password");
        this.token = token;
        this.password = password;
    }
}
