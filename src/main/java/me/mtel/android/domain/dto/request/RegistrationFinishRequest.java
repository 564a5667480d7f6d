package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

import intrinsics.Intrinsics;

@GenerateAdapter(generateAdapter = true)
public final class RegistrationFinishRequest {

    public final String email;

    public final String tokenFromEmail;

    /**
     * Both values are required, and a null fails here just as it does in the adapter.
     */
    public RegistrationFinishRequest(@JsonName(name = "email") String email, @JsonName(name = "tokenFromEmail") String tokenFromEmail) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(tokenFromEmail, "tokenFromEmail");
        this.email = email;
        this.tokenFromEmail = tokenFromEmail;
    }
}
