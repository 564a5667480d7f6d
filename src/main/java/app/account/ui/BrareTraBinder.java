/*
 * Builds a FragmentBrareTraBinding by looking up each required child of the inflated root by ID,
 * nesting every lookup inside the success of the one before. The first lookup that returns null
 * breaks the chain: i then holds that view's ID, and the method throws a NullPointerException
 * naming its resource. The binding is created only when all twenty views are found. The root must
 * be a CoordinatorLayout, or the cast fails with a ClassCastException.
 */
package app.account.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.FragmentBrareTraBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the inflated digital-services layout into a FragmentBrareTraBinding. It is the
 * factory for BrareTraFragment's view-binding delegate.
 */
public final class BrareTraBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Single shared instance; the arity 1, name and signature given to FunctionReferenceImpl
     * describe it as a reference to FragmentBrareTraBinding.bind taking the root view.
     */
    public static final BrareTraBinder BINDER =
            new BrareTraBinder(1, FragmentBrareTraBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentBrareTraBinding;", 0);

    /**
     * Receives the root view as an Object and returns the binding or throws; it keeps no state, so
     * the one BINDER can serve every BrareTraFragment.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null root fails here, reported as parameter p0, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is set before each lookup so that it always holds the ID currently being sought, which
        // is the one reported if that lookup fails.
        int i = 2131362185;
        // findChildViewById searches below the root, so the root's own ID is never matched; a null
        // result means the view is absent.
        TextView apollon = (TextView) ViewBindings.findChildViewById(view, 2131362185);
        if (apollon != null) {
            i = 2131362186;
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362186);
            if (appbarLayout != null) {
                i = 2131362187;
                TextView arena = (TextView) ViewBindings.findChildViewById(view, 2131362187);
                if (arena != null) {
                    i = 2131362188;
                    // Divider lookups stay plain View, so any view type with that ID is accepted,
                    // unlike the typed casts used for the other children.
                    View arenaDivider = ViewBindings.findChildViewById(view, 2131362188);
                    if (arenaDivider != null) {
                        i = 2131362189;
                        // A view with the right ID but another type fails the cast with a
                        // ClassCastException, not with the missing-view error.
                        FrameLayout containerView = (FrameLayout) ViewBindings.findChildViewById(view, 2131362189);
                        if (containerView != null) {
                            i = 2131362190;
                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362190);
                            if (contentLayout != null) {
                                i = 2131362191;
                                TextView customerLabel = (TextView) ViewBindings.findChildViewById(view, 2131362191);
                                if (customerLabel != null) {
                                    i = 2131362192;
                                    // The customer picker that BrareTraFragment fills with an
                                    // adapter.
                                    AppCompatSpinner customerSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, 2131362192);
                                    if (customerSpinner != null) {
                                        i = 2131362193;
                                        TextView deezer = (TextView) ViewBindings.findChildViewById(view, 2131362193);
                                        if (deezer != null) {
                                            i = 2131362194;
                                            View deezerDivider = ViewBindings.findChildViewById(view, 2131362194);
                                            if (deezerDivider != null) {
                                                i = 2131362195;
                                                TextView hbo = (TextView) ViewBindings.findChildViewById(view, 2131362195);
                                                if (hbo != null) {
                                                    i = 2131362196;
                                                    View hboDivider = ViewBindings.findChildViewById(view, 2131362196);
                                                    if (hboDivider != null) {
                                                        i = 2131362197;
                                                        TextView move = (TextView) ViewBindings.findChildViewById(view, 2131362197);
                                                        if (move != null) {
                                                            i = 2131362198;
                                                            View moveDivider = ViewBindings.findChildViewById(view, 2131362198);
                                                            if (moveDivider != null) {
                                                                i = 2131362199;
                                                                TextView nba = (TextView) ViewBindings.findChildViewById(view, 2131362199);
                                                                if (nba != null) {
                                                                    i = 2131362200;
                                                                    View nbaDivider = ViewBindings.findChildViewById(view, 2131362200);
                                                                    if (nbaDivider != null) {
                                                                        i = 2131362201;
                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362201);
                                                                        if (progressBar != null) {
                                                                            i = 2131362202;
                                                                            TextView safeNet = (TextView) ViewBindings.findChildViewById(view, 2131362202);
                                                                            if (safeNet != null) {
                                                                                i = 2131362203;
                                                                                View safeNetDivider = ViewBindings.findChildViewById(view, 2131362203);
                                                                                if (safeNetDivider != null) {
                                                                                    i = 2131362204;
                                                                                    // The last lookup; reaching its success branch means
                                                                                    // all nineteen earlier views were found.
                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362204);
                                                                                    if (toolbar != null) {
                                                                                        // The root is cast only after every child is found,
                                                                                        // so a missing child is reported before a wrong root
                                                                                        // type.
                                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                        // Arguments follow the lookup order; the root itself
                                                                                        // is not passed to the binding.
                                                                                        return new FragmentBrareTraBinding(apollon, appbarLayout, arena, arenaDivider, containerView, contentLayout, customerLabel, customerSpinner, deezer, deezerDivider, hbo, hboDivider, move, moveDivider, nba, nbaDivider, progressBar, safeNet, safeNetDivider, toolbar);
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
        }
        // Reached from any failed lookup; getResourceName turns the ID left in i into its
        // package:type/name text, so the message names the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * Forwards the reference's arity, owner class, name, signature and flags to
     * FunctionReferenceImpl unchanged.
     */
    public BrareTraBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
