package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

import runtime.Intrinsics;

/**
 * token is required; a null argument is rejected before the field is set.
 */
@GenerateAdapter(generateAdapter = true)
public final class MailTokenRequest {
    public final String token;

    public MailTokenRequest(@JsonName(name = "token") String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }
}
