/*
 * Holds an msisdn, the current PIN and the new PIN for a PIN change. The constructor does no null
 * checks, so any of the three fields may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class MPayChangePinRequest {
    public final String currentPin;
    public final String msisdn;
    public final String newPin;

    public MPayChangePinRequest(@Json(name = "msisdn") String msisdn, @Json(name = "currentPin") String currentPin, @Json(name = "newPin") String newPin) {
        this.msisdn = msisdn;
        this.currentPin = currentPin;
        this.newPin = newPin;
    }
}
