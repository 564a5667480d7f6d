package app.ui.actions;

import androidx.lifecycle.J_2;
import app.braretra.ApollonStateHandler;
import app.braretra.ArenaStateHandler;
import app.braretra.MoveStateHandler;
import app.braretra.SafeNetStateHandler;
import q4.l_2;
import r4.e_2;

/**
 * Observer that forwards each value to the wrapped function; equality and hash code
 * follow the wrapped function.
 */
public final class TaggedListenerAdapter implements J_2, e_2 {

    /**
     * Selects which delegate type the cast in every method checks. Kinds 0 to 23 are listed; any
     * other value, negatives included, falls to the same UiStateHandler cast as most listed kinds.
     */
    public final int kind;
    /**
     * Must be an instance of the type paired with kind, or the first call throws
     * ClassCastException: kind 1 needs a StateChangeHandler, 4 a StateUpdateHandler, 6 a
     * ListingStateCollector, 15 a MoveStateHandler, 16 a SafeNetStateHandler, 19 an
     * ArenaStateHandler and 21 an ApollonStateHandler.
     */
    public final l_2 delegate;

    /**
     * Neither argument is checked here. A mismatched pair only fails once a value arrives or
     * equality is tested.
     */
    public TaggedListenerAdapter(int kind, l_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Every branch makes the same k(t) call and only the cast differs, so the value reaches the
     * delegate unchanged.
     */
    @Override
    public final void b(Object t) {
        switch (kind) {
            case 0:
                ((UiStateHandler) delegate).k(t);
                break;
            case 1:
                ((StateChangeHandler) delegate).k(t);
                break;
            case 2:
                ((UiStateHandler) delegate).k(t);
                break;
            case 3:
                ((UiStateHandler) delegate).k(t);
                break;
            case 4:
                ((StateUpdateHandler) delegate).k(t);
                break;
            case 5:
                ((UiStateHandler) delegate).k(t);
                break;
            case 6:
                ((ListingStateCollector) delegate).k(t);
                break;
            case 7:
                ((UiStateHandler) delegate).k(t);
                break;
            case 8:
                ((UiStateHandler) delegate).k(t);
                break;
            case 9:
                ((UiStateHandler) delegate).k(t);
                break;
            case 10:
                ((UiStateHandler) delegate).k(t);
                break;
            case 11:
                ((UiStateHandler) delegate).k(t);
                break;
            case 12:
                ((UiStateHandler) delegate).k(t);
                break;
            case 13:
                ((UiStateHandler) delegate).k(t);
                break;
            case 14:
                ((UiStateHandler) delegate).k(t);
                break;
            case 15:
                ((MoveStateHandler) delegate).k(t);
                break;
            case 16:
                ((SafeNetStateHandler) delegate).k(t);
                break;
            case 17:
                ((UiStateHandler) delegate).k(t);
                break;
            case 18:
                ((UiStateHandler) delegate).k(t);
                break;
            case 19:
                ((ArenaStateHandler) delegate).k(t);
                break;
            case 20:
                ((UiStateHandler) delegate).k(t);
                break;
            case 21:
                ((ApollonStateHandler) delegate).k(t);
                break;
            case 22:
                ((UiStateHandler) delegate).k(t);
                break;
            case 23:
                ((UiStateHandler) delegate).k(t);
                break;
            // Kinds outside 0 to 23 land here. When a kind is added, keep its pairing identical in
            // b, a(), equals and hashCode.
            default:
                ((UiStateHandler) delegate).k(t);
                break;
        }
    }

    /**
     * Returns the delegate field itself. Another adapter's equals compares its own delegate
     * against this value.
     */
    @Override
    public final l_2 a() {
        switch (kind) {
            case 0:
                return (UiStateHandler) delegate;
            case 1:
                return (StateChangeHandler) delegate;
            case 2:
                return (UiStateHandler) delegate;
            case 3:
                return (UiStateHandler) delegate;
            case 4:
                return (StateUpdateHandler) delegate;
            case 5:
                return (UiStateHandler) delegate;
            case 6:
                return (ListingStateCollector) delegate;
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
                return (MoveStateHandler) delegate;
            case 16:
                return (SafeNetStateHandler) delegate;
            case 17:
                return (UiStateHandler) delegate;
            case 18:
                return (UiStateHandler) delegate;
            case 19:
                return (ArenaStateHandler) delegate;
            case 20:
                return (UiStateHandler) delegate;
            case 21:
                return (ApollonStateHandler) delegate;
            case 22:
                return (UiStateHandler) delegate;
            case 23:
                return (UiStateHandler) delegate;
            default:
                return (UiStateHandler) delegate;
        }
    }

    /**
     * Kind takes no part in equality, so two adapters with different kinds but the same delegate
     * compare equal. This matches hashCode, which also ignores kind.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Only objects implementing both J_2 and e_2 can match. Anything else is unequal, even if
        // it wraps the same delegate.
        if (!(obj instanceof J_2)) {
            return false;
        }
        if (!(obj instanceof e_2)) {
            return false;
        }
        // The result rests on the delegate's own equals applied to the other object's a(), so it
        // depends on how the delegate defines equality.
        switch (kind) {
            case 0:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 1:
                return ((StateChangeHandler) delegate).equals(((e_2) obj).a());
            case 2:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 3:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 4:
                return ((StateUpdateHandler) delegate).equals(((e_2) obj).a());
            case 5:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 6:
                return ((ListingStateCollector) delegate).equals(((e_2) obj).a());
            case 7:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 8:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 9:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 10:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 11:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 12:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 13:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 14:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 15:
                return ((MoveStateHandler) delegate).equals(((e_2) obj).a());
            case 16:
                return ((SafeNetStateHandler) delegate).equals(((e_2) obj).a());
            case 17:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 18:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 19:
                return ((ArenaStateHandler) delegate).equals(((e_2) obj).a());
            case 20:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 21:
                return ((ApollonStateHandler) delegate).equals(((e_2) obj).a());
            case 22:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            case 23:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
            default:
                return ((UiStateHandler) delegate).equals(((e_2) obj).a());
        }
    }

    /**
     * The hash follows the delegate alone, consistent with equals. A null delegate throws
     * NullPointerException here and in equals.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return ((UiStateHandler) delegate).hashCode();
            case 1:
                return ((StateChangeHandler) delegate).hashCode();
            case 2:
                return ((UiStateHandler) delegate).hashCode();
            case 3:
                return ((UiStateHandler) delegate).hashCode();
            case 4:
                return ((StateUpdateHandler) delegate).hashCode();
            case 5:
                return ((UiStateHandler) delegate).hashCode();
            case 6:
                return ((ListingStateCollector) delegate).hashCode();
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
                return ((MoveStateHandler) delegate).hashCode();
            case 16:
                return ((SafeNetStateHandler) delegate).hashCode();
            case 17:
                return ((UiStateHandler) delegate).hashCode();
            case 18:
                return ((UiStateHandler) delegate).hashCode();
            case 19:
                return ((ArenaStateHandler) delegate).hashCode();
            case 20:
                return ((UiStateHandler) delegate).hashCode();
            case 21:
                return ((ApollonStateHandler) delegate).hashCode();
            case 22:
                return ((UiStateHandler) delegate).hashCode();
            case 23:
                return ((UiStateHandler) delegate).hashCode();
            default:
                return ((UiStateHandler) delegate).hashCode();
        }
    }
}
