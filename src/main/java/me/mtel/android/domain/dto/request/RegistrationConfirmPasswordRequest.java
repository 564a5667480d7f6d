package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

import intrinsics.Intrinsics;

@GenerateAdapter(generateAdapter = true)
public final class RegistrationConfirmPasswordRequest {

    public final String email;

    public final String password;

    public final String token;

    /**
     * The JSON keys are capitalized (Email, Password, Token), unlike the field names. All three
     * values must be non-null.
     */
    public RegistrationConfirmPasswordRequest(@JsonName(name = "Email") String email, @JsonName(name = "Password") String password, @JsonName(name = "Token") String token) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(token, "token");
        this.email = email;
        this.password = password;
        this.token = token;
    }
}
