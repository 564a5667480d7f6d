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
    // Names the Apollon screen's state handler reads; transient, so Moshi neither reads nor writes
    // them. The server sends no contract title, so that one stays null.
    @Transient @JvmField val status: ContractStatus = contractStatus
    @Transient @JvmField val packages: List<ApollonPackage>? = available
    @Transient @JvmField val contractTitle: String? = null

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
    ) {
        // Names the state handler reads (transient, not in the JSON): the regular and the actual
        // price, the package that can only be deactivated is the active one, a free trial is
        // highlighted; the server sends no validity text.
        @Transient @JvmField val title: String? = productName
        @Transient @JvmField val details: String? = tooltipDescription
        @Transient @JvmField val price: Amount? = originalPrice
        @Transient @JvmField val promoPrice: Amount? = actualPrice
        @Transient @JvmField val active: Boolean = action == ActionType.DEACTIVATE
        @Transient @JvmField val highlighted: Boolean = freeTrial
        @Transient @JvmField val validity: String? = null
    }
}
