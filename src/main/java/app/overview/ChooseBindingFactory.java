/*
 * Binds an inflated screen's root view to a ListScreenBinding2 by finding four required children
 * by resource ID: a frame layout, a recycler view, a progress bar and a toolbar. BINDER is the one
 * shared instance. As a one-argument Kotlin function it is what ServiceChooseFragment hands to its
 * view-binding delegate.
 */
package app.overview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChooseBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Function-reference metadata kept by FunctionReferenceImpl: arity 1, the owner class, the
     * name "bind", its JVM signature and a flags value of 0.
     */
    public static final ChooseBindingFactory BINDER = new ChooseBindingFactory(1, app.ui.binding.ListScreenBinding2.class, "bind",
            "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentOverviewChooseBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i1 always holds the ID of the lookup in progress. When a lookup returns null, the throw
        // below can name that child, and every later lookup is skipped.
        int i1 = 2131362655;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362655);
        if (frameLayout != null) {
            i1 = 2131362656;
            androidx.recyclerview.widget.RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362656);
            if (recyclerView != null) {
                i1 = 2131362657;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362657);
                if (progressBar != null) {
                    i1 = 2131362658;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362658);
                    if (materialToolbar != null) {
                        CoordinatorLayout coordinatorLayout1 = (CoordinatorLayout) view;
                        return new app.ui.binding.ListScreenBinding2(frameLayout, recyclerView, progressBar, materialToolbar);
                    }
                }
            }
        }
        // getResourceName turns the ID left in i1 into its resource name for the message. A child
        // found with the right ID but a different type fails earlier, with a ClassCastException
        // from its cast.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i1)));
    }

    public ChooseBindingFactory(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
