/*
 * Holds the activationCode string read from JSON; the value is null when the key is absent.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public final class ActivationCodeResponse {
    public final String activationCode;

    public ActivationCodeResponse(@Json(name = "activationCode") String activationCode) {
        this.activationCode = activationCode;
    }
}
