package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the main screen (activity_main): the fragment container and the bottom navigation.
 */
public final class MainActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;

    public MainActivityBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    /** Inflates activity_main (not attached to parent) and binds it. */
    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(2131558454, parent, false));
    }

    /** Binds an inflated activity_main; a missing child is reported by its resource name. */
    public static MainActivityBinding bind(View root) {
        int id = 2131362419;
        FrameLayout container = ViewBindings.findChildViewById(root, id);
        if (container != null) {
            id = 2131362420;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, id);
            if (bottomNavigation != null) {
                return new MainActivityBinding((ConstraintLayout) root, bottomNavigation);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
