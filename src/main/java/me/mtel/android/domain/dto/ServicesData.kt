package me.mtel.android.domain.dto

import Z3.i_2
import Z3.m_2
import model.ServiceSubscriptionType

@m_2(generateAdapter = true)
class ServicesData(
    @i_2(name = "menuItems")
    val menuItems: List<ServiceCustomer>?
) {

    @m_2(generateAdapter = true)
    class ServiceCustomer(
        @i_2(name = "customerId")
        val customerId: String?,

        @i_2(name = "firstName")
        val firstName: String?,

        @i_2(name = "lastName")
        val lastName: String?,

        @i_2(name = "services")
        val services: List<Service>?
    ) {
        /**
         * type falls back to UNKNOWN when its key is missing. packageServices holds this same
         * Service type, so services can nest to any depth.
         */
        @m_2(generateAdapter = true)
        class Service(
            @i_2(name = "subscriberIdentity")
            val subscriberIdentity: String?,

            @i_2(name = "type")
            val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN,

            @i_2(name = "title")
            val title: String?,

            @i_2(name = "description")
            val description: String?,

            @i_2(name = "packageServices")
            val packageServices: List<Service>?
        )
    }
}
