package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

import jvm.Intrinsics;

@GenerateAdapter(
        generateAdapter = true
)
public final class TopUpDebitRequest {
    public final String fromMsisdn;
    public final String toMsisdn;
    /**
     * Primitive, so there is no absent state; the adapter must see an amount in the JSON before
     * construction.
     */
    public final double amount;

    public TopUpDebitRequest(@JsonName(name = "fromMsisdn") String fromMsisdn, @JsonName(name = "toMsisdn") String toMsisdn,@JsonName(name = "amount") double amount) {
        Intrinsics.checkNotNullParameter(fromMsisdn, "fromMsisdn");
        Intrinsics.checkNotNullParameter(toMsisdn, "toMsisdn");
        this.fromMsisdn = fromMsisdn;
        this.toMsisdn = toMsisdn;
        this.amount = amount;
    }
}
