package me.mtel.android.domain.dto

import com.squareup.moshi.Json as i_2
import com.squareup.moshi.JsonClass as m_2

/**
 * The JSON key is mtmCustomers, not customers. A missing key gives an empty list rather than null.
 */
@m_2(generateAdapter = true)
class StandingOrdersResponse(

    @JvmField
    @i_2(name = "mtmCustomers")
    val customers: List<Customer> = emptyList()
) {

    @m_2(generateAdapter = true)
    class Customer(

        @JvmField
        @i_2(name = "standingOrder")
        val standingOrder: StandingOrder?,

        @JvmField
        @i_2(name = "subscriptionInfo")
        val subscriptionInfo: CustomerServiceInfo?
    ) {
        /** The name the standing-orders list reads. */
        @Transient @JvmField val serviceInfo: CustomerServiceInfo? = subscriptionInfo

        /**
         * dateOfPayment takes 8 when the constructor call omits it.
         */
        @m_2(generateAdapter = true)
        class StandingOrder(

            @JvmField
            @i_2(name = "card")
            val card: CreditCard?,

            @JvmField
            @i_2(name = "code")
            val code: String?,

            @JvmField
            @i_2(name = "dateOfPayment")
            val dateOfPayment: Int = 8,

            @JvmField
            @i_2(name = "limitAmount")
            val limitAmount: Amount?,
        )
        {
            /** The names the standing-orders list reads: the payment day and the limit. */
            @Transient @JvmField val paymentDay: Int = dateOfPayment
            @Transient @JvmField val limit: Amount? = limitAmount
        }
    }
}
