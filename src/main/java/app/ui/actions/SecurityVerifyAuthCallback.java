/*
 * Biometric prompt callback for the security check. On success it records the verification time in
 * AppSession and fades the activity out. For the error codes handled below, it moves focus to the
 * PIN field and raises the soft keyboard. Other error codes and failed attempts are not acted on
 * here.
 */
package app.ui.actions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.biometric.BiometricPrompt;

import app.ui.binding.DetailCardBinding;

import com.poovam.pinedittextfield.SquarePinField;

import kotlin.jvm.internal.Intrinsics;

import me.mtel.android.ui.SecurityVerifyActivity;

public final class SecurityVerifyAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final SecurityVerifyActivity activity;

    public SecurityVerifyAuthCallback(SecurityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        // The error text must be non-null; a null value throws before any other handling.
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        // prompt dismissed by the user: fall back to PIN entry with the keyboard shown
        if (i == 10 || i == 13) {
            SecurityVerifyActivity activity = this.activity;
            // The PIN field takes focus first, because showSoftInput opens the keyboard only for a
            // view that has focus.
            DetailCardBinding detailCardBinding = activity.binding;
            Object systemService = null;
            if (detailCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SquarePinField) detailCardBinding.pinField).requestFocus();
            DetailCardBinding detailCardBinding2 = activity.binding;
            if (detailCardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View pinField = (SquarePinField) detailCardBinding2.pinField;
            if (pinField != null) {
                Context context = pinField.getContext();
                // A missing context leaves systemService null, and the null check below then skips
                // showing the keyboard.
                systemService = context != null ? context.getSystemService("input_method") : null;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(pinField, 1);
            }
        }
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // A passed prompt counts as a confirmed code: the three minutes start again from now.
        device.actions.AppSession.getInstance().setSecurityVerifiedAt(System.currentTimeMillis());
        SecurityVerifyActivity.fadeOut(this.activity);
    }
}
