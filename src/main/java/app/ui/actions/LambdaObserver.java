package app.ui.actions;

/**
 * Wraps a q4.l_2 function as an androidx.lifecycle.J_2. Every kind behaves the same, so kind
 * changes nothing below.
 */
public final class LambdaObserver implements androidx.lifecycle.J_2, r4.e_2 {
    public final int kind;
    public final q4.l_2 delegate;

    public LambdaObserver(int i, q4.l_2 inputValidator) {
        this.kind = i;
        this.delegate = inputValidator;
    }

    @Override
    public final q4.l_2 a() {
        switch (kind) {
            case 0:
                return delegate;
            case 1:
                return delegate;
            case 2:
                return delegate;
            case 3:
                return delegate;
            default:
                return delegate;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (kind) {
            case 0:
                delegate.k(obj);
                return;
            case 1:
                delegate.k(obj);
                return;
            case 2:
                delegate.k(obj);
                return;
            case 3:
                delegate.k(obj);
                return;
            default:
                delegate.k(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof r4.e_2)) {
                    return delegate.equals(((r4.e_2) obj).a());
                }
                return false;
            case 1:
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof r4.e_2)) {
                    return delegate.equals(((r4.e_2) obj).a());
                }
                return false;
            case 2:
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof r4.e_2)) {
                    return delegate.equals(((r4.e_2) obj).a());
                }
                return false;
            case 3:
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof r4.e_2)) {
                    return delegate.equals(((r4.e_2) obj).a());
                }
                return false;
            default:
                if ((obj instanceof androidx.lifecycle.J_2) && (obj instanceof r4.e_2)) {
                    return delegate.equals(((r4.e_2) obj).a());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return delegate.hashCode();
            case 1:
                return delegate.hashCode();
            case 2:
                return delegate.hashCode();
            case 3:
                return delegate.hashCode();
            default:
                return delegate.hashCode();
        }
    }
}
