/*
 * Carries a customer's id, title, description and subscription type as read from JSON, plus
 * transient copies of three of those strings under other names.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName
import model.ServiceSubscriptionType

/**
 * type falls back to UNKNOWN when absent; the three strings have no defaults and may be null.
 */
@GenerateAdapter(generateAdapter = true)
class CustomerServiceInfo(
    @JvmField
    @JsonName(name = "customerId")
    val customerId: String?,

    @JvmField
    @JsonName(name = "title")
    val title: String?,

    @JvmField
    @JsonName(name = "description")
    val description: String?,

    @JvmField
    @JsonName(name = "type")
    val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN
)
{
    /** The names the customer rows read: the title, the description and the customer id. */
    @Transient @JvmField val name: String? = title
    @Transient @JvmField val details: String? = description
    @Transient @JvmField val id: String? = customerId
}
