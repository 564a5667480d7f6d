/*
 * Turns an inflated root view into a SupportAccountBinding by looking up required child views by
 * id in a fixed order and passing the found views to the binding's constructor. The class is a
 * Kotlin function reference to SupportAccountBinding.bind taking one argument, so code that
 * expects a Function1 from View to binding can use the shared instance. Lookups stop at the first
 * missing child, and a NullPointerException names that child's id. When every child is present,
 * the root itself must be a CoordinatorLayout.
 */
package app.account.ui;

import binding.SupportAccountBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.mtel.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * The owner, name and signature passed to the superclass only describe the referenced bind method;
 * the actual lookups run in invoke below.
 */
public final class AccountBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state of its own, so this single instance serves every caller.
     */
    public static final AccountBindingFunction bindFunction = new AccountBindingFunction(1, SupportAccountBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentSupportAccountBinding;", 0);

    public AccountBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Fails at once with a Kotlin null-parameter exception if the view is null, before any
        // lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the view id checked last, for the error message if it is missing
        int id = R.id.balance_usage_label;
        // Each step sets id before its lookup, so a null result falls through the nesting to the
        // throw with id naming exactly that child. For example, if balance_usage_label and
        // balance_usage_text are found but balance_usage_time is not, id is balance_usage_time
        // when the throw is reached. Each found view is cast to a fixed type, so a child of
        // another type fails with ClassCastException instead.
        TextView balanceUsageLabel = (TextView) ViewBindings.findChildViewById(view, R.id.balance_usage_label);
        if (balanceUsageLabel != null) {
            id = R.id.balance_usage_text;
            TextView balanceUsageText = (TextView) ViewBindings.findChildViewById(view, R.id.balance_usage_text);
            if (balanceUsageText != null) {
                id = R.id.balance_usage_time;
                TextView balanceUsageTime = (TextView) ViewBindings.findChildViewById(view, R.id.balance_usage_time);
                if (balanceUsageTime != null) {
                    id = R.id.balance_usage_updated;
                    TextView balanceUsageUpdated = (TextView) ViewBindings.findChildViewById(view, R.id.balance_usage_updated);
                    if (balanceUsageUpdated != null) {
                        id = R.id.balance_usage_value_label;
                        TextView balanceUsageValueLabel = (TextView) ViewBindings.findChildViewById(view, R.id.balance_usage_value_label);
                        if (balanceUsageValueLabel != null) {
                            id = R.id.fl_balance_color_layer;
                            // The view with this id is cast to TextView, so the layout must
                            // declare it as a TextView or a subclass of one.
                            TextView balanceColorLayer = (TextView) ViewBindings.findChildViewById(view, R.id.fl_balance_color_layer);
                            if (balanceColorLayer != null) {
                                id = R.id.iv_balance_usage_all_you_can_eat;
                                // This image view is only checked for presence. It is neither kept
                                // nor passed to the binding, yet its absence still stops the
                                // binding.
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_balance_usage_all_you_can_eat)) != null) {
                                    id = R.id.iv_balance_use_status;
                                    MaterialCardView balanceUseStatus = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.iv_balance_use_status);
                                    if (balanceUseStatus != null) {
                                        id = R.id.pb_balance_usage_data;
                                        ProgressBar balanceUsageData = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb_balance_usage_data);
                                        if (balanceUsageData != null) {
                                            id = R.id.pre_paid_balance_label;
                                            TextView prePaidBalanceLabel = (TextView) ViewBindings.findChildViewById(view, R.id.pre_paid_balance_label);
                                            if (prePaidBalanceLabel != null) {
                                                id = R.id.pre_paid_balance_text;
                                                TextView prePaidBalanceText = (TextView) ViewBindings.findChildViewById(view, R.id.pre_paid_balance_text);
                                                if (prePaidBalanceText != null) {
                                                    id = R.id.pre_paid_balance_updated;
                                                    TextView prePaidBalanceUpdated = (TextView) ViewBindings.findChildViewById(view, R.id.pre_paid_balance_updated);
                                                    if (prePaidBalanceUpdated != null) {
                                                        id = R.id.pre_paid_top_up;
                                                        ProgressBar prePaidTopUp = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pre_paid_top_up);
                                                        if (prePaidTopUp != null) {
                                                            id = R.id.pre_paid_validity_usage;
                                                            TextView prePaidValidityUsage = (TextView) ViewBindings.findChildViewById(view, R.id.pre_paid_validity_usage);
                                                            if (prePaidValidityUsage != null) {
                                                                id = R.id.rv_account_card_balance_usage;
                                                                MaterialCardView accountCardBalanceUsage = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.rv_account_card_balance_usage);
                                                                if (accountCardBalanceUsage != null) {
                                                                    id = R.id.rv_account_card_pb;
                                                                    ProgressBar accountCardProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.rv_account_card_pb);
                                                                    if (accountCardProgress != null) {
                                                                        id = R.id.toolbar;
                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The root is cast to CoordinatorLayout, so a root
                                                                            // of any other type fails here with
                                                                            // ClassCastException rather than with the
                                                                            // missing-view message. The sixteen children are
                                                                            // passed in lookup order, without the image view.
                                                                            return new SupportAccountBinding((CoordinatorLayout) view, balanceUsageLabel, balanceUsageText, balanceUsageTime, balanceUsageUpdated, balanceUsageValueLabel, balanceColorLayer, balanceUseStatus, balanceUsageData, prePaidBalanceLabel, prePaidBalanceText, prePaidBalanceUpdated, prePaidTopUp, prePaidValidityUsage, accountCardBalanceUsage, accountCardProgress, toolbar);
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
        // Reached only after some lookup returned null. getResourceName turns the remembered id
        // into its resource name, so the message names the missing child instead of a bare number.
        String resourceName = view.getResources().getResourceName(id);
        // A missing child is reported only by this exception, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
