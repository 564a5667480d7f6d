package me.mtel.android.domain.dto

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Absent customerPoints becomes 0 and absent contractStatus becomes ACTIVE, but an explicit JSON
 * null for either makes parsing throw instead of falling back.
 */
@JsonClass(generateAdapter = true)
class BenefitsResponse(
    @JvmField
    @Json(name = "availableActivities") val availableActivities: List<AvailableActivity>?,
    @JvmField
    @Json(name = "availableOffers") val availableOffers: List<AvailableOffer>?,
    @JvmField
    @Json(name = "histories") val histories: List<HistoryItem>?,
    @JvmField
    @Json(name = "customerPoints") val customerPoints: Int = 0,
    @JvmField
    @Json(name = "contractStatus") val contractStatus: ContractStatus = ContractStatus.ACTIVE,
) {

    @JsonClass(generateAdapter = true)
    @Parcelize
    class AvailableActivity(
        @field:JvmField
        @Json(name = "name") val name: String?,
        @field:JvmField
        @Json(name = "description") val description: String?,
        @field:JvmField
        @Json(name = "points") val points: Int = 0,
    ) : Parcelable

    /**
     * points and activable have no default, so the adapter throws if either is missing or null. An
     * absent type falls back to UNKNOWN.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class AvailableOffer(
        @field:JvmField
        @Json(name = "externalId") val externalId: String?,
        @field:JvmField
        @Json(name = "benefitCode") val benefitCode: String?,
        @field:JvmField
        @Json(name = "name") val name: String?,
        @field:JvmField
        @Json(name = "description") val description: String?,
        @field:JvmField
        @Json(name = "points") val points: Int,
        @field:JvmField
        @Json(name = "activable") val activable: Boolean,
        @field:JvmField
        @Json(name = "type") val type: BenefitType = BenefitType.UNKNOWN,
    ) : Parcelable
    {
        /** The name the activation screen reads for the offer's name. */
        @IgnoredOnParcel @Transient @JvmField val title: String? = name
    }

    /**
     * The JSON key is the all-lowercase "creationtime", and the value is kept as an unparsed
     * string.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class HistoryItem(
        @field:JvmField
        @Json(name = "name") val name: String?,
        @field:JvmField
        @Json(name = "creationtime") val creationTime: String?,
        @field:JvmField
        @Json(name = "points") val points: Int = 0,
        @field:JvmField
        @Json(name = "action") val action: Boolean = false,
    ) : Parcelable

}
