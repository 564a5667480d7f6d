/*
 * Function reference to FragmentOverviewTvBinding.bind that binds the TV overview layout. Given
 * the root view, it looks up each required child by resource id in a fixed order and stops at the
 * first one that is missing. The int i holds the id being looked up, so when a lookup returns null
 * the code falls out of the nested ifs and throws NullPointerException naming that id. When every
 * child is found, the root is cast to CoordinatorLayout and the found views go to the binding's
 * constructor.
 */
package app.overview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import me.mtel.android.databinding.FragmentOverviewTvBinding;
import app.ui.binding.RowBinding;

/**
 * As a FunctionReferenceImpl it carries a description of the referenced bind method along with the
 * call itself.
 */
public final class TvOverviewBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance with no per-call state. The arguments describe the referenced method: one
     * parameter, declared on FragmentOverviewTvBinding, named "bind", with its JVM signature.
     */
    public static final TvOverviewBindingFunction instance = new TvOverviewBindingFunction(1, FragmentOverviewTvBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentOverviewTvBinding;", 0);

    /**
     * Passes the reference's description straight to FunctionReferenceImpl.
     */
    public TvOverviewBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws with the parameter name "p0" before any lookup is made.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Starts at the first id, so a missing first child is reported under its own name.
        int i = 2131363069;
        // findChildViewById looks for the id among the root's children and their descendants, and
        // returns null when none matches.
        View bindCardView = ViewBindings.findChildViewById(view, 2131363069);
        if (bindCardView != null) {
            // This child is wrapped in its own RowBinding rather than kept as a plain view, and
            // that binding becomes the first constructor argument.
            RowBinding row = RowBinding.bindCardView(bindCardView);
            // Each step sets i before its lookup. A null result leaves i on that id for the error
            // message, and a hit moves on to the next id.
            i = 2131363223;
            // The cast throws ClassCastException, not the missing-view error, if a view with this
            // id has another type.
            MaterialCardView actionCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363223);
            if (actionCard != null) {
                i = 2131363224;
                // One of three LinearLayouts that receive generated rows: add-on cards here, bills
                // and devices further down.
                LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131363224);
                if (contentContainer != null) {
                    i = 2131363225;
                    TextView addonsLabel = (TextView) ViewBindings.findChildViewById(view, 2131363225);
                    if (addonsLabel != null) {
                        i = 2131363226;
                        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131363226);
                        if (appBar != null) {
                            i = 2131363227;
                            // The plain and the personalized banner containers are looked up
                            // separately; the state handler binds a banner into only one of them.
                            FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131363227);
                            if (bannerContainer != null) {
                                i = 2131363228;
                                FrameLayout personalizedBannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131363228);
                                if (personalizedBannerContainer != null) {
                                    i = 2131363229;
                                    LinearLayout billsContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131363229);
                                    if (billsContainer != null) {
                                        i = 2131363230;
                                        TextView billsLabel = (TextView) ViewBindings.findChildViewById(view, 2131363230);
                                        if (billsLabel != null) {
                                            i = 2131363231;
                                            MaterialCardView usageCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363231);
                                            if (usageCard != null) {
                                                i = 2131363232;
                                                // This id must be present, but its view is not
                                                // passed to the binding.
                                                if (ViewBindings.findChildViewById(view, 2131363232) != null) {
                                                    i = 2131363233;
                                                    MaterialButton channelsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131363233);
                                                    if (channelsButton != null) {
                                                        i = 2131363234;
                                                        MaterialCardView contractNoticeCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363234);
                                                        if (contractNoticeCard != null) {
                                                            i = 2131363235;
                                                            TextView contractEndDateText = (TextView) ViewBindings.findChildViewById(view, 2131363235);
                                                            if (contractEndDateText != null) {
                                                                i = 2131363236;
                                                                TextView contractStatusText = (TextView) ViewBindings.findChildViewById(view, 2131363236);
                                                                if (contractStatusText != null) {
                                                                    i = 2131363237;
                                                                    // This FrameLayout is where the state handler places
                                                                    // the retry control and the contract-status buttons.
                                                                    FrameLayout buttonsLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363237);
                                                                    if (buttonsLayout != null) {
                                                                        i = 2131363238;
                                                                        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363238);
                                                                        if (contentLayout != null) {
                                                                            i = 2131363239;
                                                                            FrameLayout overlayContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131363239);
                                                                            if (overlayContainer != null) {
                                                                                i = 2131363240;
                                                                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131363240);
                                                                                if (descriptionText != null) {
                                                                                    i = 2131363241;
                                                                                    LinearLayout devicesContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131363241);
                                                                                    if (devicesContainer != null) {
                                                                                        i = 2131363242;
                                                                                        TextView devicesLabel = (TextView) ViewBindings.findChildViewById(view, 2131363242);
                                                                                        if (devicesLabel != null) {
                                                                                            i = 2131363243;
                                                                                            TextView hdText = (TextView) ViewBindings.findChildViewById(view, 2131363243);
                                                                                            if (hdText != null) {
                                                                                                i = 2131363244;
                                                                                                // The progress bar is the view that progress states
                                                                                                // show and hide.
                                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363244);
                                                                                                if (progressBar != null) {
                                                                                                    i = 2131363245;
                                                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131363245);
                                                                                                    if (scrollView != null) {
                                                                                                        i = 2131363246;
                                                                                                        // The svi and hd lines are TextViews that the state
                                                                                                        // handler fills with spanned usage values.
                                                                                                        TextView sviText = (TextView) ViewBindings.findChildViewById(view, 2131363246);
                                                                                                        if (sviText != null) {
                                                                                                            i = 2131363247;
                                                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363247);
                                                                                                            if (titleText != null) {
                                                                                                                i = 2131363248;
                                                                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363248);
                                                                                                                if (toolbar != null) {
                                                                                                                    // The root itself must be a CoordinatorLayout; any
                                                                                                                    // other type throws ClassCastException here.
                                                                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                                    // Arguments follow the constructor's parameter
                                                                                                                    // order. Swapping two views of the same type would
                                                                                                                    // still compile but wire the wrong views.
                                                                                                                    FragmentOverviewTvBinding binding = new FragmentOverviewTvBinding(row, actionCard, contentContainer, addonsLabel, appBar, bannerContainer, personalizedBannerContainer, billsContainer, billsLabel, usageCard, channelsButton, contractNoticeCard, contractEndDateText, contractStatusText, buttonsLayout, contentLayout, overlayContainer, descriptionText, devicesContainer, devicesLabel, hdText, progressBar, scrollView, sviText, titleText, toolbar);
                                                                                                                    return binding;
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
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns i into its resource
        // name for the message, and throws Resources.NotFoundException if no resource has that id.
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        // A failed bind is reported as NullPointerException rather than returning null, so callers
        // never receive a partial binding.
        throw new NullPointerException(str);
    }
}
