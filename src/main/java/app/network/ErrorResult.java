/*
 * Failure state for the UI: an error kind plus an optional cause, code and page. equals, hashCode
 * and toString follow data-class rules over all four fields, so two results match only when every
 * field matches.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends UiState {
    public final ErrorKind type;
    public final Throwable exception;
    public final String code;
    public final Integer page;

    /**
     * Bits of mask null out arguments: 2 the exception, 4 the code and 8 the page. For example,
     * mask 12 keeps the exception but drops the code and page. type is kept whatever the mask.
     */
    public ErrorResult(ErrorKind type, Exception exception, String code, Integer num, int mask) {
        exception = (mask & 2) != 0 ? null : exception;
        code = (mask & 4) != 0 ? null : code;
        num = (mask & 8) != 0 ? null : num;
        this.type = type;
        this.exception = exception;
        this.code = code;
        this.page = num;
    }

    /** Kotlin loaders' short forms: the kind alone, or the kind and the exception that caused it. */
    public ErrorResult(ErrorKind type) {
        this(type, null, null, null, 0);
    }

    public ErrorResult(ErrorKind type, Exception exception) {
        this(type, exception, null, null, 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        if (this.type != errorResult.type) {
            return false;
        }
        // Throwable does not override equals, so two results holding distinct exception objects
        // are unequal even when the messages are the same.
        if (!Intrinsics.areEqual(this.exception, errorResult.exception)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, errorResult.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, errorResult.page)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes ((type·31 + exception)·31 + code)·31 + page, with 0 for each null field,
        // matching the fields equals compares.
        int hashCode = this.type.hashCode() * 31;
        Throwable th = this.exception;
        int hashCode2 = (hashCode + (th == null ? 0 : th.hashCode())) * 31;
        String str = this.code;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.page;

        return (num != null ? num.hashCode() : 0) + hashCode3;
    }

    @Override // java.lang.Object
    public final String toString() {
        ErrorKind errorKind = this.type;
        Throwable th = this.exception;
        String str = this.code;
        Integer num = this.page;
        // Prints as Error(...), not under the class name.
        StringBuilder sb = new StringBuilder("Error(type=");
        sb.append(errorKind);
        sb.append(", exception=");
        sb.append(th);
        sb.append(", code=");
        sb.append(str);
        sb.append(", page=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
