package me.mtel.android.domain.dto

import json.Json
import json.JsonClass
import model.ContractStatus
import model.PackageAction

/**
 * contractStatus falls back to ACTIVE only when the key is absent; the adapter rejects an explicit
 * null instead of using the default.
 */
@JsonClass(generateAdapter = true)
class ApollonInfo(
    @Json(name = "available") val available: List<ApollonPackage>?,
    @Json(name = "customerId") val customerId: String?,
    @Json(name = "contractStatus") val contractStatus: ContractStatus = ContractStatus.ACTIVE,
) {

    /**
     * action is non-nullable and has no default, so a package cannot be built without it.
     */
    @JsonClass(generateAdapter = true)
    class ApollonPackage(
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
