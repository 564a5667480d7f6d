/*
 * Carries one name/value pair of a bank payment form through a Parcel. writeToParcel writes the
 * name and then the value, and CREATOR reads them back in the same order.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

/** One name/value field of the bank payment form. */
public final class PaymentField implements Parcelable {
    /**
     * Field name as the form posts it. It is copied into the parcel as given, so it may be null.
     */
    public final String name;
    public final String value;

    /**
     * Plain holder: both values are stored as passed, with no checks.
     */
    public PaymentField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    public static final Creator<PaymentField> CREATOR = new Creator<PaymentField>() {
        @Override
        public PaymentField createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills name and the
            // second fills value. This matches the write order.
            return new PaymentField(in.readString(), in.readString());
        }

        @Override
        public PaymentField[] newArray(int size) {
            return new PaymentField[size];
        }
    };
}
