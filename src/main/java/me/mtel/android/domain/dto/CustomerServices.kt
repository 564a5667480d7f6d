package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName
import subscription.ServiceSubscriptionType

/**
 * Both lists are nullable and have no default value.
 */
@GenerateAdapter(generateAdapter = true)
class CustomerServices(
    @JsonName(name = "connectedServices")
    val connectedServices: List<ConnectedCustomer>?,

    @JsonName(name = "recognizedServices")
    val recognizedServices: List<SuggestedCustomer>?
) {


    /**
     * type is the only field with a default, UNKNOWN, so its adapter tracks a mask bit for that
     * field alone.
     */
    @GenerateAdapter(generateAdapter = true)
    class ConnectedCustomer(
        @JsonName(name = "customerId")
        val customerId: String?,

        @JsonName(name = "type")
        val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN,

        @JsonName(name = "title")
        val title: String?,

        @JsonName(name = "description")
        val description: String?,

        @JsonName(name = "firstName")
        val firstName: String?,

        @JsonName(name = "lastName")
        val lastName: String?
    )


    /**
     * type defaults to UNKNOWN. registered is nullable, so it may be true, false or null.
     */
    @GenerateAdapter(generateAdapter = true)
    class SuggestedCustomer(
        @JsonName(name = "customerId")
        val customerId: String?,

        @JsonName(name = "subscriberIdentity")
        val subscriberIdentity: String?,

        @JsonName(name = "type")
        val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN,

        @JsonName(name = "title")
        val title: String?,

        @JsonName(name = "description")
        val description: String?,

        @JsonName(name = "firstName")
        val firstName: String?,

        @JsonName(name = "lastName")
        val lastName: String?,

        @JsonName(name = "email")
        val email: String?,

        @JsonName(name = "registered")
        val registered: Boolean?
    )
}
