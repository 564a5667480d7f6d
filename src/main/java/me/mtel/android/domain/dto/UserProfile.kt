/*
 * Moshi-generated model of a user profile with name fields, type and security-code flag, plus a
 * list of customers read from mtmCustomers.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName
import services.ServiceType

@GenerateAdapter(generateAdapter = true)
class UserProfile(
    @JvmField
    @JsonName(name = "uid") val uid: String?,
    @JvmField
    @JsonName(name = "displayUid") val displayUid: String?,
    @JvmField
    @JsonName(name = "firstName") val firstName: String?,
    @JvmField
    @JsonName(name = "lastName") val lastName: String?,
    @JvmField
    @JsonName(name = "name") val name: String?,
    @JvmField
    @JsonName(name = "securityCodeActive") val securityCodeActive: Boolean = false,
    @JvmField
    @JsonName(name = "type") val type: String?,
    @JvmField
    @JsonName(name = "mtmCustomers") val mtmCustomers: List<Customer>?
) {
    /**
     * Each customer pairs subscription info with its additional services and a formatted contact
     * phone, all nullable.
     */
    @GenerateAdapter(generateAdapter = true)
    class Customer(
        @JvmField
        @JsonName(name = "subscriptionInfo") val subscriptionInfo: CustomerServiceInfo?,
        @JvmField
        @JsonName(name = "additionalServices") val additionalServices: List<ServiceType>?,
        @JvmField
        @JsonName(name = "formattedContactPhone") val formattedContactPhone: String?
    )
}
