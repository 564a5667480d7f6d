/*
 * Loading-indicator state holding one flag under two field names, which the constructor keeps
 * equal.
 */
package app.network;

public final class ProgressResult extends UiState {
    public final boolean loading;
    /** The same flag under the name some state handlers read. */
    public final boolean isLoading;

    public ProgressResult(boolean loading) {
        this.loading = loading;
        this.isLoading = loading;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressResult)) {
            return false;
        }
        ProgressResult progressResult = (ProgressResult) obj;
        // Only loading is compared, since isLoading holds the same value in every instance.
        return this.loading == progressResult.loading;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.loading ? 1231 : 1237;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Progress(loading=");
        sb.append(this.loading);
        sb.append(")");
        return sb.toString();
    }
}
