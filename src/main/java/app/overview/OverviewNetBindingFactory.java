/*
 * Binds an inflated overview view tree to an OverviewNetBinding. invoke looks up each required
 * child by id in a fixed order and casts it to its expected widget class. It builds the binding
 * from the found views only when every lookup succeeds. The first lookup that returns null stops
 * the chain and throws a NullPointerException naming that id's resource. BINDER is one shared,
 * stateless instance, a Kotlin function reference to the binding's bind method, for callers that
 * take a View-to-binding function.
 */
package app.overview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding.OverviewNetBinding;
import app.ui.binding.RowBinding;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class OverviewNetBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 plus the name and signature of OverviewNetBinding's bind describe this function
     * reference; holding no state, one instance can serve every call.
     */
    public static final OverviewNetBindingFactory BINDER = new OverviewNetBindingFactory(1, OverviewNetBinding.class, "bind",
            "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentOverviewNetBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a View; any other type fails this cast with a ClassCastException
        // before any lookup is made.
        View view = (View) p0;
        // i is set to each id just before that id is looked up, so when a check fails, the message
        // after the nested blocks names exactly the view that was missing.
        int i = 2131362583;
        // Each lookup is cast to the class the binding expects. A view of another class under the
        // same id throws ClassCastException instead of reaching the missing-view message.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362583);
        // Each level continues only when the previous view was found, so no lookups are made after
        // the first missing one.
        if (appBar != null) {
            i = 2131362584;
            FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362584);
            if (bannerContainer != null) {
                i = 2131362585;
                LinearLayout billsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362585);
                if (billsLayout != null) {
                    i = 2131362586;
                    TextView billsTitle = (TextView) ViewBindings.findChildViewById(view, 2131362586);
                    if (billsTitle != null) {
                        i = 2131362587;
                        MaterialCardView statusCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362587);
                        if (statusCard != null) {
                            i = 2131362588;
                            TextView contractDateText = (TextView) ViewBindings.findChildViewById(view, 2131362588);
                            if (contractDateText != null) {
                                i = 2131362589;
                                TextView contractTitleText = (TextView) ViewBindings.findChildViewById(view, 2131362589);
                                if (contractTitleText != null) {
                                    i = 2131362590;
                                    FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362590);
                                    if (loadingContainer != null) {
                                        i = 2131362591;
                                        LinearLayout contractLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362591);
                                        if (contractLayout != null) {
                                            i = 2131362592;
                                            FrameLayout errorContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362592);
                                            if (errorContainer != null) {
                                                i = 2131362593;
                                                TextView headerDescriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362593);
                                                if (headerDescriptionText != null) {
                                                    i = 2131362594;
                                                    LinearLayout devicesLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362594);
                                                    if (devicesLayout != null) {
                                                        i = 2131362595;
                                                        TextView devicesTitle = (TextView) ViewBindings.findChildViewById(view, 2131362595);
                                                        if (devicesTitle != null) {
                                                            i = 2131362596;
                                                            TextView downloadSpeedText = (TextView) ViewBindings.findChildViewById(view, 2131362596);
                                                            if (downloadSpeedText != null) {
                                                                i = 2131362597;
                                                                // This id is required, but its view is not kept:
                                                                // only its presence is checked, and the binding gets
                                                                // no field for it.
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362597) != null) {
                                                                    i = 2131362598;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362598);
                                                                    if (progressBar != null) {
                                                                        i = 2131362599;
                                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362599);
                                                                        if (scrollView != null) {
                                                                            i = 2131362600;
                                                                            MaterialCardView speedCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362600);
                                                                            if (speedCard != null) {
                                                                                i = 2131362601;
                                                                                // Checked as a plain View, so any widget class
                                                                                // passes. Like the text view above, it is required
                                                                                // but not passed on.
                                                                                if (ViewBindings.findChildViewById(view, 2131362601) != null) {
                                                                                    i = 2131362602;
                                                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131362602);
                                                                                    if (subtitleText != null) {
                                                                                        i = 2131362604;
                                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362604);
                                                                                        if (toolbar != null) {
                                                                                            i = 2131362605;
                                                                                            TextView uploadSpeedText = (TextView) ViewBindings.findChildViewById(view, 2131362605);
                                                                                            if (uploadSpeedText != null) {
                                                                                                i = 2131362606;
                                                                                                // Another required id whose view is checked for
                                                                                                // presence and then dropped.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362606) != null) {
                                                                                                    i = 2131363069;
                                                                                                    // Kept as an untyped View because
                                                                                                    // RowBinding.bindCardView builds the nested row
                                                                                                    // binding from it.
                                                                                                    View protectionRowView = ViewBindings.findChildViewById(view, 2131363069);
                                                                                                    if (protectionRowView != null) {
                                                                                                        // The protection row becomes a nested binding, and
                                                                                                        // the binding holds it in place of the raw view.
                                                                                                        RowBinding protectionRow = RowBinding.bindCardView(protectionRowView);
                                                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                        // Arguments follow OverviewNetBinding's constructor
                                                                                                        // order. Swapping two views of the same class still
                                                                                                        // type-checks but wires the wrong widgets.
                                                                                                        OverviewNetBinding bind = new OverviewNetBinding(appBar, bannerContainer, billsLayout, billsTitle, statusCard, contractDateText, contractTitleText, loadingContainer, contractLayout, errorContainer, headerDescriptionText, devicesLayout, devicesTitle, downloadSpeedText, progressBar, scrollView, speedCard, subtitleText, toolbar, uploadSpeedText, protectionRow);
                                                                                                        return bind;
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
                    }
                }
            }
        }
        // Reached from any failed null check. Example: if the bills layout is missing, i is
        // 2131362585, and the message ends with that id's name as getResourceName reports it, in
        // package:type/entry form.
        String missingId = "Missing required view with ID: ";
        // getResourceName throws Resources.NotFoundException when the id is unknown to the view's
        // resources, and that exception then replaces the NullPointerException.
        String missingValue = view.getResources().getResourceName(i);
        missingId = missingId.concat(missingValue);
        throw new NullPointerException(missingId);
    }

    /**
     * Forwards the reference's arity, owner class, name, signature and flags unchanged to
     * FunctionReferenceImpl.
     */
    public OverviewNetBindingFactory(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
