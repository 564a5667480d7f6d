package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import model.ServiceSubscriptionType

/**
 * Both lists are nullable and have no default value.
 */
@JsonClass(generateAdapter = true)
class CustomerServices(
    @JvmField
    @Json(name = "connectedServices")
    val connectedServices: List<ConnectedCustomer>?,

    @JvmField
    @Json(name = "recognizedServices")
    val recognizedServices: List<SuggestedCustomer>?
) {


    /**
     * type is the only field with a default, UNKNOWN, so its adapter tracks a mask bit for that
     * field alone.
     */
    @JsonClass(generateAdapter = true)
    class ConnectedCustomer(
        @JvmField
        @Json(name = "customerId")
        val customerId: String?,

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
        @Json(name = "firstName")
        val firstName: String?,

        @JvmField
        @Json(name = "lastName")
        val lastName: String?
    )
    {
        /** The names the customer rows read: type, description and the two name parts. */
        @Transient @JvmField val serviceType: ServiceSubscriptionType = type
        @Transient @JvmField val subtitle: String? = description
        @Transient @JvmField val street: String? = firstName
        @Transient @JvmField val city: String? = lastName
    }


    /**
     * type defaults to UNKNOWN. registered is nullable, so it may be true, false or null.
     */
    @JsonClass(generateAdapter = true)
    class SuggestedCustomer(
        @JvmField
        @Json(name = "customerId")
        val customerId: String?,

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
        @Json(name = "firstName")
        val firstName: String?,

        @JvmField
        @Json(name = "lastName")
        val lastName: String?,

        @JvmField
        @Json(name = "email")
        val email: String?,

        @JvmField
        @Json(name = "registered")
        val registered: Boolean?
    )
    {
        /** The names the customer rows read: type, description, the two name parts and the number. */
        @Transient @JvmField val serviceType: ServiceSubscriptionType = type
        @Transient @JvmField val subtitle: String? = description
        @Transient @JvmField val street: String? = firstName
        @Transient @JvmField val city: String? = lastName
        @Transient @JvmField val phoneNumber: String? = subscriberIdentity
    }
}
