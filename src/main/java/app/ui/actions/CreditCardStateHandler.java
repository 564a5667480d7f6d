/*
 * Draws the credit card screen from loading state and handles its reload clicks. With kind 0 it
 * receives a UiState and moves the activity's binding between a progress bar, a retry overlay, an
 * empty-state message and a list of card rows built from the loaded cards. Kinds 1 and above take
 * a clicked View and call the activity's loadCards. Rows and the footer that holds them live in
 * the activity's binding, so the binding must be set before any state arrives; otherwise each
 * access throws UninitializedPropertyAccessException. Retry and empty-state actions go back
 * through CreditCardManagementAction.
 */
package app.ui.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.dialogs.InlineMessageView;
import app.network.ErrorResult;
import app.network.ProgressResult;
import app.network.SuccessResult;
import app.network.UiState;
import app.dialogs.DialogUtils;
import app.ui.binding.ContentScreenBinding;
import app.ui.binding.ListItemBinding;
import app.views.ViewUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.domain.dto.CreditCard;
import me.mtel.android.ui.CreditCardManagementActivity;

public final class CreditCardStateHandler implements Function1 {
    /**
     * Fixed at construction, kind picks the branch that invoke runs. Every branch uses the
     * activity's binding and loaders.
     */
    public final int kind;
    public final CreditCardManagementActivity activity;

    public CreditCardStateHandler(CreditCardManagementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CreditCardManagementActivity activity = this.activity;
        // Kind 0 is the state observer and every other kind is a click callback, so the type of
        // obj depends on kind. A wrong pairing fails the cast.
        switch (kind) {
            case 0:
                UiState uiState = (UiState) obj;
                int i = CreditCardManagementActivity.REQUEST_CODE;
                if (uiState instanceof ProgressResult) {
                    ProgressResult progressResult = (ProgressResult) uiState;
                    // While loading, a visible footer with the old card list is hidden first so
                    // stale rows do not show beside the spinner. When loading ends, the footer is
                    // left as it is.
                    if (progressResult.loading) {
                        ContentScreenBinding contentScreenBinding = activity.binding;
                        if (contentScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (ViewUtils.isVisible((LinearLayout) contentScreenBinding.footerView)) {
                            ContentScreenBinding contentScreenBinding2 = activity.binding;
                            if (contentScreenBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtils.hideView((LinearLayout) contentScreenBinding2.footerView);
                        }
                    }
                    ContentScreenBinding contentScreenBinding3 = activity.binding;
                    if (contentScreenBinding3 != null) {
                        // The progress bar follows the loading flag: shown for true and hidden for
                        // false.
                        ViewUtils.setVisible((ProgressBar) contentScreenBinding3.progressView, progressResult.loading);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (uiState instanceof ErrorResult) {
                    ContentScreenBinding contentScreenBinding4 = activity.binding;
                    if (contentScreenBinding4 != null) {
                        // Retry uses CreditCardManagementAction kind 0, which refreshes the view
                        // model instead of calling loadCards directly.
                        DialogUtils.showRetry((FrameLayout) contentScreenBinding4.headerView, new CreditCardManagementAction(activity, 0));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (uiState instanceof SuccessResult) {
                    ContentScreenBinding contentScreenBinding5 = activity.binding;
                    if (contentScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Any overlay left in the header, such as the retry prompt, is removed before
                    // the outcome is drawn.
                    DialogUtils.dismiss((FrameLayout) contentScreenBinding5.headerView);
                    // The success payload is cast to a List, and each element is cast to
                    // CreditCard inside the loop. An element of another type throws
                    // ClassCastException partway through building the rows.
                    List list = (List) ((SuccessResult) uiState).data;
                    // A null or empty list skips row building and falls through to the empty-state
                    // message below.
                    if (!(list == null || list.isEmpty())) {
                        ContentScreenBinding contentScreenBinding6 = activity.binding;
                        if (contentScreenBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.show((LinearLayout) contentScreenBinding6.footerView);
                        ContentScreenBinding contentScreenBinding7 = activity.binding;
                        if (contentScreenBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) contentScreenBinding7.toolbarView).removeAllViews();
                        for (Object obj2 : list) {
                            CreditCard creditCard = (CreditCard) obj2;
                            // Each row is inflated with the container's layout params but with
                            // attachToRoot false. It is attached only once, by the addView below,
                            // after it is fully bound.
                            LayoutInflater inflater = LayoutInflater.from(activity);
                            ContentScreenBinding contentScreenBinding8 = activity.binding;
                            if (contentScreenBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View inflate = inflater.inflate(2131558535, (LinearLayout) contentScreenBinding8.toolbarView, false);
                            // Each required child view is looked up in turn; the first missing one is reported below
                            int i2 = 2131362052;
                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362052) != null) {
                                i2 = 2131362053;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362053);
                                if (materialButton != null) {
                                    i2 = 2131362054;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362054);
                                    if (textView != null) {
                                        i2 = 2131362061;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362061);
                                        if (textView2 != null) {
                                            i2 = 2131362062;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362062);
                                            if (imageView != null) {
                                                // The row binding is built and filled only after all
                                                // five child views are found.
                                                ListItemBinding listItemBinding = new ListItemBinding((MaterialCardView) inflate, materialButton, textView, textView2, imageView);
                                                // Card number and expiration date are shown as
                                                // given, with no formatting here.
                                                textView2.setText(creditCard.cardNumber);
                                                textView.setText(creditCard.expirationDate);
                                                int iconRes;
                                                // UNKNOWN maps to resource 0, which leaves the image
                                                // empty. A type not listed here throws NoWhenBranchMatchedException.
                                                switch (creditCard.type) {
                                                    case AMEX:
                                                        iconRes = 2131230985;
                                                        break;
                                                    case DINERS:
                                                        iconRes = 2131230988;
                                                        break;
                                                    case DINA:
                                                        iconRes = 2131230987;
                                                        break;
                                                    case DISCOVER:
                                                        iconRes = 2131230989;
                                                        break;
                                                    case MASTERCARD:
                                                        iconRes = 2131230996;
                                                        break;
                                                    case MAESTRO:
                                                        iconRes = 2131230995;
                                                        break;
                                                    case VISA:
                                                        iconRes = 2131231004;
                                                        break;
                                                    case UNKNOWN:
                                                        iconRes = 0;
                                                        break;
                                                    default:
                                                        throw new NoWhenBranchMatchedException();
                                                }
                                                imageView.setImageResource(iconRes);
                                                final int i3 = 1;
                                                // The row's button gets MultiActionClickListener
                                                // kind 1, carrying the card and this row's binding.
                                                materialButton.setOnClickListener(new MultiActionClickListener(activity, creditCard, listItemBinding, i3));
                                                ContentScreenBinding contentScreenBinding9 = activity.binding;
                                                if (contentScreenBinding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((LinearLayout) contentScreenBinding9.toolbarView).addView(inflate);
                                                // continue moves on to the next card and bypasses
                                                // the throw that follows the nested lookups.
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                            // The exception ends the whole update. Rows already added stay in the
                            // container, and the footer fade-in does not run.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                        }
                        ContentScreenBinding contentScreenBinding10 = activity.binding;
                        if (contentScreenBinding10 != null) {
                            // The footer is faded in only after every row has been added.
                            ViewUtils.fadeIn((LinearLayout) contentScreenBinding10.footerView);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ContentScreenBinding contentScreenBinding11 = activity.binding;
                    if (contentScreenBinding11 != null) {
                        // The empty state shows an inline message in the header with fixed image
                        // and text resources. Its action is CreditCardManagementAction kind 1,
                        // which calls loadCards again.
                        InlineMessageView.show((FrameLayout) contentScreenBinding11.headerView, 2131230986, 2131951777, 2131951776, 2131951775, false, new CreditCardManagementAction(activity, 1));
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Any other UiState subtype is rejected with NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                // The progress and error branches end here; the success branch returns from inside
                // its own branches.
                return unit;
            // Kinds 1 and above ignore the clicked View and reload the cards.
            case 1:
                View it = (View) obj;
                int i4 = CreditCardManagementActivity.REQUEST_CODE;
                activity.loadCards();
                return unit;
            default:
                View it2 = (View) obj;
                int i5 = CreditCardManagementActivity.REQUEST_CODE;
                activity.loadCards();
                return unit;
        }
    }
}
