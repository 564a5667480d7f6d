package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName
import service.ServiceType

/**
 * A missing securityCodeActive reads as false.
 */
@GenerateAdapter(generateAdapter = true)
class UserProfile(
    @JsonName("uid") val uid: String?,
    @JsonName("displayUid") val displayUid: String?,
    @JsonName("firstName") val firstName: String?,
    @JsonName("lastName") val lastName: String?,
    @JsonName("name") val name: String?,
    @JsonName("securityCodeActive") val securityCodeActive: Boolean = false,
    @JsonName("type") val type: String?,
    @JsonName("mtmCustomers") val mtmCustomers: List<Customer>?
) {
    /**
     * Unlike StandingOrdersResponse, mtmCustomers here may be absent or null.
     */
    @GenerateAdapter(true)
    class Customer(
        @JsonName("subscriptionInfo") val subscriptionInfo: CustomerServiceInfo?,
        @JsonName("additionalServices") val additionalServices: List<ServiceType>?,
        @JsonName("formattedContactPhone") val formattedContactPhone: String?
    )
}
