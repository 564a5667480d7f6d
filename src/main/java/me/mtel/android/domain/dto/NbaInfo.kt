package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * When "contractStatus" is absent it falls back to ACTIVE; an explicit JSON null is rejected by
 * the adapter instead.
 */
@JsonClass(generateAdapter = true)
class NbaInfo(
    @JvmField
    @Json(name = "activated") val activatedPackages: List<NbaPackage>?,
    @JvmField
    @Json(name = "available") val availablePackages: List<NbaPackage>?,
    @JvmField
    @Json(name = "contractStatus") val contractStatus: ContractStatus = ContractStatus.ACTIVE
) {
    /**
     * A missing "activationLimitReached" reads as false; every other field may be null.
     */
    @JsonClass(generateAdapter = true)
    class NbaPackage(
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
        @Json(name = "code") val code: String?,
        @JvmField
        @Json(name = "activationLimitReached") val activationLimitReached: Boolean = false,
        @JvmField
        @Json(name = "dateOfActivation") val dateOfActivation: String?,
    )
    {
        /** The name the NBA screen reads for the package's product name. */
        @Transient @JvmField val name: String? = productName
    }
}
