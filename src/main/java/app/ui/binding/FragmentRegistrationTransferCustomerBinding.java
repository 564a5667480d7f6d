/*
 * Stores the transfer-customer step's views as they are passed in and returns the FrameLayout root
 * directly. Three views have extra names: nextButton is also submitButton, and phoneNumberInput is
 * also input. The phone number's TextInputLayout is kept only as layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the transfer-customer registration step: three bullet texts, the phone number
 * field, the next button and the alternative-action link.
 */
public final class FragmentRegistrationTransferCustomerBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final TextView emailBulletText;
    public final MaterialButton nextButton;
    public final MaterialButton submitButton;
    public final TextView secondBulletText;
    public final TextView thirdBulletText;
    public final TextInputEditText phoneNumberInput;
    public final TextInputEditText input;
    public final TextInputLayout layout;
    public final TextView alternativeActionText;
    public final FrameLayout rootView;

    public FragmentRegistrationTransferCustomerBinding(ProgressBar progressBar, TextView emailBulletText, MaterialButton nextButton, TextView secondBulletText, TextView thirdBulletText, TextInputEditText phoneNumberInput, TextInputLayout phoneNumberLayout, TextView alternativeActionText, FrameLayout rootView) {
        this.progressBar = progressBar;
        this.emailBulletText = emailBulletText;
        this.nextButton = nextButton;
        // submitButton is the same object as nextButton, so a listener or enabled state set
        // through either name affects the one button.
        this.submitButton = nextButton;
        this.secondBulletText = secondBulletText;
        this.thirdBulletText = thirdBulletText;
        this.phoneNumberInput = phoneNumberInput;
        this.input = phoneNumberInput;
        // The phoneNumberLayout parameter is stored only under the name layout. No field carries
        // its own name.
        this.layout = phoneNumberLayout;
        this.alternativeActionText = alternativeActionText;
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
