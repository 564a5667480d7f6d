/*
 * Models the standing-orders reply: a list of customers under the JSON name mtmCustomers. Each
 * customer has an optional standing order and optional subscription info. An order carries a card,
 * a code, a payment day and a limit amount.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * customers is non-null and defaults to an empty list when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
class StandingOrdersResponse(

    @JvmField
    @Json(name = "mtmCustomers")
    val customers: List<Customer> = emptyList()
) {

    @JsonClass(generateAdapter = true)
    class Customer(

        @JvmField
        @Json(name = "standingOrder")
        val standingOrder: StandingOrder?,

        @JvmField
        @Json(name = "subscriptionInfo")
        val subscriptionInfo: CustomerServiceInfo?
    ) {
        /** The name the standing-orders list reads. */
        @Transient @JvmField val serviceInfo: CustomerServiceInfo? = subscriptionInfo

        /**
         * dateOfPayment defaults to 8 when absent, and paymentDay below copies it, so in that case
         * both read 8.
         */
        @JsonClass(generateAdapter = true)
        class StandingOrder(

            @JvmField
            @Json(name = "card")
            val card: CreditCard?,

            @JvmField
            @Json(name = "code")
            val code: String?,

            @JvmField
            @Json(name = "dateOfPayment")
            val dateOfPayment: Int = 8,

            @JvmField
            @Json(name = "limitAmount")
            val limitAmount: Amount?,
        )
        {
            /** The names the standing-orders list reads: the payment day and the limit. */
            @Transient @JvmField val paymentDay: Int = dateOfPayment
            @Transient @JvmField val limit: Amount? = limitAmount
        }
    }
}
