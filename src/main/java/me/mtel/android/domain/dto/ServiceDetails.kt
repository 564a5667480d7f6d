package me.mtel.android.domain.dto

import com.squareup.moshi.Json as i_2
import com.squareup.moshi.JsonClass as m_2
import java.util.Date
import model.ServiceSubscriptionType
import app.subscription.SubscriptionState

/**
 * contractStatus, subscriptionState and hasPersonalizedOffers are the only constructor parameters
 * with defaults. The adapter uses those defaults when the key is missing, but an explicit null for
 * any of them fails the read. Every other property is nullable with no default, so a missing key
 * reads as null. banner is outside the constructor and is assigned after it, so it is not part of
 * the defaults mask.
 */
@m_2(generateAdapter = true)
class ServiceDetails(
    @JvmField
    @i_2(name = "contractStatus")
    val contractStatus: ContractStatus = ContractStatus.ACTIVE,

    @JvmField
    @i_2(name = "subscriberIdentity")
    val subscriberIdentity: String?,

    @JvmField
    @i_2(name = "headerTitle")
    val headerTitle: String?,

    @JvmField
    @i_2(name = "headerDescription")
    val headerDescription: String?,

    @JvmField
    @i_2(name = "packageName")
    val packageName: String?,

    @JvmField
    @i_2(name = "balance")
    val balance: Balance?,

    @JvmField
    @i_2(name = "contractEndDate")
    val contractEndDate: Date?,

    @JvmField
    @i_2(name = "contractStartDate")
    val contractStartDate: Date?,

    @JvmField
    @i_2(name = "formattedContractEndDate")
    val formattedContractEndDate: String?,

    @JvmField
    @i_2(name = "subscriptionState")
    val subscriptionState: SubscriptionState = SubscriptionState.WITHOUT_CONTRACT_OBLIGATION,

    @JvmField
    @i_2(name = "subscriptionType")
    val subscriptionType: ServiceSubscriptionType?,

    @JvmField
    @i_2(name = "tvPackageCode")
    val tvPackageCode: String?,

    @JvmField
    @i_2(name = "averageServiceUsages")
    val averageServiceUsages: List<AverageServiceUsage>?,

    @JvmField
    @i_2(name = "activatedAddons")
    val activatedAddons: List<AddOn>?,

    @JvmField
    @i_2(name = "devices")
    val devices: List<Device>?,

    @JvmField
    @i_2(name = "deviceBills")
    val deviceBills: List<DeviceBill>?,

    @JvmField
    @i_2(name = "customerId")
    val customerId: String?,

    @JvmField
    @i_2(name = "hasPersonalizedOffers")
    val hasPersonalizedOffers: Boolean = false,

    @JvmField
    @i_2(name = "suspensionProtection")
    val suspensionProtection: SuspensionProtection?,

    @JvmField
    @i_2(name = "unsuspendedPrice")
    val unsuspendedPrice: UnsuspendedPrice?,

    @JvmField
    @i_2(name = "topUpPromoMessage")
    val topUpPromoMessage: String?,
) {
    // Not a constructor parameter; the JSON adapter sets it after construction.
    @JvmField
    var banner: Banner? = null

    @m_2(generateAdapter = true)
    class Balance(
        @JvmField
        @i_2(name = "formattedValue")
        val formattedValue: String?,

        @JvmField
        @i_2(name = "formattedExpiredDate")
        val formattedExpiredDate: String?,

        @JvmField
        @i_2(name = "value")
        val value: Double?,
    )

    @m_2(generateAdapter = true)
    class AverageServiceUsage(
        @JvmField
        @i_2(name = "resources")
        val resources: List<Resource>?,

        @JvmField
        @i_2(name = "type")
        val type: String?,
    ) {
        /**
         * remainingValue and value fall back to 0 when the constructor call leaves them out, so a
         * stored zero cannot be told apart from an absent value.
         */
        @m_2(generateAdapter = true)
        class Resource(
            @JvmField
            @i_2(name = "id")
            val id: String?,

            @JvmField
            @i_2(name = "info")
            val info: String?,

            @JvmField
            @i_2(name = "remainingValue")
            val remainingValue: Float = 0F,

            @JvmField
            @i_2(name = "value")
            val value: Float = 0F,

            @JvmField
            @i_2(name = "unitOfMeasure")
            val unitOfMeasure: String?,

            @JvmField
            @i_2(name = "usageType")
            val usageType: String?,
        )
    }

    @m_2(generateAdapter = true)
    class Device(
        @JvmField
        @i_2(name = "id")
        val id: String?,

        @JvmField
        @i_2(name = "name")
        val name: String?,

        @JvmField
        @i_2(name = "packageName")
        val packageName: String?
    )

    // totalRates is the only non-nullable property here without a default, so every construction
    // must supply it. payedRates may still be null.
    @m_2(generateAdapter = true)
    class DeviceBill(
        @JvmField
        @i_2(name = "deviceName")
        val deviceName: String?,

        @JvmField
        @i_2(name = "rateAmount")
        val rateAmount: Double?,

        @JvmField
        @i_2(name = "formattedRateAmount")
        val formattedRateAmount: String?,

        @JvmField
        @i_2(name = "payedRates")
        val payedRates: Int?,

        @JvmField
        @i_2(name = "totalRates")
        val totalRates: Int
    )

    // formattedValue is non-null while currencyIso and value may be null, so display text is
    // present even when the raw amount is not.
    @m_2(generateAdapter = true)
    class SuspensionProtection(
        @JvmField
        @i_2(name = "currencyIso")
        val currencyIso: String?,

        @JvmField
        @i_2(name = "formattedValue")
        val formattedValue: String,

        @JvmField
        @i_2(name = "value")
        val value: String?,
    )

    @m_2(generateAdapter = true)
    class UnsuspendedPrice(
        @JvmField
        @i_2(name = "currencyIso")
        val currencyIso: String?,

        @JvmField
        @i_2(name = "formattedValue")
        val formattedValue: String,

        @JvmField
        @i_2(name = "value")
        val value: String?,
    )
}
