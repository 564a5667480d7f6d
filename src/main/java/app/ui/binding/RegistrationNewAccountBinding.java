/*
 * Keeps the new-account step's views; the submit button, progress bar and content layout are each
 * stored under several names that all point to one object. No root is passed in: getRoot derives
 * it from the content layout each time it is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the new-account registration step (fragment_registration_new_account). Kotlin
 * callers read the R8 names a (submit button), h (progress) and i (content layout).
 */
public final class RegistrationNewAccountBinding implements ViewBinding {
    public final MaterialButton submitButton;
    public final MaterialButton registerButton;
    /**
     * a, registerButton and submitButton are one button, so disabling it through any name disables
     * it for all.
     */
    public final MaterialButton a;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout prefixLayout;
    public final TextInputEditText codeInput;
    public final TextInputLayout codeLayout;
    public final ProgressBar progressBar;
    /**
     * h holds progressBar; i below holds contentLayout.
     */
    public final ProgressBar h;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout i;
    public final MaterialCheckBox termsCheckBox;
    public final TextView termsLink;

    /**
     * There is no root argument; getRoot works the root out from contentLayout instead.
     */
    public RegistrationNewAccountBinding(MaterialButton submitButton, TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText phoneInput, TextInputLayout prefixLayout, TextInputEditText codeInput, TextInputLayout codeLayout, ProgressBar progressBar, ConstraintLayout contentLayout, MaterialCheckBox termsCheckBox, TextView termsLink) {
        this.submitButton = submitButton;
        this.registerButton = submitButton;
        this.a = submitButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.phoneInput = phoneInput;
        this.prefixLayout = prefixLayout;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.progressBar = progressBar;
        this.h = progressBar;
        this.contentLayout = contentLayout;
        this.i = contentLayout;
        this.termsCheckBox = termsCheckBox;
        this.termsLink = termsLink;
    }

    @Override
    public View getRoot() {
        // Asks BindingRoots for a ScrollView starting from contentLayout on every call rather than
        // caching one, so the result follows where contentLayout sits at that moment.
        return BindingRoots.enclosing(contentLayout, ScrollView.class);
    }
}
