package me.mtel.android.domain.dto

import com.squareup.moshi.Json as i_2
import com.squareup.moshi.JsonClass as m_2
import model.ServiceSubscriptionType

@m_2(generateAdapter = true)
class ServicesData(
    @JvmField
    @i_2(name = "menuItems")
    val menuItems: List<ServiceCustomer>?
) {

    @m_2(generateAdapter = true)
    class ServiceCustomer(
        @JvmField
        @i_2(name = "customerId")
        val customerId: String?,

        @JvmField
        @i_2(name = "firstName")
        val firstName: String?,

        @JvmField
        @i_2(name = "lastName")
        val lastName: String?,

        @JvmField
        @i_2(name = "services")
        val services: List<Service>?
    ) {
        /**
         * type falls back to UNKNOWN when its key is missing. packageServices holds this same
         * Service type, so services can nest to any depth.
         */
        @m_2(generateAdapter = true)
        class Service(
            @JvmField
            @i_2(name = "subscriberIdentity")
            val subscriberIdentity: String?,

            @JvmField
            @i_2(name = "type")
            val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN,

            @JvmField
            @i_2(name = "title")
            val title: String?,

            @JvmField
            @i_2(name = "description")
            val description: String?,

            @JvmField
            @i_2(name = "packageServices")
            val packageServices: List<Service>?
        )
        {
            /** The names the service pickers read: the description and the subscriber identity. */
            @Transient @JvmField val subtitle: String? = description
            @Transient @JvmField val id: String? = subscriberIdentity
        }
    }
}
