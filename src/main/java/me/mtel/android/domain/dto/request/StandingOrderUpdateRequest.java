/*
 * Request for updating a standing order; its only field is nested under the capitalised JSON key
 * MtmStandingOrder. MtmStandingOrder groups a card, a code, the payment day as a primitive int,
 * and a limit as an Amount, and the card is itself an object holding just a code. Going by the
 * @Json names, the body has the shape {"MtmStandingOrder": {"card": {"code": ...}, "code": ...,
 * "dateOfPayment": n, "limitAmount": ...}}.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import me.mtel.android.domain.dto.Amount;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class StandingOrderUpdateRequest {
    @Json(name = "MtmStandingOrder")
    public final MtmStandingOrder mtmStandingOrder;

    public StandingOrderUpdateRequest(@Json(name = "MtmStandingOrder") MtmStandingOrder mtmStandingOrder) {
        this.mtmStandingOrder = mtmStandingOrder;
    }

    @JsonClass(generateAdapter = false)
    public static final class MtmStandingOrder {
        public final CreditCard card;
        public final String code;
        /**
         * This is a primitive int, so it can never be null, unlike dayOfMonth in
         * StandingOrderAddRequest.
         */
        public final int dateOfPayment;
        public final Amount limitAmount;

        public MtmStandingOrder(@Json(name = "card") CreditCard card,
                                @Json(name = "code") String code,
                                @Json(name = "dateOfPayment") int dateOfPayment,
                                @Json(name = "limitAmount") Amount limitAmount) {
            this.card = card;
            this.code = code;
            this.dateOfPayment = dateOfPayment;
            this.limitAmount = limitAmount;
        }

        @JsonClass(generateAdapter = false)
        public static final class CreditCard {
            public final String code;

            public CreditCard(@Json(name = "code") String code) {
                // A null card code fails here at construction, so every CreditCard that is created
                // holds a code.
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
            }
        }
    }
}
