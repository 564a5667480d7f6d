/*
 * When the top-up radio selection changes, updates the allowed amount bounds held in two Kotlin
 * IntRef holders and the helper text that shows them. The holders are shared by reference with
 * whoever built the listener, so other code reading them sees the new bounds. The title view is
 * visible only for one radio id.
 */
package app.ui.actions;

import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ItemFormBinding;
import app.views.ViewUtils;
import me.mtel.android.ui.TopUpActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TopUpAmountChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TopUpActivity activity;
    public final Ref.IntRef maxAmount;
    public final Ref.IntRef minAmount;

    public TopUpAmountChangeListener(TopUpActivity topUpActivity, Ref.IntRef minRef, Ref.IntRef maxRef) {
        this.activity = topUpActivity;
        this.minAmount = minRef;
        this.maxAmount = maxRef;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        TopUpActivity topUpActivity = this.activity;
        ItemFormBinding binding = topUpActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only this id shows the title and selects 3 to 20. Every other id, including -1 when the
        // group is cleared, gets 3 to 50.
        boolean showTitle = checkedId == 2131363178;
        ViewUtils.setVisible(binding.titleText, showTitle);
        Ref.IntRef minAmount = this.minAmount;
        Ref.IntRef maxAmount = this.maxAmount;
        if (checkedId == 2131363178) {
            // The minimum is 3 in both cases; only the maximum differs.
            minAmount.element = 3;
            maxAmount.element = 20;
        } else {
            minAmount.element = 3;
            maxAmount.element = 50;
        }
        ItemFormBinding binding2 = topUpActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Formatted from the values just written, for example 3 and 20, so the helper text matches
        // the current bounds.
        String helperText = topUpActivity.getString(2131952386, Integer.valueOf(minAmount.element), Integer.valueOf(maxAmount.element));
        ((TextInputLayout) binding2.nameLayout).setHelperText(helperText);
    }
}
