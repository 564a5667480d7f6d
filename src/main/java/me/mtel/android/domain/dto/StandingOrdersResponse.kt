package me.mtel.android.domain.dto

import Z3.i_2
import Z3.m_2

/**
 * The JSON key is mtmCustomers, not customers. A missing key gives an empty list rather than null.
 */
@m_2(generateAdapter = true)
class StandingOrdersResponse(

    @i_2(name = "mtmCustomers")
    val customers: List<Customer> = emptyList()
) {

    @m_2(generateAdapter = true)
    class Customer(

        @i_2(name = "standingOrder")
        val standingOrder: StandingOrder?,

        @i_2(name = "subscriptionInfo")
        val subscriptionInfo: CustomerServiceInfo?
    ) {

        /**
         * dateOfPayment takes 8 when the constructor call omits it.
         */
        @m_2(generateAdapter = true)
        class StandingOrder(

            @i_2(name = "card")
            val card: CreditCard?,

            @i_2(name = "code")
            val code: String?,

            @i_2(name = "dateOfPayment")
            val dateOfPayment: Int = 8,

            @i_2(name = "limitAmount")
            val limitAmount: Amount?,
        )
    }
}
