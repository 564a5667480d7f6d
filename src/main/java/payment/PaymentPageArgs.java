/*
 * Builds the arguments for the bank payment page from a PaymentFormData: the form's action URL and
 * its parameters turned into PaymentField entries. It crosses activity boundaries as a Parcelable.
 * The public constructor builds it from the form, and the private one rebuilds it from a parcel.
 * The url is written first and then the typed list, and createFromParcel reads them in that order.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import me.mtel.android.domain.dto.PaymentFormData;

/** The bank form to post in PaymentPageActivity: its action URL and its fields ("data" extra). */
public final class PaymentPageArgs implements Parcelable {
    public final String url;
    public final List<PaymentField> fields;

    /**
     * Copies each form parameter's key and value, in iteration order, into a new list. An empty
     * parameter collection gives an empty list.
     */
    public PaymentPageArgs(PaymentFormData form) {
        this.url = form.action;
        this.fields = new ArrayList<>();
        for (Object item : form.parameters) {
            // The parameters are iterated as Object, so each item is cast. Any other element type
            // fails here with ClassCastException.
            PaymentFormData.Parameter parameter = (PaymentFormData.Parameter) item;
            this.fields.add(new PaymentField(parameter.key, parameter.value));
        }
    }

    /**
     * Used only by CREATOR, which passes a list it has just built, so the list is stored without
     * copying.
     */
    private PaymentPageArgs(String url, List<PaymentField> fields) {
        this.url = url;
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // writeTypedList writes each PaymentField through its own writeToParcel, so the order of
        // fields survives the parcel.
        dest.writeTypedList(fields);
    }

    public static final Creator<PaymentPageArgs> CREATOR = new Creator<PaymentPageArgs>() {
        @Override
        public PaymentPageArgs createFromParcel(Parcel in) {
            // url is read before the list to mirror writeToParcel. PaymentField.CREATOR rebuilds
            // each element.
            return new PaymentPageArgs(in.readString(), in.createTypedArrayList(PaymentField.CREATOR));
        }

        @Override
        public PaymentPageArgs[] newArray(int size) {
            return new PaymentPageArgs[size];
        }
    };
}
