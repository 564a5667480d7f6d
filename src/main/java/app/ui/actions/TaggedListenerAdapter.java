/*
 * Adapts a one-argument function into a LiveData Observer. The integer kind picks the concrete
 * handler type that the delegate is cast to before each use. onChanged, getFunctionDelegate,
 * equals and hashCode all switch on the same kind with the same pairings, so a kind/delegate
 * mismatch fails in whichever of them runs first. Kinds 1, 4, 6, 15, 16, 19 and 21 have their own
 * handler types. Every other value, including numbers above 23 and negatives, takes the
 * UiStateHandler path.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;
import app.braretra.ApollonStateHandler;
import app.braretra.ArenaStateHandler;
import app.braretra.MoveStateHandler;
import app.braretra.SafeNetStateHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Observer that forwards each value to the wrapped function; equality and hash code
 * follow the wrapped function.
 */
public final class TaggedListenerAdapter implements Observer, FunctionAdapter {

    /**
     * Any int is accepted. Values outside 0 to 23 behave the same as kind 0.
     */
    public final int kind;
    /**
     * Must be an instance of the type paired with kind, or the first call throws
     * ClassCastException: kind 1 needs a CreditCardStateHandler, 4 a ListingStateCollector, 6 a
     * NotificationDetailsRenderer, 15 an ApollonStateHandler, 16 an ArenaStateHandler, 19 a
     * MoveStateHandler and 21 a SafeNetStateHandler.
     */
    public final Function1 delegate;

    /**
     * Neither argument is checked here. A null delegate passes every cast, then raises
     * NullPointerException in onChanged, equals or hashCode.
     */
    public TaggedListenerAdapter(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Each observed value, null included, goes straight to the delegate's invoke. Its return value
     * is dropped.
     */
    @Override
    public final void onChanged(Object t) {
        // The casts only check the delegate's type. Every branch makes the same invoke call, so
        // kind decides which type check is made, not what happens to the value.
        switch (kind) {
            case 0:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 1:
                ((CreditCardStateHandler) delegate).invoke(t);
                break;
            case 2:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 3:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 4:
                ((ListingStateCollector) delegate).invoke(t);
                break;
            case 5:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 6:
                ((NotificationDetailsRenderer) delegate).invoke(t);
                break;
            case 7:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 8:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 9:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 10:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 11:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 12:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 13:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 14:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 15:
                ((ApollonStateHandler) delegate).invoke(t);
                break;
            case 16:
                ((ArenaStateHandler) delegate).invoke(t);
                break;
            case 17:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 18:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 19:
                ((MoveStateHandler) delegate).invoke(t);
                break;
            case 20:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 21:
                ((SafeNetStateHandler) delegate).invoke(t);
                break;
            case 22:
                ((UiStateHandler) delegate).invoke(t);
                break;
            case 23:
                ((UiStateHandler) delegate).invoke(t);
                break;
            // Reached for kinds 24 and up and for negatives, with the same cast as case 0.
            default:
                ((UiStateHandler) delegate).invoke(t);
                break;
        }
    }

    /**
     * Returns the stored delegate itself. Other adapters' equals calls this method, so it must
     * give the same object that onChanged calls.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        // Only the cast differs per kind. The same reference is returned in every case.
        switch (kind) {
            case 0:
                return (UiStateHandler) delegate;
            case 1:
                return (CreditCardStateHandler) delegate;
            case 2:
                return (UiStateHandler) delegate;
            case 3:
                return (UiStateHandler) delegate;
            case 4:
                return (ListingStateCollector) delegate;
            case 5:
                return (UiStateHandler) delegate;
            case 6:
                return (NotificationDetailsRenderer) delegate;
            case 7:
                return (UiStateHandler) delegate;
            case 8:
                return (UiStateHandler) delegate;
            case 9:
                return (UiStateHandler) delegate;
            case 10:
                return (UiStateHandler) delegate;
            case 11:
                return (UiStateHandler) delegate;
            case 12:
                return (UiStateHandler) delegate;
            case 13:
                return (UiStateHandler) delegate;
            case 14:
                return (UiStateHandler) delegate;
            case 15:
                return (ApollonStateHandler) delegate;
            case 16:
                return (ArenaStateHandler) delegate;
            case 17:
                return (UiStateHandler) delegate;
            case 18:
                return (UiStateHandler) delegate;
            case 19:
                return (MoveStateHandler) delegate;
            case 20:
                return (UiStateHandler) delegate;
            case 21:
                return (SafeNetStateHandler) delegate;
            case 22:
                return (UiStateHandler) delegate;
            case 23:
                return (UiStateHandler) delegate;
            default:
                return (UiStateHandler) delegate;
        }
    }

    /**
     * Kind is not compared. Two adapters with different kinds but the same delegate are equal, and
     * any object that is both an Observer and a FunctionAdapter can match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Objects that are not Observers are rejected first, so plain functions never equal this
        // adapter even if they wrap the same delegate.
        if (!(obj instanceof Observer)) {
            return false;
        }
        if (!(obj instanceof FunctionAdapter)) {
            return false;
        }
        // The other side's delegate is passed to this delegate's equals, so the result depends on
        // how that handler type defines equality.
        switch (kind) {
            case 0:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return ((CreditCardStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                return ((ListingStateCollector) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                return ((NotificationDetailsRenderer) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 12:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 13:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 14:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 15:
                return ((ApollonStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 16:
                return ((ArenaStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 17:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 18:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 19:
                return ((MoveStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 20:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 21:
                return ((SafeNetStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 22:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 23:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return ((UiStateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Returns the delegate's hash unchanged, so two adapters that are equal by delegate also hash
     * alike.
     */
    @Override
    public final int hashCode() {
        // Like the other switches, a delegate of the wrong type for its kind throws
        // ClassCastException here.
        switch (kind) {
            case 0:
                return ((UiStateHandler) delegate).hashCode();
            case 1:
                return ((CreditCardStateHandler) delegate).hashCode();
            case 2:
                return ((UiStateHandler) delegate).hashCode();
            case 3:
                return ((UiStateHandler) delegate).hashCode();
            case 4:
                return ((ListingStateCollector) delegate).hashCode();
            case 5:
                return ((UiStateHandler) delegate).hashCode();
            case 6:
                return ((NotificationDetailsRenderer) delegate).hashCode();
            case 7:
                return ((UiStateHandler) delegate).hashCode();
            case 8:
                return ((UiStateHandler) delegate).hashCode();
            case 9:
                return ((UiStateHandler) delegate).hashCode();
            case 10:
                return ((UiStateHandler) delegate).hashCode();
            case 11:
                return ((UiStateHandler) delegate).hashCode();
            case 12:
                return ((UiStateHandler) delegate).hashCode();
            case 13:
                return ((UiStateHandler) delegate).hashCode();
            case 14:
                return ((UiStateHandler) delegate).hashCode();
            case 15:
                return ((ApollonStateHandler) delegate).hashCode();
            case 16:
                return ((ArenaStateHandler) delegate).hashCode();
            case 17:
                return ((UiStateHandler) delegate).hashCode();
            case 18:
                return ((UiStateHandler) delegate).hashCode();
            case 19:
                return ((MoveStateHandler) delegate).hashCode();
            case 20:
                return ((UiStateHandler) delegate).hashCode();
            case 21:
                return ((SafeNetStateHandler) delegate).hashCode();
            case 22:
                return ((UiStateHandler) delegate).hashCode();
            case 23:
                return ((UiStateHandler) delegate).hashCode();
            default:
                return ((UiStateHandler) delegate).hashCode();
        }
    }
}
