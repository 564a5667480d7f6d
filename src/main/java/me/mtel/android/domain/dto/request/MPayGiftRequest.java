package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

/**
 * amount is a primitive double, so the adapter requires it; fromMsisdn and toMsisdn may be null.
 */
@GenerateAdapter(generateAdapter = true)
public final class MPayGiftRequest {
    public final double amount;
    public final String fromMsisdn;
    public final String toMsisdn;

    public MPayGiftRequest(@JsonName(name = "fromMsisdn") String fromMsisdn, @JsonName(name = "toMsisdn") String toMsisdn, @JsonName(name = "amount") double amount) {
        this.fromMsisdn = fromMsisdn;
        this.toMsisdn = toMsisdn;
        this.amount = amount;
    }
}
