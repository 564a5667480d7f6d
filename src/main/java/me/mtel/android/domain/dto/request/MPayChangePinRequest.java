package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

/**
 * All three fields may be null; absent keys arrive as null and nothing is checked.
 */
@GenerateAdapter(generateAdapter = true)
public final class MPayChangePinRequest {
    public final String currentPin;
    public final String msisdn;
    public final String newPin;

    public MPayChangePinRequest(@JsonName(name = "msisdn") String msisdn, @JsonName(name = "currentPin") String currentPin, @JsonName(name = "newPin") String newPin) {
        this.msisdn = msisdn;
        this.currentPin = currentPin;
        this.newPin = newPin;
    }
}
