package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName
import subscription.ServiceSubscriptionType

/**
 * Only type has a default, UNKNOWN, which is used when the key is missing.
 */
@GenerateAdapter(generateAdapter = true)
class CustomerServiceInfo(
    @JsonName(name = "customerId")
    val customerId: String?,

    @JsonName(name = "title")
    val title: String?,

    @JsonName(name = "description")
    val description: String?,

    @JsonName(name = "type")
    val type: ServiceSubscriptionType = ServiceSubscriptionType.UNKNOWN
)
