package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

import intrinsics.Intrinsics;

@GenerateAdapter(generateAdapter = true)
public final class RegistrationDataRequest {

    public final String email;

    public final String password;

    public final String token;

    /**
     * password is carried under the key newPassword. email, password and token must all be
     * non-null, or construction throws.
     */
    public RegistrationDataRequest(@JsonName(name = "email") String email, @JsonName(name = "newPassword") String password, @JsonName(name = "token") String token) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(token, "token");
        this.email = email;
        this.password = password;
        this.token = token;
    }
}
