package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends UiState {
    public final Object data;

    public SuccessResult(Object obj) {
        this.data = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        // Equality rests entirely on data via Intrinsics.areEqual, and hashCode maps a null data to 0. Both
        // must change together.
        return Intrinsics.areEqual(this.data, successResult.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
