package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName
import contract.ContractStatus

/**
 * When "contractStatus" is absent it falls back to ACTIVE; an explicit JSON null is rejected by
 * the adapter instead.
 */
@GenerateAdapter(generateAdapter = true)
class NbaInfo(
    @JsonName("activated") val activatedPackages: List<NbaPackage>?,
    @JsonName("available") val availablePackages: List<NbaPackage>?,
    @JsonName("contractStatus") val contractStatus: ContractStatus = ContractStatus.ACTIVE
) {
    /**
     * A missing "activationLimitReached" reads as false; every other field may be null.
     */
    @GenerateAdapter(generateAdapter = true)
    class NbaPackage(
        @JsonName("externalId") val externalId: String?,
        @JsonName("productName") val productName: String?,

        @JsonName("description") val description: String?,
        @JsonName("tooltipDescription") val tooltipDescription: String?,

        @JsonName("originalPrice") val originalPrice: Amount?,
        @JsonName("actualPrice") val actualPrice: Amount?,

        @JsonName("code") val code: String?,
        @JsonName("activationLimitReached") val activationLimitReached: Boolean = false,
        @JsonName("dateOfActivation") val dateOfActivation: String?,
    )
}
