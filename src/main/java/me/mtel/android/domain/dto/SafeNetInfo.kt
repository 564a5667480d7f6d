/*
 * Describes a payload of activated and available offers, each carrying a price and contract
 * references, plus a few flags and a contract status. JSON decoding goes through generated
 * adapters, so constructor defaults fill in any keys the JSON leaves out. `Available` and its
 * nested price and contract types can also be flattened into an Android `Parcel`. Each
 * `writeToParcel` and its matching `createFromParcel` must handle the same fields in the same
 * order, or later reads will pick up the wrong values.
 */
package me.mtel.android.domain.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * `available` is the only constructor parameter without a default, so decoding needs it. The
 * defaults apply only when a key is missing. An explicit JSON null for `activated`,
 * `disableActions` or `msisdnForWhaleBone` keeps null instead of the default.
 */
@JsonClass(generateAdapter = true)
data class SafeNetInfo(
    @JvmField
    @Json(name = "activated")
    val activated: List<Activated?>? = null,
    @JvmField
    @Json(name = "available")
    val available: List<Available>,
    @JvmField
    @Json(name = "disableActions")
    val disableActions: Boolean? = false,
    @JvmField
    @Json(name = "msisdnForWhaleBone")
    val msisdnForWhaleBone: String? = null,
    @JvmField
    @Json(name = "contractStatus")
    val contractStatus: ContractStatus = ContractStatus.ACTIVE
) {
    /**
     * `Activated` is not `Parcelable`, so it only travels through JSON. Its activation and
     * deactivation dates stay as unparsed strings.
     */
    @JsonClass(generateAdapter = true)
    data class Activated(
        @JvmField
        @Json(name = "actualPrice")
        val actualPrice: ActualPrice,
        @JvmField
        @Json(name = "contractId")
        val contractId: String,
        @JvmField
        @Json(name = "contractName")
        val contractName: String,
        @JvmField
        @Json(name = "dateOfActivation")
        val dateOfActivation: String? = null,
        @JvmField
        @Json(name = "dateOfDeactivation")
        val dateOfDeactivation: String? = null,
        @JvmField
        @Json(name = "deactivationButton")
        val deactivationButton: Boolean? = false
    )

    /**
     * The parcel layout is `currencyIso`, then `formattedValue`, then `value` as a double.
     * `Available` writes it inline with no presence flag, because `actualPrice` is never null.
     */
    @JsonClass(generateAdapter = true)
    data class ActualPrice(
        @JvmField
        @Json(name = "currencyIso")
        val currencyIso: String,
        @JvmField
        @Json(name = "formattedValue")
        val formattedValue: String,
        @JvmField
        @Json(name = "value")
        val value: Double
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(currencyIso)
            dest.writeString(formattedValue)
            dest.writeDouble(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ActualPrice> {
            override fun createFromParcel(parcel: Parcel): ActualPrice {
                // The `!!` calls throw if the parcel holds a null string at this position. That
                // happens, for instance, when the read order drifts from the write order.
                return ActualPrice(parcel.readString()!!, parcel.readString()!!, parcel.readDouble())
            }

            override fun newArray(size: Int): Array<ActualPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * In the parcel, every nullable non-string field gets an int presence flag first. The nullable
     * `contractId` string relies on `writeString` and `readString` handling null themselves.
     */
    @JsonClass(generateAdapter = true)
    data class Available(
        @JvmField
        @Json(name = "active")
        val active: Boolean? = false,
        @JvmField
        @Json(name = "actualPrice")
        val actualPrice: ActualPrice,
        @JvmField
        @Json(name = "availableContracts")
        val availableContracts: List<AvailableContract>? = null,
        @JvmField
        @Json(name = "canActivate")
        val canActivate: Boolean? = true,
        @JvmField
        @Json(name = "description")
        val description: String,
        @JvmField
        @Json(name = "freeTrial")
        val freeTrial: Boolean? = false,
        @JvmField
        @Json(name = "originalPrice")
        val originalPrice: OriginalPrice? = null,
        @JvmField
        @Json(name = "productName")
        val productName: String,
        @JvmField
        @Json(name = "mainService")
        val mainService: Boolean? = false,
        @JvmField
        @Json(name = "contractId")
        val contractId: String? = null
    ) : Parcelable {
        /**
         * `AvailableContract` is flattened as two strings, with `contractId` first and then
         * `contractName`. `Available` writes it once per list element.
         */
        @JsonClass(generateAdapter = true)
        data class AvailableContract(
            @JvmField
            @Json(name = "contractId")
            val contractId: String,
            @JvmField
            @Json(name = "contractName")
            val contractName: String
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(contractId)
                dest.writeString(contractName)
            }

            companion object CREATOR : Parcelable.Creator<AvailableContract> {
                override fun createFromParcel(parcel: Parcel): AvailableContract {
                    return AvailableContract(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AvailableContract?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * `OriginalPrice` has the same three-field layout as `ActualPrice`, but `Available` only
         * writes it after a presence flag of 1.
         */
        @JsonClass(generateAdapter = true)
        data class OriginalPrice(
            @JvmField
            @Json(name = "currencyIso")
            val currencyIso: String,
            @JvmField
            @Json(name = "formattedValue")
            val formattedValue: String,
            @JvmField
            @Json(name = "value")
            val value: Double
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(currencyIso)
                dest.writeString(formattedValue)
                dest.writeDouble(value)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<OriginalPrice> {
                override fun createFromParcel(parcel: Parcel): OriginalPrice {
                    return OriginalPrice(parcel.readString()!!, parcel.readString()!!, parcel.readDouble())
                }

                override fun newArray(size: Int): Array<OriginalPrice?> {
                    return arrayOfNulls(size)
                }
            }

        }

        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A Boolean takes one int when null (0) and two ints otherwise. For example, true
            // writes 1, 1 and false writes 1, 0.
            if (active == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (active) 1 else 0)
            }
            // `actualPrice` goes in through its own `writeToParcel`, so its three fields sit
            // directly in this parcel with no marker around them.
            actualPrice.writeToParcel(dest, flags)
            if (availableContracts == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The count follows the presence flag so the reader knows how many pairs to read.
                // Two contracts give 1, 2 and then four strings. An empty list gives 1, 0, which
                // stays distinct from null (0).
                dest.writeInt(availableContracts.size)
                for (contract in availableContracts) {
                    contract.writeToParcel(dest, flags)
                }
            }
            if (canActivate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (canActivate) 1 else 0)
            }
            dest.writeString(description)
            if (freeTrial == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (freeTrial) 1 else 0)
            }
            if (originalPrice == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                originalPrice.writeToParcel(dest, flags)
            }
            dest.writeString(productName)
            if (mainService == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (mainService) 1 else 0)
            }
            // `contractId` is written last with no flag, matching the final `readString` in
            // `createFromParcel`.
            dest.writeString(contractId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SafeNetInfo.Available> {
            override fun createFromParcel(parcel: Parcel): Available {
                // The flag is read before the value. Only when the flag is non-zero is a second
                // int consumed and turned into a Boolean, which mirrors the one-int-or-two-ints
                // encoding.
                val active = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // `ActualPrice.CREATOR` is called directly on the same parcel, so it reads the
                // next three values in place.
                val actualPrice = ActualPrice.CREATOR.createFromParcel(parcel)
                val availableContracts = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is presized to the stored count. `repeat` then reads exactly that
                    // many contract pairs, so an empty list reads no pairs at all.
                    val contracts = ArrayList<AvailableContract>(size)
                    repeat(size) {
                        contracts.add(AvailableContract.CREATOR.createFromParcel(parcel))
                    }
                    contracts
                }
                val canActivate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // `description` and `productName` are non-null strings in the constructor, so a
                // null read here fails at once.
                val description = parcel.readString()!!
                val freeTrial = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // `OriginalPrice` is read only when its flag is non-zero, so a null original price
                // costs one int in the parcel.
                val originalPrice = if (parcel.readInt() == 0) null else OriginalPrice.CREATOR.createFromParcel(parcel)
                val productName = parcel.readString()!!
                val mainService = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val contractId = parcel.readString()
                // The arguments are positional and must follow the constructor order, which also
                // matches the order in which they were read.
                return Available(
                    active,
                    actualPrice,
                    availableContracts,
                    canActivate,
                    description,
                    freeTrial,
                    originalPrice,
                    productName,
                    mainService,
                    contractId
                )
            }

            override fun newArray(size: Int): Array<SafeNetInfo.Available?> {
                return arrayOfNulls(size)
            }
        }
    }
}
