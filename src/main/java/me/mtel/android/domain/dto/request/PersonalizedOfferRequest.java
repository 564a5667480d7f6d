/*
 * Holds a customer id and an offer code for an offer request. The JSON names match the field
 * names, and either value may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public final class PersonalizedOfferRequest {

    public final String customerId;

    public final String offerCode;

    public PersonalizedOfferRequest(@Json(name = "customerId") String customerId, @Json(name = "offerCode") String offerCode) {
        this.customerId = customerId;
        this.offerCode = offerCode;
    }
}
