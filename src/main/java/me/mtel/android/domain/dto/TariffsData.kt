/*
 * Moshi-generated models for a tariff list: an optional pending date plus entries, each with its
 * price, flags, remaining days and characteristic values that may carry an icon.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class TariffsData(
    @JvmField
    @JsonName(name = "pendingDate") val pendingDate: String?,
    @JvmField
    @JsonName(name = "products") val tariffs: List<TariffEntry>
) {
    @GenerateAdapter(generateAdapter = true)
    class TariffEntry(
        @JvmField
        @JsonName(name = "externalId") val externalId: String?,
        @JvmField
        @JsonName(name = "name") val name: String?,
        @JvmField
        @JsonName(name = "price") val price: Amount?,
        @JvmField
        @JsonName(name = "canChange") val canChange: Boolean = false,
        @JvmField
        @JsonName(name = "currentTariff") val currentTariff: Boolean = false,
        @JvmField
        @JsonName(name = "originalTariff") val originalTariff: Boolean = false,
        @JvmField
        @JsonName(name = "remainingDays") val remainingDays: Int = 0,
        @JvmField
        @JsonName(name = "productSpecCharacteristicValues") val productSpecCharacteristicValues: List<Classification>?
    ) {
        @GenerateAdapter(generateAdapter = true)
        class Classification(
            @JvmField
            @JsonName(name = "characteristicName") val characteristicName: String?,
            @JvmField
            @JsonName(name = "description") val description: String?,
            @JvmField
            @JsonName(name = "icon") val icon: Icon?
        ) {
            @GenerateAdapter(generateAdapter = true)
            class Icon(
                @JvmField
                @JsonName(name = "url") val url: String?,
            )
        }
    }
}
