/*
 * Describes a debit top-up from fromMsisdn to toMsisdn with an amount. The constructor requires
 * both strings to be non-null, and amount is a primitive double, so it can never be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = false
)
public final class TopUpDebitRequest {
    public final String fromMsisdn;
    public final String toMsisdn;
    public final double amount;

    public TopUpDebitRequest(@Json(name = "fromMsisdn") String fromMsisdn, @Json(name = "toMsisdn") String toMsisdn,@Json(name = "amount") double amount) {
        // fromMsisdn is checked first, so when both strings are null the error names fromMsisdn.
        Intrinsics.checkNotNullParameter(fromMsisdn, "fromMsisdn");
        Intrinsics.checkNotNullParameter(toMsisdn, "toMsisdn");
        this.fromMsisdn = fromMsisdn;
        this.toMsisdn = toMsisdn;
        this.amount = amount;
    }
}
