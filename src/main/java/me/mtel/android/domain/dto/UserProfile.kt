package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import services.ServiceType

/**
 * A missing securityCodeActive reads as false.
 */
@JsonClass(generateAdapter = true)
class UserProfile(
    @JvmField
    @Json(name = "uid") val uid: String?,
    @JvmField
    @Json(name = "displayUid") val displayUid: String?,
    @JvmField
    @Json(name = "firstName") val firstName: String?,
    @JvmField
    @Json(name = "lastName") val lastName: String?,
    @JvmField
    @Json(name = "name") val name: String?,
    @JvmField
    @Json(name = "securityCodeActive") val securityCodeActive: Boolean = false,
    @JvmField
    @Json(name = "type") val type: String?,
    @JvmField
    @Json(name = "mtmCustomers") val mtmCustomers: List<Customer>?
) {
    /**
     * Unlike StandingOrdersResponse, mtmCustomers here may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    class Customer(
        @JvmField
        @Json(name = "subscriptionInfo") val subscriptionInfo: CustomerServiceInfo?,
        @JvmField
        @Json(name = "additionalServices") val additionalServices: List<ServiceType>?,
        @JvmField
        @Json(name = "formattedContactPhone") val formattedContactPhone: String?
    )
}
