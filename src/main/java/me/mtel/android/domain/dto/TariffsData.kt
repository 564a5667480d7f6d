package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The JSON key "products" maps to tariffs.
 */
@JsonClass(generateAdapter = true)
class TariffsData(
    @JvmField
    @Json(name = "pendingDate") val pendingDate: String?,
    @JvmField
    @Json(name = "products") val tariffs: List<TariffEntry>
) {
    /**
     * Missing booleans become false and a missing remainingDays becomes 0.
     */
    @JsonClass(generateAdapter = true)
    class TariffEntry(
        @JvmField
        @Json(name = "externalId") val externalId: String?,
        @JvmField
        @Json(name = "name") val name: String?,
        @JvmField
        @Json(name = "price") val price: Amount?,
        @JvmField
        @Json(name = "canChange") val canChange: Boolean = false,
        @JvmField
        @Json(name = "currentTariff") val currentTariff: Boolean = false,
        @JvmField
        @Json(name = "originalTariff") val originalTariff: Boolean = false,
        @JvmField
        @Json(name = "remainingDays") val remainingDays: Int = 0,
        @JvmField
        @Json(name = "productSpecCharacteristicValues") val productSpecCharacteristicValues: List<Classification>?
    ) {
        /**
         * Every field is nullable, so a partial characteristic entry still parses.
         */
        @JsonClass(generateAdapter = true)
        class Classification(
            @JvmField
            @Json(name = "characteristicName") val characteristicName: String?,
            @JvmField
            @Json(name = "description") val description: String?,
            @JvmField
            @Json(name = "icon") val icon: Icon?
        ) {
            @JsonClass(generateAdapter = true)
            class Icon(
                @JvmField
                @Json(name = "url") val url: String?,
            )
        }
    }
}
