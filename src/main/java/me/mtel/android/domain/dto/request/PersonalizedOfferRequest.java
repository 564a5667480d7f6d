package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(generateAdapter = true)
public final class PersonalizedOfferRequest {

    public final String customerId;

    public final String offerCode;

    /**
     * Neither value is checked for null, so both fields may be null.
     */
    public PersonalizedOfferRequest(@JsonName(name = "customerId") String customerId, @JsonName(name = "offerCode") String offerCode) {
        this.customerId = customerId;
        this.offerCode = offerCode;
    }
}
