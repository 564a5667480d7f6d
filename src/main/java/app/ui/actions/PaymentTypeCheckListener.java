/*
 * Shows the optional section of the payment-choice screen only while one specific radio option is
 * checked. Any other choice, or -1 when the group is cleared, hides it.
 */
package app.ui.actions;

import android.widget.RadioGroup;

import app.ui.binding.PaymentChooseBinding;
import app.views.ViewUtils;
import me.mtel.android.ui.PaymentChooseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PaymentChooseActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PaymentChooseBinding binding = this.activity.binding;
        if (binding != null) {
            // Visibility is recomputed from the checked ID on every change, so the section keeps
            // no state of its own.
            ViewUtils.setVisible(binding.optionalView, i == 2131362695);
        } else {
            // The listener must not fire before the activity sets its binding, or this throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public PaymentTypeCheckListener(PaymentChooseActivity paymentChooseActivity) {
        this.activity = paymentChooseActivity;
    }
}
