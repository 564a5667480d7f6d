/*
 * Models the benefits payload decoded by generated Moshi adapters: a response with three nullable
 * lists, a points total and a contract status. Its nested item types are also Parcelable, so they
 * can be handed between Android components. Defaults apply only when a key is absent from the
 * JSON.
 */
package me.mtel.android.domain.dto

import android.os.Parcelable
import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A missing customerPoints or contractStatus yields 0 or ACTIVE, but an explicit JSON null for
 * either makes the generated adapter throw.
 */
@GenerateAdapter(generateAdapter = true)
class BenefitsResponse(
    @JvmField
    @JsonName(name = "availableActivities") val availableActivities: List<AvailableActivity>?,
    @JvmField
    @JsonName(name = "availableOffers") val availableOffers: List<AvailableOffer>?,
    @JvmField
    @JsonName(name = "histories") val histories: List<HistoryItem>?,
    @JvmField
    @JsonName(name = "customerPoints") val customerPoints: Int = 0,
    @JvmField
    @JsonName(name = "contractStatus") val contractStatus: ContractStatus = ContractStatus.ACTIVE,
) {

    @GenerateAdapter(generateAdapter = true)
    @Parcelize
    class AvailableActivity(
        @field:JvmField
        @JsonName(name = "name") val name: String?,
        @field:JvmField
        @JsonName(name = "description") val description: String?,
        @field:JvmField
        @JsonName(name = "points") val points: Int = 0,
    ) : Parcelable

    /**
     * The adapter throws if points or activable is missing, and an absent type becomes UNKNOWN.
     * title is set from name on every construction, so parceling skips it and the adapter never
     * writes it.
     */
    @GenerateAdapter(generateAdapter = true)
    @Parcelize
    class AvailableOffer(
        @field:JvmField
        @JsonName(name = "externalId") val externalId: String?,
        @field:JvmField
        @JsonName(name = "benefitCode") val benefitCode: String?,
        @field:JvmField
        @JsonName(name = "name") val name: String?,
        @field:JvmField
        @JsonName(name = "description") val description: String?,
        @field:JvmField
        @JsonName(name = "points") val points: Int,
        @field:JvmField
        @JsonName(name = "activable") val activable: Boolean,
        @field:JvmField
        @JsonName(name = "type") val type: BenefitType = BenefitType.UNKNOWN,
    ) : Parcelable
    {
        /** The name the activation screen reads for the offer's name. */
        @IgnoredOnParcel @Transient @JvmField val title: String? = name
    }

    /**
     * The JSON key is the lowercase creationtime, and an absent action reads as false.
     */
    @GenerateAdapter(generateAdapter = true)
    @Parcelize
    class HistoryItem(
        @field:JvmField
        @JsonName(name = "name") val name: String?,
        @field:JvmField
        @JsonName(name = "creationtime") val creationTime: String?,
        @field:JvmField
        @JsonName(name = "points") val points: Int = 0,
        @field:JvmField
        @JsonName(name = "action") val action: Boolean = false,
    ) : Parcelable

}
