/*
 * Describes moving an amount from one msisdn to another. The constructor does not check the two
 * msisdn strings, so they may be null, while amount is a primitive double and always has a value.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class MPayGiftRequest {
    public final double amount;
    public final String fromMsisdn;
    public final String toMsisdn;

    public MPayGiftRequest(@Json(name = "fromMsisdn") String fromMsisdn, @Json(name = "toMsisdn") String toMsisdn, @Json(name = "amount") double amount) {
        this.fromMsisdn = fromMsisdn;
        this.toMsisdn = toMsisdn;
        this.amount = amount;
    }
}
