package app.ui.binding;

import android.view.View;
import android.view.ViewParent;

/**
 * Finds the root view of a binding whose constructor is not handed its root (the generated bind
 * code checked the root's type but kept only the children). The root is the nearest ancestor of
 * one bound child that has the layout root's type.
 */
public final class BindingRoots {
    private BindingRoots() {
    }

    /**
     * Returns the nearest ancestor of {@code child} (or the child itself) that is an instance of
     * {@code rootType}; when none is found, the topmost view above the child.
     */
    public static View enclosing(View child, Class<? extends View> rootType) {
        View top = child;
        View current = child;
        while (current != null) {
            if (rootType.isInstance(current)) {
                return current;
            }
            top = current;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return top;
    }
}
