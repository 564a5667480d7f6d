/*
 * This dialog button listener serves two screens. The constructor that is called fixes kind, and
 * with it the meaning of the two untyped target fields. For kind 0, a click passes the reference,
 * an amount string and a callback to the payment screen's processPayment. For kind 1, a click
 * passes a row binding, a product and the reference to the offers screen's applyOffer. onClick
 * casts the activity and both targets back to the types the matching constructor accepted.
 */
package app.ui.actions;

import android.content.DialogInterface;

import app.ui.binding.RowBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.domain.dto.PersonalizedOffer;
import me.mtel.android.ui.PaymentChooseActivity;
import me.mtel.android.ui.PersonalizedOffersActivity;

public final class PaymentChooseDialogListener implements DialogInterface.OnClickListener {

    /**
     * The field is typed as the common base so one field can hold either activity. onClick casts
     * it according to kind.
     */
    public final SessionBaseActivity activity;
    public final String reference;
    public final Object firstTarget;
    public final Object secondTarget;
    public final int kind;

    /**
     * Kind 0: firstTarget holds the amount and secondTarget the callback.
     */
    public PaymentChooseDialogListener(PaymentChooseActivity activity, String reference, String amount, Function1 callback) {
        this.kind = 0;
        this.activity = activity;
        this.reference = reference;
        this.firstTarget = amount;
        this.secondTarget = callback;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch ( kind) {
            case 0:
                int constant = PaymentChooseActivity.defaultCode;
                // Only kind 0 checks the dialog argument and throws if it is null. Kind 1 skips
                // the check.
                Intrinsics.checkNotNullParameter(di, "<unused var>");
                ((PaymentChooseActivity) activity)
                        .processPayment(reference, (String) firstTarget, (Function1) secondTarget);
                return;
            default:
                constant = PersonalizedOffersActivity.NONE;
                ((PersonalizedOffersActivity) activity)
                        .applyOffer((RowBinding) firstTarget, (PersonalizedOffer.Product) secondTarget, reference);
                return;
        }
    }

    /**
     * For kind 1, firstTarget holds the row binding and secondTarget holds the product. These
     * match the casts in onClick's default branch.
     */
    public PaymentChooseDialogListener(PersonalizedOffersActivity activity, RowBinding panel, PersonalizedOffer.Product product, String reference) {
        this.kind = 1;
        this.activity = activity;
        this.firstTarget = panel;
        this.secondTarget = product;
        this.reference = reference;
    }
}
