/*
 * Shapes the JSON for a customer-and-services menu. Each customer has an id, names and a list of
 * services. Each service may nest further services under packageServices, forming a tree of any
 * depth, and its type defaults to UNKNOWN when absent.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.ServiceSubscriptionType

@JsonClass(generateAdapter = true)
class ServicesData(
    @JvmField
    @Json(name = "menuItems")
    val menuItems: List<ServiceCustomer>?
) {

    @JsonClass(generateAdapter = true)
    class ServiceCustomer(
        @JvmField
        @Json(name = "customerId")
        val customerId: String?,

        @JvmField
        @Json(name = "firstName")
        val firstName: String?,

        @JvmField
        @Json(name = "lastName")
        val lastName: String?,

        @JvmField
        @Json(name = "services")
        val services: List<Service>?
    ) {
        @JsonClass(generateAdapter = true)
        class Service(
            @JvmField
            @Json(name = "subscriberIdentity")
            val subscriberIdentity: String?,

            @JvmField
            @Json(name = "type")
            val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN,

            @JvmField
            @Json(name = "title")
            val title: String?,

            @JvmField
            @Json(name = "description")
            val description: String?,

            @JvmField
            @Json(name = "packageServices")
            val packageServices: List<Service>?
        )
        {
            /** The names the service pickers read: the description and the subscriber identity. */
            @Transient @JvmField val subtitle: String? = description
            @Transient @JvmField val id: String? = subscriberIdentity
        }
    }
}
