/*
 * Binds an inflated bills layout to a FragmentBillsBinding by looking up sixteen child views by
 * resource ID in a fixed order and passing them to the binding's constructor. It works the same
 * way as BenefitsBindingFactory. A shared Kotlin function reference object has an invoke that
 * either returns a complete binding or throws a NullPointerException naming the first view that
 * was not found. The fields instance and INSTANCE hold the same object.
 */
package app.account.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FragmentBillsBinding;

/**
 * Acts as a (View) -> FragmentBillsBinding function, and the FunctionReferenceImpl base only
 * carries the reference metadata.
 */
public final class BillsBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Built once at class load. The name and signature describe the referenced bind method and
     * play no part in the lookups.
     */
    public static final BillsBindingFactory instance = new BillsBindingFactory(1, FragmentBillsBinding.class, "bind",
            "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentBillsBinding;", 0);
    /** The shared instance under the name BillsFragment reads. */
    public static final BillsBindingFactory INSTANCE = instance;

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        // missingId tracks the ID of the lookup in progress, so the exception reports the view
        // that actually failed.
        int missingId = 2131361963;
        // Lookups stop at the first null, so once one view is missing, the later views are never
        // checked.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361963);
        if (appBar != null) {
            missingId = 2131361964;
            Space space = (Space) ViewBindings.findChildViewById(view, 2131361964);
            if (space != null) {
                missingId = 2131361965;
                FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361965);
                if (frame != null) {
                    missingId = 2131361966;
                    LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131361966);
                    if (firstRow != null) {
                        missingId = 2131361967;
                        LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131361967);
                        if (secondRow != null) {
                            // Each missingId assignment must use the same ID as the lookup that
                            // follows it, or a failure would be reported under the wrong name.
                            // This holds in particular where the IDs skip values.
                            missingId = 2131361969;
                            MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131361969);
                            if (firstCard != null) {
                                missingId = 2131361971;
                                MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131361971);
                                if (firstButton != null) {
                                    missingId = 2131361972;
                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131361972);
                                    if (progress != null) {
                                        missingId = 2131361973;
                                        // The cast requires a NestedScrollView. A different view
                                        // type with this ID throws ClassCastException rather than
                                        // the missing-view error.
                                        NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(view, 2131361973);
                                        if (scroll != null) {
                                            missingId = 2131361974;
                                            MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131361974);
                                            if (secondCard != null) {
                                                missingId = 2131361975;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131361975);
                                                // Reaching this point means the thirteen views above
                                                // were all found.
                                                if (toolbar != null) {
                                                    missingId = 2131361976;
                                                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131361976);
                                                    if (firstText != null) {
                                                        missingId = 2131361977;
                                                        MaterialCardView thirdCard = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                2131361977);
                                                        if (thirdCard != null) {
                                                            missingId = 2131361978;
                                                            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                                                    2131361978);
                                                            if (secondButton != null) {
                                                                missingId = 2131361979;
                                                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131361979);
                                                                if (secondText != null) {
                                                                    missingId = 2131361980;
                                                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131361980);
                                                                    if (thirdText != null) {
                                                                        // The root itself must be a CoordinatorLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                        // Arguments are passed in lookup order, so a newly
                                                                        // added view has to go in at the matching position.
                                                                        return new FragmentBillsBinding(appBar, space, frame,
                                                                                firstRow, secondRow, firstCard, firstButton,
                                                                                progress, scroll, secondCard, toolbar,
                                                                                firstText, thirdCard, secondButton,
                                                                                secondText, thirdText);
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
        // Reached only when a lookup returned null. getResourceName turns the failing ID into its
        // resource name, and it throws Resources.NotFoundException itself if the ID is not a known
        // resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Passes the function-reference metadata straight to the base class.
     */
    public BillsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
