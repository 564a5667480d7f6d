/*
 * Base for a Parcelable saved state that wraps a parent state. Reading from a parcel stores
 * EMPTY_STATE when no parent was written. The constructor that takes a Parcelable rejects null and
 * stores null in place of EMPTY_STATE, so the marker and null trade places between the two paths.
 */
package app.view.state;

import parcel.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public static final Parcelable.Creator<SavedStateBase> CREATOR = new StateCreator(8);
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public final Parcelable superState;

    public SavedStateBase() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }

    public SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // EMPTY_STATE stands in for a missing parent state
        if (readParcelable == null) {
            readParcelable = EMPTY_STATE;
        }
        this.superState = readParcelable;
    }

    public SavedStateBase(Parcelable parcelable) {
        // Null is refused, so a caller with no parent state must pass EMPTY_STATE instead.
        if (parcelable != null) {
            this.superState = parcelable == EMPTY_STATE ? null : parcelable;
            return;
        }
        throw new IllegalArgumentException("superState must not be null");
    }
}
