package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

import intrinsics.Intrinsics;

@GenerateAdapter(generateAdapter = true)
public final class RegistrationResendEmailRequest {

    public final String email;

    public final String token;

    /**
     * email is bound to the JSON key link. Both values are required to be non-null.
     */
    public RegistrationResendEmailRequest(@JsonName(name = "link") String email, @JsonName(name = "token") String token) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(token, "token");
        this.email = email;
        this.token = token;
    }
}
