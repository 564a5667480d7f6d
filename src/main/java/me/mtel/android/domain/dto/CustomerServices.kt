/*
 * Groups a customer's connected services and recognized services, each a nullable list, with a
 * nested type for each kind of entry. Both entry types keep the JSON fields as constructor
 * properties and add transient fields that copy some of them under other names, set once during
 * construction.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName
import model.ServiceSubscriptionType

/**
 * Neither list declares a default, so callers must pass both, null included.
 */
@GenerateAdapter(generateAdapter = true)
class CustomerServices(
    @JvmField
    @JsonName(name = "connectedServices")
    val connectedServices: List<ConnectedCustomer>?,

    @JvmField
    @JsonName(name = "recognizedServices")
    val recognizedServices: List<SuggestedCustomer>?
) {


    /**
     * type defaults to UNKNOWN, but it sits between parameters without defaults, so a Kotlin
     * caller can only omit it by naming the arguments that follow.
     */
    @GenerateAdapter(generateAdapter = true)
    class ConnectedCustomer(
        @JvmField
        @JsonName(name = "customerId")
        val customerId: String?,

        @JvmField
        @JsonName(name = "type")
        val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN,

        @JvmField
        @JsonName(name = "title")
        val title: String?,

        @JvmField
        @JsonName(name = "description")
        val description: String?,

        @JvmField
        @JsonName(name = "firstName")
        val firstName: String?,

        @JvmField
        @JsonName(name = "lastName")
        val lastName: String?
    )
    {
        /** The names the customer rows read: type, description and the two name parts. */
        @Transient @JvmField val serviceType: ServiceSubscriptionType = type
        /**
         * Each copy is taken when the object is built; the fields are vals, so they cannot drift
         * from their sources.
         */
        @Transient @JvmField val subtitle: String? = description
        @Transient @JvmField val street: String? = firstName
        @Transient @JvmField val city: String? = lastName
    }


    /**
     * Adds subscriberIdentity, email and registered to the fields of ConnectedCustomer; registered
     * is a nullable Boolean, so null and false stay distinct, and type again needs named arguments
     * to be left out.
     */
    @GenerateAdapter(generateAdapter = true)
    class SuggestedCustomer(
        @JvmField
        @JsonName(name = "customerId")
        val customerId: String?,

        @JvmField
        @JsonName(name = "subscriberIdentity")
        val subscriberIdentity: String?,

        @JvmField
        @JsonName(name = "type")
        val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN,

        @JvmField
        @JsonName(name = "title")
        val title: String?,

        @JvmField
        @JsonName(name = "description")
        val description: String?,

        @JvmField
        @JsonName(name = "firstName")
        val firstName: String?,

        @JvmField
        @JsonName(name = "lastName")
        val lastName: String?,

        @JvmField
        @JsonName(name = "email")
        val email: String?,

        @JvmField
        @JsonName(name = "registered")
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
