package me.mtel.android.domain.dto

import json.Json
import json.JsonClass
import model.ContractStatus
import model.PackageAction

/**
 * contractStatus becomes ACTIVE only when the key is absent; an explicit null is rejected by the
 * adapter, not defaulted.
 */
@JsonClass(generateAdapter = true)
class ArenaInfo(
    @Json(name = "available") val available: List<ArenaPackage>?,
    @Json(name = "customerId") val customerId: String?,
    @Json(name = "contractStatus") val contractStatus: ContractStatus = ContractStatus.ACTIVE,
) {

    /**
     * action is non-nullable with no default, so every package must carry one to be constructed.
     */
    @JsonClass(generateAdapter = true)
    class ArenaPackage(
        @Json(name = "externalId") val externalId: String?,
        @Json(name = "productName") val productName: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "tooltipDescription") val tooltipDescription: String?,
        @Json(name = "originalPrice") val originalPrice: Amount?,
        @Json(name = "actualPrice") val actualPrice: Amount?,
        @Json(name = "actionIsAble") val actionIsAble: Boolean = true,
        @Json(name = "freeTrial") val freeTrial: Boolean = false,
        @Json(name = "recurring") val recurring: Boolean = true,
        @Json(name = "action") val action: PackageAction,
    )
}
