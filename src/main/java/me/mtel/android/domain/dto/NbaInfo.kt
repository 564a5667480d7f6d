/*
 * Models NBA package data as JSON-mapped classes: an NbaInfo holds the activated and available
 * package lists, read from the keys activated and available, plus a contract status, and each
 * NbaPackage carries one package's texts, prices and activation details.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

/**
 * When contractStatus is absent from the JSON it falls back to ACTIVE, but the paired adapter
 * throws on an explicit null for it rather than applying the default.
 */
@GenerateAdapter(generateAdapter = true)
class NbaInfo(
    @JvmField
    @JsonName(name = "activated") val activatedPackages: List<NbaPackage>?,
    @JvmField
    @JsonName(name = "available") val availablePackages: List<NbaPackage>?,
    @JvmField
    @JsonName(name = "contractStatus") val contractStatus: ContractStatus = ContractStatus.ACTIVE
) {
    /**
     * activationLimitReached is false when its key is missing, and the nullable fields stay null
     * when absent; name is not a constructor parameter but a copy of productName taken at
     * construction.
     */
    @GenerateAdapter(generateAdapter = true)
    class NbaPackage(
        @JvmField
        @JsonName(name = "externalId") val externalId: String?,
        @JvmField
        @JsonName(name = "productName") val productName: String?,

        @JvmField
        @JsonName(name = "description") val description: String?,
        @JvmField
        @JsonName(name = "tooltipDescription") val tooltipDescription: String?,

        @JvmField
        @JsonName(name = "originalPrice") val originalPrice: Amount?,
        @JvmField
        @JsonName(name = "actualPrice") val actualPrice: Amount?,

        @JvmField
        @JsonName(name = "code") val code: String?,
        @JvmField
        @JsonName(name = "activationLimitReached") val activationLimitReached: Boolean = false,
        @JvmField
        @JsonName(name = "dateOfActivation") val dateOfActivation: String?,
    )
    {
        /** The name the NBA screen reads for the package's product name. */
        @Transient @JvmField val name: String? = productName
    }
}
