package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

/**
 * activationCode may be null. The constructor does not check it.
 */
@GenerateAdapter(generateAdapter = true)
public final class ActivationCodeResponse {
    public final String activationCode;

    public ActivationCodeResponse(@JsonName(name = "activationCode") String activationCode) {
        this.activationCode = activationCode;
    }
}
