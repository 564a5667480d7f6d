/*
 * Describes one subscriber service as read from JSON: contract state and dates, balance, usage
 * figures, add-ons, devices with their instalment bills, and suspension prices, with each nested
 * shape in its own class. ServiceDetailsJsonAdapter builds it field by field from the names in the
 * @Json annotations and writes it back under the same names. Three parameters have defaults
 * (contractStatus, subscriptionState, hasPersonalizedOffers), which apply when the JSON omits
 * them. Every other parameter is nullable with no default, so a missing name yields null.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import model.ServiceSubscriptionType
import app.subscription.SubscriptionState

@JsonClass(generateAdapter = true)
class ServiceDetails(
    @JvmField
    @Json(name = "contractStatus")
    val contractStatus: ContractStatus = ContractStatus.ACTIVE,

    @JvmField
    @Json(name = "subscriberIdentity")
    val subscriberIdentity: String?,

    @JvmField
    @Json(name = "headerTitle")
    val headerTitle: String?,

    @JvmField
    @Json(name = "headerDescription")
    val headerDescription: String?,

    @JvmField
    @Json(name = "packageName")
    val packageName: String?,

    @JvmField
    @Json(name = "balance")
    val balance: Balance?,

    @JvmField
    @Json(name = "contractEndDate")
    val contractEndDate: Date?,

    @JvmField
    @Json(name = "contractStartDate")
    val contractStartDate: Date?,

    @JvmField
    @Json(name = "formattedContractEndDate")
    val formattedContractEndDate: String?,

    @JvmField
    @Json(name = "subscriptionState")
    val subscriptionState: SubscriptionState = SubscriptionState.WITHOUT_CONTRACT_OBLIGATION,

    @JvmField
    @Json(name = "subscriptionType")
    val subscriptionType: ServiceSubscriptionType?,

    @JvmField
    @Json(name = "tvPackageCode")
    val tvPackageCode: String?,

    @JvmField
    @Json(name = "averageServiceUsages")
    val averageServiceUsages: List<AverageServiceUsage>?,

    @JvmField
    @Json(name = "activatedAddons")
    val activatedAddons: List<AddOn>?,

    @JvmField
    @Json(name = "devices")
    val devices: List<Device>?,

    @JvmField
    @Json(name = "deviceBills")
    val deviceBills: List<DeviceBill>?,

    @JvmField
    @Json(name = "customerId")
    val customerId: String?,

    @JvmField
    @Json(name = "hasPersonalizedOffers")
    val hasPersonalizedOffers: Boolean = false,

    @JvmField
    @Json(name = "suspensionProtection")
    val suspensionProtection: SuspensionProtection?,

    @JvmField
    @Json(name = "unsuspendedPrice")
    val unsuspendedPrice: UnsuspendedPrice?,

    @JvmField
    @Json(name = "topUpPromoMessage")
    val topUpPromoMessage: String?,
) {
    // Not a constructor parameter; the JSON adapter sets it after construction.
    @JvmField
    var banner: Banner? = null

    // Holds the balance both as ready-made text and as a raw Double. All three fields are
    // optional, so readers must handle null for each.
    @JsonClass(generateAdapter = true)
    class Balance(
        @JvmField
        @Json(name = "formattedValue")
        val formattedValue: String?,

        @JvmField
        @Json(name = "formattedExpiredDate")
        val formattedExpiredDate: String?,

        @JvmField
        @Json(name = "value")
        val value: Double?,
    )

    // Groups a list of resources under a free-form type string. Neither is checked against a fixed
    // set of values here.
    @JsonClass(generateAdapter = true)
    class AverageServiceUsage(
        @JvmField
        @Json(name = "resources")
        val resources: List<Resource>?,

        @JvmField
        @Json(name = "type")
        val type: String?,
    ) {
        /**
         * remainingValue and value default to 0F when absent, so a missing figure reads as zero
         * rather than null. For example, a resource sent with only value 10 gets remainingValue
         * 0F, which a caller cannot tell apart from a real zero.
         */
        @JsonClass(generateAdapter = true)
        class Resource(
            @JvmField
            @Json(name = "id")
            val id: String?,

            @JvmField
            @Json(name = "info")
            val info: String?,

            @JvmField
            @Json(name = "remainingValue")
            val remainingValue: Float = 0F,

            @JvmField
            @Json(name = "value")
            val value: Float = 0F,

            @JvmField
            @Json(name = "unitOfMeasure")
            val unitOfMeasure: String?,

            @JvmField
            @Json(name = "usageType")
            val usageType: String?,
        )
    }

    // packageName here belongs to one device and is separate from the service's own packageName.
    @JsonClass(generateAdapter = true)
    class Device(
        @JvmField
        @Json(name = "id")
        val id: String?,

        @JvmField
        @Json(name = "name")
        val name: String?,

        @JvmField
        @Json(name = "packageName")
        val packageName: String?
    )

    // totalRates is the only non-null field without a default, so the constructor cannot be called
    // without it, while payedRates may be null. With payedRates 3 and totalRates 12, nine
    // instalments remain.
    @JsonClass(generateAdapter = true)
    class DeviceBill(
        @JvmField
        @Json(name = "deviceName")
        val deviceName: String?,

        @JvmField
        @Json(name = "rateAmount")
        val rateAmount: Double?,

        @JvmField
        @Json(name = "formattedRateAmount")
        val formattedRateAmount: String?,

        @JvmField
        @Json(name = "payedRates")
        val payedRates: Int?,

        @JvmField
        @Json(name = "totalRates")
        val totalRates: Int
    )

    // formattedValue is required and non-null. value is a nullable String, not a number, so any
    // arithmetic on it needs parsing first.
    @JsonClass(generateAdapter = true)
    class SuspensionProtection(
        @JvmField
        @Json(name = "currencyIso")
        val currencyIso: String?,

        @JvmField
        @Json(name = "formattedValue")
        val formattedValue: String,

        @JvmField
        @Json(name = "value")
        val value: String?,
    )

    // Has the same three fields as SuspensionProtection, but the two are distinct types and cannot
    // be passed in place of each other.
    @JsonClass(generateAdapter = true)
    class UnsuspendedPrice(
        @JvmField
        @Json(name = "currencyIso")
        val currencyIso: String?,

        @JvmField
        @Json(name = "formattedValue")
        val formattedValue: String,

        @JvmField
        @Json(name = "value")
        val value: String?,
    )
}
