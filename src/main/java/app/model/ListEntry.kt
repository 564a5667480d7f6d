/*
 * Carries one tariff row between screens as a Parcelable and exposes the constructor values again
 * under other field names. Only the nine constructor values go into the parcel. Every derived
 * field is computed again when the parcel is read, so derived fields stay equal to their sources.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/** A tariff row of the tariffs screen; travels as the "tariff" extra. */
data class ListEntry(
    @JvmField val externalId: String,
    @JvmField val name: String?,
    @JvmField val rawAmount: Double?,
    @JvmField val price: String?,
    @JvmField val canChange: Boolean,
    @JvmField val currentTariff: Boolean,
    @JvmField val originalTariff: Boolean,
    @JvmField val remainingDays: Int?,
    @JvmField val classifications: List<Classification>?
) : Parcelable {
    @JvmField val id: String = externalId
    @JvmField val key: String = externalId
    @JvmField val title: String? = name
    @JvmField val priceText: String? = price
    @JvmField val available: Boolean = canChange
    @JvmField val actionEnabled: Boolean = canChange
    /**
     * isLocked is the inverse of canChange, while available and actionEnabled copy it.
     */
    @JvmField val isLocked: Boolean = !canChange
    @JvmField val isCurrent: Boolean = currentTariff
    /**
     * The current tariff hides its action button.
     */
    @JvmField val actionHidden: Boolean = currentTariff
    @JvmField val limited: Boolean = originalTariff
    /**
     * A missing day count becomes -1. For example, null gives remaining and position of -1, and 12
     * gives 12.
     */
    @JvmField val remaining: Int = remainingDays ?: -1
    @JvmField val position: Int = remainingDays ?: -1
    /**
     * A copy as an ArrayList, or null when classifications is null.
     */
    @JvmField val features: ArrayList<Classification>? = classifications?.let { ArrayList(it) }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalId)
        dest.writeString(name)
        // writeValue keeps a null amount, which writeDouble could not.
        dest.writeValue(rawAmount)
        dest.writeString(price)
        // Booleans go in as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (canChange) 1 else 0)
        dest.writeInt(if (currentTariff) 1 else 0)
        dest.writeInt(if (originalTariff) 1 else 0)
        dest.writeValue(remainingDays)
        // Pairs with createTypedArrayList(Classification.CREATOR) below; a null list reads back as
        // null. Every write must stay in the same order as the reads.
        dest.writeTypedList(classifications)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListEntry> = object : Parcelable.Creator<ListEntry> {
            // readString()!! throws if no external id was read, which cannot happen for a parcel
            // written above because externalId is non-null.
            override fun createFromParcel(source: Parcel): ListEntry = ListEntry(
                source.readString()!!,
                source.readString(),
                source.readValue(Double::class.java.classLoader) as Double?,
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.createTypedArrayList(Classification.CREATOR)
            )

            override fun newArray(size: Int): Array<ListEntry?> = arrayOfNulls(size)
        }
    }
}
