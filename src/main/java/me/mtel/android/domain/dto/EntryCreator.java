package me.mtel.android.domain.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link ListingData.Entry} from a parcel, reading the fields in the order
 * writeToParcel writes them (a 0/1 presence flag before each nullable double).
 */
public final class EntryCreator implements Parcelable.Creator<ListingData.Entry> {
    @Override
    public ListingData.Entry createFromParcel(Parcel source) {
        Double amount = source.readInt() == 0 ? null : source.readDouble();
        String date = source.readString();
        String formattedAmount = source.readString();
        String formattedDate = source.readString();
        String formattedPrice = source.readString();
        String measuringUnit = source.readString();
        String network = source.readString();
        Double price = source.readInt() == 0 ? null : source.readDouble();
        String target = source.readString();
        String trafficType = source.readString();
        return new ListingData.Entry(amount, date, formattedAmount, formattedDate, formattedPrice,
                measuringUnit, network, price, target, trafficType);
    }

    @Override
    public ListingData.Entry[] newArray(int size) {
        return new ListingData.Entry[size];
    }
}
