package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import model.ServiceSubscriptionType

/**
 * Only type has a default, UNKNOWN, which is used when the key is missing.
 */
@JsonClass(generateAdapter = true)
class CustomerServiceInfo(
    @JvmField
    @Json(name = "customerId")
    val customerId: String?,

    @JvmField
    @Json(name = "title")
    val title: String?,

    @JvmField
    @Json(name = "description")
    val description: String?,

    @JvmField
    @Json(name = "type")
    val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN
)
{
    /** The names the customer rows read: the title, the description and the customer id. */
    @Transient @JvmField val name: String? = title
    @Transient @JvmField val details: String? = description
    @Transient @JvmField val id: String? = customerId
}
