/*
 * Holds the five string fields of a token response and maps the snake_case JSON keys to camelCase
 * fields through @Json names.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter=false)
public final class AuthResponse {
    @Json(name = "access_token")
    public final String accessToken;
    @Json(name = "expires_in")
    public final String expiresIn;
    @Json(name = "refresh_token")
    public final String refreshToken;
    public final String scope;

    /**
     * No argument is checked, so any of the five may be null; the second parameter, expiresId,
     * fills the field expiresIn.
     */
    public AuthResponse(@Json(name="access_token") String accessToken,
                        @Json(name="expires_in") String expiresId,
                        @Json(name="refresh_token") String refreshToken,
                        @Json(name="scope") String scope,
                        @Json(name="token_type") String tokenType) {
        this.accessToken = accessToken;
        this.expiresIn = expiresId;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.tokenType = tokenType;
    }
    @Json(name = "token_type")
    public final String tokenType;
}
