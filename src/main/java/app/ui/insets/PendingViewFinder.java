/*
 * Searches a view tree for the view whose unhandled-key listeners consume a key event. Only views
 * present in viewMap are visited. Children are searched depth-first before the view itself, so the
 * deepest view that handles the key is returned.
 */
package app.ui.insets;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class PendingViewFinder {
    public static final ArrayList pendingViews = new ArrayList<>();
    public WeakHashMap viewMap;
    public SparseArray tagMap;
    public WeakReference rootRef;

    public final View findPendingView(View view, KeyEvent event) {
        WeakHashMap weakHashMap = this.viewMap;
        // A null viewMap, or a view missing from it, returns null for that whole branch,
        // descendants included.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the highest index down, so later children get the key
                // first.
                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    View found = findPendingView(viewGroup.getChildAt(i), event);
                    if (found != null) {
                        return found;
                    }
                }
            }
            // The tag holds the view's OnUnhandledKeyEventListenerCompat list; if the tag is
            // absent, the view cannot match.
            ArrayList arrayList = (ArrayList) view.getTag(2131363097);
            if (arrayList != null) {
                // The view's listeners run from the last added; the first that handles the key
                // makes the view the result.
                for (int last = arrayList.size() - 1; last >= 0; last--) {
                    if (((ViewCompat.OnUnhandledKeyEventListenerCompat) arrayList.get(last)).onUnhandledKeyEvent(view, event)) {
                        return view;
                    }
                }
            }
        }
        return null;
    }
}
