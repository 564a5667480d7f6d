/*
 * Holds one tariff characteristic as three strings and carries it through a Parcel. The title,
 * subtitle and imageUrl fields repeat characteristicName, description and iconUrl, set in the
 * constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One feature row of a tariff (text, name and icon of a product characteristic). */
public final class Classification implements Parcelable {
    public final String description;
    public final String characteristicName;
    public final String iconUrl;
    public final String title;
    public final String subtitle;
    public final String imageUrl;

    public Classification(String description, String characteristicName, String iconUrl) {
        this.description = description;
        this.characteristicName = characteristicName;
        this.iconUrl = iconUrl;
        // These three fields are not written to the parcel; the constructor sets them again when
        // it is read back.
        this.title = characteristicName;
        this.subtitle = description;
        this.imageUrl = iconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's argument order used in createFromParcel:
        // description, characteristic name, icon.
        dest.writeString(description);
        dest.writeString(characteristicName);
        dest.writeString(iconUrl);
    }

    public static final Creator<Classification> CREATOR = new Creator<Classification>() {
        @Override
        public Classification createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads come back in the written
            // order.
            return new Classification(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Classification[] newArray(int size) {
            return new Classification[size];
        }
    };
}
