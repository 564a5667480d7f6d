/*
 * Binds an inflated benefits layout to a FragmentBenefitsBinding by looking up eleven child views
 * by resource ID, one after another. The single shared instance is a Kotlin function reference to
 * the binding's bind method, so it can be passed wherever a (View) -> binding function is
 * expected. BenefitsFragment hands it to its view-binding delegate this way. Lookup stops at the
 * first absent view, and the ID that failed is reported in a NullPointerException.
 */
package app.account.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentBenefitsBinding;

/**
 * Extends FunctionReferenceImpl so the object describes itself as a reference to
 * FragmentBenefitsBinding.bind with arity 1, while invoke does the actual work.
 */
public final class BenefitsBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Created once at class load. The arity, owner class, name and JVM signature are only metadata
     * for the reference, and the lookups happen in invoke.
     */
    public static final BenefitsBindingFactory instance = new BenefitsBindingFactory(1, FragmentBenefitsBinding.class, "bind",
            "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentBenefitsBinding;", 0);

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        // missingId always holds the ID of the lookup in progress, so when a lookup returns null
        // the error below names exactly that view. It starts at the first ID because the first
        // lookup can fail too.
        int missingId = 2131361938;
        // Each lookup searches the descendants of view. A null result skips every later lookup and
        // falls through to the throw.
        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, 2131361938);
        if (card != null) {
            missingId = 2131361939;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361939);
            if (appBar != null) {
                missingId = 2131361940;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131361940);
                if (firstText != null) {
                    missingId = 2131361941;
                    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361941);
                    if (frame != null) {
                        missingId = 2131361942;
                        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131361942);
                        if (firstRow != null) {
                            missingId = 2131361943;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131361943);
                            if (secondText != null) {
                                missingId = 2131361944;
                                // This child is kept as a plain View with no cast, so any view
                                // type with this ID is accepted.
                                View innerView = ViewBindings.findChildViewById(view, 2131361944);
                                if (innerView != null) {
                                    missingId = 2131361945;
                                    LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131361945);
                                    if (secondRow != null) {
                                        missingId = 2131361946;
                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131361946);
                                        if (thirdText != null) {
                                            missingId = 2131361947;
                                            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131361947);
                                            if (progress != null) {
                                                missingId = 2131361948;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131361948);
                                                if (toolbar != null) {
                                                    // The root itself must be a CoordinatorLayout, or
                                                    // this cast throws ClassCastException instead of the
                                                    // missing-view error.
                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                    // The found views are passed in the same order they
                                                    // were looked up.
                                                    return new FragmentBenefitsBinding(card, appBar, firstText, frame,
                                                            firstRow, secondText, innerView, secondRow, thirdText,
                                                            progress, toolbar);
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
        // Reached only when a lookup returned null. getResourceName turns the ID into its resource
        // name for the message, and it throws Resources.NotFoundException itself if the ID is not
        // a known resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Passes the function-reference metadata straight to the base class.
     */
    public BenefitsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
