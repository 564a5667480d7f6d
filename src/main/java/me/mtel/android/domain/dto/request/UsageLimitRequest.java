/*
 * Value object pairing a limit amount, kept as a string, with a subscriber identity; both may be
 * null. Its copy, toString, hashCode and equals all work on these two fields, with null treated as
 * an ordinary value.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = false
)
public final class UsageLimitRequest {
    public final String limitAmount;

    public final String subscriberIdentity;

    public UsageLimitRequest(@Json(name = "limitAmount") String limitAmount, @Json(name = "subscriberIdentity") String subscriberIdentity) {
        this.limitAmount = limitAmount;
        this.subscriberIdentity = subscriberIdentity;
    }

    /**
     * Builds a new instance from the arguments alone; nothing from the current object is carried
     * over.
     */
    public final UsageLimitRequest copy(@Json(name = "limitAmount") String limitAmount, @Json(name = "subscriberIdentity") String subscriberIdentity) {
        return new UsageLimitRequest(limitAmount, subscriberIdentity);
    }

    @Override
    public final String toString() {
        return "UsageLimitRequest(limitAmount=" + this.limitAmount + ", subscriberIdentity=" + this.subscriberIdentity + ')';
    }

    @Override
    public final int hashCode() {
        String field = this.limitAmount;
        // A null field counts as 0. For example, limitAmount "a" (hash 97) with a null identity
        // gives 97 * 31 + 0 = 3007.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.subscriberIdentity;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be a
        // UsageLimitRequest with both fields equal, where areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof UsageLimitRequest) {
                UsageLimitRequest request = (UsageLimitRequest)other;
                if (Intrinsics.areEqual(this.limitAmount, request.limitAmount) && Intrinsics.areEqual(this.subscriberIdentity, request.subscriberIdentity)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
