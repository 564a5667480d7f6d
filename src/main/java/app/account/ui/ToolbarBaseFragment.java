/*
 * Base for the toolbar screens in this package, with two construction modes. The layout
 * constructor sets mode 0, and onCreate then launches ToolbarLoader in the lifecycle scope. The
 * no-argument constructor sets mode 1, skips that launch and creates selectedItems, which stays
 * null in mode 0. findToolbar is a static depth-first search for a Toolbar below a view group.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.LinkedHashSet;

import coroutines.CoroutineScopeUtils;
import androidx.fragment.app.Fragment;

public abstract class ToolbarBaseFragment extends Fragment {
    public final int mode;
    public Object selectedItems;

    public ToolbarBaseFragment(int layoutId) {
        super(layoutId);
        this.mode = 0;
    }

    /**
     * Depth-first search that returns the first Toolbar among the descendants in child order, or
     * null; the group passed in is not tested itself. Example: children FrameLayout[Toolbar A]
     * then Toolbar B return A.
     */
    public static Toolbar findToolbar(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof Toolbar) {
                return (Toolbar) childAt;
            }
            if (childAt instanceof ViewGroup) {
                Toolbar findToolbar = findToolbar((ViewGroup) childAt);
                if (findToolbar != null) {
                    return findToolbar;
                }
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
               super.onCreate(savedInstanceState);
               LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
               // launchWhenStarted runs ToolbarLoader only while the fragment is at least started
               // and suspends it below that state.
               lifecycleScope.launchWhenStarted(new ToolbarLoader(this, null));
                return;
            default:
               super.onCreate(savedInstanceState);
                return;
        }
    }

    public ToolbarBaseFragment() {
        super();
        this.mode = 1;
        this.selectedItems = new LinkedHashSet();
    }

    /** The subclasses' name for turning their toolbar's options menu on. */
    public final void initToolbar() {
        setHasOptionsMenu(true);
    }

    /**
     * Both subclasses call this in onViewCreated so that their onCreateOptionsMenu runs.
     */
    public final void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }
}
