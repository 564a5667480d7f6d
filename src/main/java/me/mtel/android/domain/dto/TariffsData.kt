package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * The JSON key "products" maps to tariffs.
 */
@GenerateAdapter(true)
class TariffsData(
    @JsonName("pendingDate") val pendingDate: String?,
    @JsonName("products") val tariffs: List<TariffEntry>
) {
    /**
     * Missing booleans become false and a missing remainingDays becomes 0.
     */
    @GenerateAdapter(true)
    class TariffEntry(
        @JsonName("externalId") val externalId: String?,
        @JsonName("name") val name: String?,
        @JsonName("price") val price: Amount?,
        @JsonName("canChange") val canChange: Boolean = false,
        @JsonName("currentTariff") val currentTariff: Boolean = false,
        @JsonName("originalTariff") val originalTariff: Boolean = false,
        @JsonName("remainingDays") val remainingDays: Int = 0,
        @JsonName("productSpecCharacteristicValues") val productSpecCharacteristicValues: List<Classification>?
    ) {
        /**
         * Every field is nullable, so a partial characteristic entry still parses.
         */
        @GenerateAdapter(generateAdapter = true)
        class Classification(
            @JsonName("characteristicName") val characteristicName: String?,
            @JsonName("description") val description: String?,
            @JsonName("icon") val icon: Icon?
        ) {
            @GenerateAdapter(generateAdapter = true)
            class Icon(
                @JsonName("url") val url: String?,
            )
        }
    }
}
