package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.domain.ActionType

/**
 * contractStatus falls back to ACTIVE only when the key is absent; the adapter rejects an explicit
 * null instead of using the default.
 */
@JsonClass(generateAdapter = true)
class ApollonInfo(
    @JvmField
    @Json(name = "available") val available: List<ApollonPackage>?,
    @JvmField
    @Json(name = "customerId") val customerId: String?,
    @JvmField
    @Json(name = "contractStatus") val contractStatus: ContractStatus = ContractStatus.ACTIVE,
) {

    /**
     * action is non-nullable and has no default, so a package cannot be built without it.
     */
    @JsonClass(generateAdapter = true)
    class ApollonPackage(
        @JvmField
        @Json(name = "externalId") val externalId: String?,
        @JvmField
        @Json(name = "productName") val productName: String?,
        @JvmField
        @Json(name = "description") val description: String?,
        @JvmField
        @Json(name = "tooltipDescription") val tooltipDescription: String?,
        @JvmField
        @Json(name = "originalPrice") val originalPrice: Amount?,
        @JvmField
        @Json(name = "actualPrice") val actualPrice: Amount?,
        @JvmField
        @Json(name = "actionIsAble") val actionIsAble: Boolean = true,
        @JvmField
        @Json(name = "freeTrial") val freeTrial: Boolean = false,
        @JvmField
        @Json(name = "recurring") val recurring: Boolean = true,
        @JvmField
        @Json(name = "action") val action: ActionType,
    )
}
