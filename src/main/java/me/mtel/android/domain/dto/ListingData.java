/*
 * Models a listing as a list of entries plus two string values, total and verifyingTime, mapped to
 * JSON by @Json names. Each Entry carries ten fields: two nullable Doubles and eight strings.
 * Entry can also be written into an Android Parcel field by field in a fixed order. Any code that
 * reads such a parcel must read the values in that same order.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class ListingData {
    public final List<Entry> entries;

    /**
     * The total is kept as a string exactly as received, not as a number.
     */
    public final String total;

    public final String verifyingTime;

    public ListingData(
            @Json(name = "entries") final List<Entry> entries,
            @Json(name = "total") final String total,
            @Json(name = "verifyingTime") final String verifyingTime
    ) {
        this.entries = entries;
        this.total = total;
        this.verifyingTime = verifyingTime;
    }

    /**
     * Entry is both mapped from JSON and parcelable, so its fields appear in the JSON adapter and
     * in writeToParcel in the same order.
     */
    @JsonClass(generateAdapter = false)
    public final static class Entry implements Parcelable {
        /**
         * The platform uses this creator to rebuild an Entry from a parcel. Its reads must mirror
         * the write order in writeToParcel.
         */
        public static final Creator<Entry> CREATOR = new EntryCreator();

        /**
         * amount and price are boxed Doubles so that a missing JSON number can stay null.
         */
        public final Double amount;
        public final String date;
        public final String formattedAmount;
        public final String formattedDate;
        public final String formattedPrice;
        public final String measuringUnit;
        public final String network;
        public final Double price;
        public final String target;
        public final String trafficType;

        public Entry(
                @Json(name = "amount") final Double amount,
                @Json(name = "date") final String date,
                @Json(name = "formattedAmount") final String formattedAmount,
                @Json(name = "formattedDate") final String formattedDate,
                @Json(name = "formattedPrice") final String formattedPrice,
                @Json(name = "measuringUnit") final String measuringUnit,
                @Json(name = "network") final String network,
                @Json(name = "price") final Double price,
                @Json(name = "target") final String target,
                @Json(name = "trafficType") final String trafficType
        ) {
            this.amount = amount;
            this.date = date;
            this.formattedAmount = formattedAmount;
            this.formattedDate = formattedDate;
            this.formattedPrice = formattedPrice;
            this.measuringUnit = measuringUnit;
            this.network = network;
            this.price = price;
            this.target = target;
            this.trafficType = trafficType;
        }

        /**
         * Returns 0 because an Entry writes only primitives and strings, with no special objects
         * such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // The write order is fixed: amount, six strings, price, and then two more strings.
            // Reordering these writes breaks reading without any error being raised.
            Intrinsics.checkNotNullParameter(dest, "dest");

            // Nullable doubles are written as a presence flag followed by the value
            if (amount == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                // For example, amount 2.5 is written as int 1 then double 2.5, while a null amount
                // is written as int 0 with no double after it.
                dest.writeDouble(amount);
            }
            // Strings are written directly, because Parcel.writeString also accepts null.
            dest.writeString(date);
            dest.writeString(formattedAmount);
            dest.writeString(formattedDate);
            dest.writeString(formattedPrice);
            dest.writeString(measuringUnit);
            dest.writeString(network);

            // price uses the same presence flag as amount; a null price writes only int 0.
            if (price == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeDouble(price);
            }
            dest.writeString(target);
            dest.writeString(trafficType);
        }
    }
}
