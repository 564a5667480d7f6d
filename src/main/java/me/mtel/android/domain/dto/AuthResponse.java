package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(generateAdapter=true)
public final class AuthResponse {
    public final String accessToken;
    public final String expiresIn;
    public final String refreshToken;
    public final String scope;

    /**
     * All five values are nullable and stored unchecked. The parameter expiresId is stored in
     * expiresIn.
     */
    public AuthResponse(@JsonName(name="access_token") String accessToken,
                        @JsonName(name="expires_in") String expiresId,
                        @JsonName(name="refresh_token") String refreshToken,
                        @JsonName(name="scope") String scope,
                        @JsonName(name="token_type") String tokenType) {
        this.accessToken = accessToken;
        this.expiresIn = expiresId;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.tokenType = tokenType;
    }
    /**
     * This field is declared after the constructor but is still assigned by it.
     */
    public final String tokenType;
}
