package app.ui.insets;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class PendingViewFinder {
    public static final ArrayList pendingViews = new ArrayList<>();
    public WeakHashMap viewMap;
    public SparseArray tagMap;
    public WeakReference rootRef;

    /**
     * Only views present in viewMap are searched. Children are visited depth-first from the last
     * to the first, and a child's match wins over the view's own tag.
     */
    public final View findPendingView(View view) {
        WeakHashMap weakHashMap = this.viewMap;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    View found = findPendingView(viewGroup.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(2131363097);
            if (arrayList != null) {
                // A non-empty list always ends in an exception: ClassCastException, or
                // NullPointerException if the last entry is null. Only a missing or empty list
                // reaches the null result.
                int last = arrayList.size() - 1;
                if (last >= 0) {
                    // any stored entry fails the listener cast
                    arrayList.get(last).getClass();
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }
}
