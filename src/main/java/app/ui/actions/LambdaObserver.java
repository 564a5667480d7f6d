/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each change is passed straight to
 * the wrapped function, and its result is dropped. The class also exposes the function through
 * FunctionAdapter and bases equals and hashCode on it. As a result, lookups that use equals treat
 * two wrappers of the same function as one observer.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a Function1 as an androidx.lifecycle.Observer. Every kind behaves the same, so kind
 * changes nothing below.
 */
public final class LambdaObserver implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * delegate is the only state that matters, and every method forwards to it.
     */
    public final Function1 delegate;

    public LambdaObserver(int i, Function1 inputValidator) {
        this.kind = i;
        this.delegate = inputValidator;
    }

    @Override
    public final Function1 getFunctionDelegate() {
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

    /**
     * The value is passed on unchanged, including null, and the function's return value is
     * discarded.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                delegate.invoke(obj);
                return;
            case 1:
                delegate.invoke(obj);
                return;
            case 2:
                delegate.invoke(obj);
                return;
            case 3:
                delegate.invoke(obj);
                return;
            default:
                delegate.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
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
