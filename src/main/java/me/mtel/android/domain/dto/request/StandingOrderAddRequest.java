/*
 * Immutable request for adding a standing order: a customer id, a day of the month, a card code
 * and a limit amount, each under a JSON name equal to its field. dayOfMonth and limitAmount are
 * boxed types, so either can be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class StandingOrderAddRequest {
    public final String customerId;
    public final Integer dayOfMonth;
    public final String cardCode;
    public final Double limitAmount;

    public StandingOrderAddRequest(@Json(name = "customerId") String customerId,
                                   @Json(name = "dayOfMonth") Integer dayOfMonth,
                                   @Json(name = "cardCode") String cardCode,
                                   @Json(name = "limitAmount") Double limitAmount) {
        this.customerId = customerId;
        this.dayOfMonth = dayOfMonth;
        this.cardCode = cardCode;
        this.limitAmount = limitAmount;
    }
}
