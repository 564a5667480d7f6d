/*
 * Turns an inflated overview layout into a FragmentOverviewTelBinding by finding each required
 * child view by id and failing fast when one is absent. BINDER is the one shared instance, exposed
 * as a one-argument function so it can be passed wherever a View-to-binding function is expected.
 * invoke walks the ids in a fixed order and stores the id it is about to look up in a local. Once
 * every lookup succeeds it builds the binding; otherwise it throws a NullPointerException naming
 * the first missing view. No state is kept between calls.
 */
package app.overview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.DetailScreenBinding;
import me.mtel.android.databinding.FragmentOverviewTelBinding;
import app.ui.binding.RowBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Extends FunctionReferenceImpl so the binder carries a description of the bind method it stands
 * for while still being callable through Function1.invoke.
 */
public final class OverviewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; invoke keeps nothing between calls, so one object can serve every caller.
     */
    public static final OverviewBinder BINDER;

    static {
        // Arity 1 matches Function1; the owner class, method name and JVM descriptor describe a
        // bind method that takes a View and returns FragmentOverviewTelBinding.
        OverviewBinder fragmentReference = new OverviewBinder(1, DetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentOverviewTelBinding;", 0);
        BINDER = fragmentReference;
    }

    /**
     * Passes the function-reference metadata straight to FunctionReferenceImpl.
     */
    public OverviewBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * Takes the root view as Object because Function1 is untyped. A non-View argument fails the
     * cast with ClassCastException, and a null one fails the not-null check before any lookup.
     */
    @Override
    public final Object invoke(Object payload) {
        View p0 = (View) payload;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Id of the first required view found missing
        int id = 2131363069;
        // Nineteen ids are looked up in this nested chain. Each level sets id before its lookup,
        // so when a lookup returns null the variable already names that view and control falls
        // through to the throw below.
        View binder3 = ViewBindings.findChildViewById(p0, 2131363069);
        if (binder3 != null) {
            // The first child is not kept as a plain view: it is wrapped by
            // RowBinding.bindCardView, and that nested binding becomes the first constructor
            // argument.
            RowBinding bind = RowBinding.bindCardView(binder3);
            id = 2131363123;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(p0, 2131363123);
            if (appBarLayout != null) {
                id = 2131363124;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(p0, 2131363124);
                if (frameLayout != null) {
                    id = 2131363125;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(p0, 2131363125);
                    if (linearLayout != null) {
                        id = 2131363126;
                        TextView textView = (TextView) ViewBindings.findChildViewById(p0, 2131363126);
                        if (textView != null) {
                            id = 2131363127;
                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(p0, 2131363127);
                            if (materialCardView != null) {
                                id = 2131363128;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(p0, 2131363128);
                                if (textView2 != null) {
                                    id = 2131363129;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(p0, 2131363129);
                                    if (textView3 != null) {
                                        id = 2131363130;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(p0, 2131363130);
                                        if (frameLayout2 != null) {
                                            id = 2131363131;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(p0, 2131363131);
                                            if (linearLayout2 != null) {
                                                id = 2131363132;
                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(p0, 2131363132);
                                                if (frameLayout3 != null) {
                                                    id = 2131363133;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(p0, 2131363133);
                                                    if (textView4 != null) {
                                                        id = 2131363134;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, 2131363134);
                                                        if (progressBar != null) {
                                                            id = 2131363135;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(p0, 2131363135);
                                                            if (linearLayout3 != null) {
                                                                id = 2131363136;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(p0, 2131363136);
                                                                if (linearLayout4 != null) {
                                                                    id = 2131363137;
                                                                    // This view is required but not kept: its absence
                                                                    // still aborts binding, yet it is not passed to the
                                                                    // constructor.
                                                                    if ((TextView) ViewBindings.findChildViewById(p0, 2131363137) != null) {
                                                                        id = 2131363138;
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(p0, 2131363138);
                                                                        if (nestedScrollView != null) {
                                                                            id = 2131363139;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(p0, 2131363139);
                                                                            if (textView5 != null) {
                                                                                id = 2131363140;
                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(p0, 2131363140);
                                                                                if (materialToolbar != null) {
                                                                                    // The root itself must be a CoordinatorLayout; any
                                                                                    // other root type throws ClassCastException here,
                                                                                    // after all the child lookups have succeeded.
                                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) p0;
                                                                                    // Eighteen arguments in a fixed order: the nested
                                                                                    // row binding, then the seventeen kept views in the
                                                                                    // order they were looked up.
                                                                                    return new FragmentOverviewTelBinding(bind, appBarLayout, frameLayout, linearLayout, textView, materialCardView, textView2, textView3, frameLayout2, linearLayout2, frameLayout3, textView4, progressBar, linearLayout3, linearLayout4, nestedScrollView, textView5, materialToolbar);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded id into
        // its package:type/name form for the message; an id unknown to the resources would throw
        // Resources.NotFoundException instead.
        String resourceName = "Missing required view with ID: ".concat(p0.getResources().getResourceName(id));
        throw new NullPointerException(resourceName);
    }
}
