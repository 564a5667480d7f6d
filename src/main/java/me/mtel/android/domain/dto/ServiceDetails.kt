package me.mtel.android.domain.dto

import Z3.i_2
import Z3.m_2
import java.util.Date
import model.ContractStatus
import model.ServiceSubscriptionType
import model.SubscriptionState

/**
 * contractStatus, subscriptionState and hasPersonalizedOffers are the only constructor parameters
 * with defaults. The adapter uses those defaults when the key is missing, but an explicit null for
 * any of them fails the read. Every other property is nullable with no default, so a missing key
 * reads as null. banner is outside the constructor and is assigned after it, so it is not part of
 * the defaults mask.
 */
@m_2(generateAdapter = true)
class ServiceDetails(
    @i_2(name = "contractStatus")
    val contractStatus: ContractStatus = ContractStatus.ACTIVE,

    @i_2(name = "subscriberIdentity")
    val subscriberIdentity: String?,

    @i_2(name = "headerTitle")
    val headerTitle: String?,

    @i_2(name = "headerDescription")
    val headerDescription: String?,

    @i_2(name = "packageName")
    val packageName: String?,

    @i_2(name = "balance")
    val balance: Balance?,

    @i_2(name = "contractEndDate")
    val contractEndDate: Date?,

    @i_2(name = "contractStartDate")
    val contractStartDate: Date?,

    @i_2(name = "formattedContractEndDate")
    val formattedContractEndDate: String?,

    @i_2(name = "subscriptionState")
    val subscriptionState: SubscriptionState = SubscriptionState.WITHOUT_CONTRACT_OBLIGATION,

    @i_2(name = "subscriptionType")
    val subscriptionType: ServiceSubscriptionType?,

    @i_2(name = "tvPackageCode")
    val tvPackageCode: String?,

    @i_2(name = "averageServiceUsages")
    val averageServiceUsages: List<AverageServiceUsage>?,

    @i_2(name = "activatedAddons")
    val activatedAddons: List<AddOn>?,

    @i_2(name = "devices")
    val devices: List<Device>?,

    @i_2(name = "deviceBills")
    val deviceBills: List<DeviceBill>?,

    @i_2(name = "customerId")
    val customerId: String?,

    @i_2(name = "hasPersonalizedOffers")
    val hasPersonalizedOffers: Boolean = false,

    @i_2(name = "suspensionProtection")
    val suspensionProtection: SuspensionProtection?,

    @i_2(name = "unsuspendedPrice")
    val unsuspendedPrice: UnsuspendedPrice?,

    @i_2(name = "topUpPromoMessage")
    val topUpPromoMessage: String?,
) {
    // Not a constructor parameter; the JSON adapter sets it after construction.
    var banner: Banner? = null

    @m_2(generateAdapter = true)
    class Balance(
        @i_2(name = "formattedValue")
        val formattedValue: String?,

        @i_2(name = "formattedExpiredDate")
        val formattedExpiredDate: String?,

        @i_2(name = "value")
        val value: Double?,
    )

    @m_2(generateAdapter = true)
    class AverageServiceUsage(
        @i_2(name = "resources")
        val resources: List<Resource>?,

        @i_2(name = "type")
        val type: String?,
    ) {
        /**
         * remainingValue and value fall back to 0 when the constructor call leaves them out, so a
         * stored zero cannot be told apart from an absent value.
         */
        @m_2(generateAdapter = true)
        class Resource(
            @i_2(name = "id")
            val id: String?,

            @i_2(name = "info")
            val info: String?,

            @i_2(name = "remainingValue")
            val remainingValue: Float = 0F,

            @i_2(name = "value")
            val value: Float = 0F,

            @i_2(name = "unitOfMeasure")
            val unitOfMeasure: String?,

            @i_2(name = "usageType")
            val usageType: String?,
        )
    }

    @m_2(generateAdapter = true)
    class Device(
        @i_2(name = "id")
        val id: String?,

        @i_2(name = "name")
        val name: String?,

        @i_2(name = "packageName")
        val packageName: String?
    )

    // totalRates is the only non-nullable property here without a default, so every construction
    // must supply it. payedRates may still be null.
    @m_2(generateAdapter = true)
    class DeviceBill(
        @i_2(name = "deviceName")
        val deviceName: String?,

        @i_2(name = "rateAmount")
        val rateAmount: Double?,

        @i_2(name = "formattedRateAmount")
        val formattedRateAmount: String?,

        @i_2(name = "payedRates")
        val payedRates: Int?,

        @i_2(name = "totalRates")
        val totalRates: Int
    )

    // formattedValue is non-null while currencyIso and value may be null, so display text is
    // present even when the raw amount is not.
    @m_2(generateAdapter = true)
    class SuspensionProtection(
        @i_2(name = "currencyIso")
        val currencyIso: String?,

        @i_2(name = "formattedValue")
        val formattedValue: String,

        @i_2(name = "value")
        val value: String?,
    )

    @m_2(generateAdapter = true)
    class UnsuspendedPrice(
        @i_2(name = "currencyIso")
        val currencyIso: String?,

        @i_2(name = "formattedValue")
        val formattedValue: String,

        @i_2(name = "value")
        val value: String?,
    )
}
