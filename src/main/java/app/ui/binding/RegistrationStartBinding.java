/*
 * Adds no fields or behaviour of its own: the one constructor forwards its thirteen views
 * unchanged to FragmentRegistrationStartBinding, so instances can be used wherever that type is
 * expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * What StartBindingFunction builds; RegistrationStartFragment reads it as its
 * FragmentRegistrationStartBinding.
 */
public final class RegistrationStartBinding extends FragmentRegistrationStartBinding {

    public RegistrationStartBinding(MaterialButton actionButton, TextInputEditText secondaryInput, TextInputLayout secondaryLayout, TextInputEditText primaryInput, TextInputLayout primaryLayout, TextInputEditText codeInput, TextInputLayout codeLayout, TextInputLayout phoneLayout, TextInputEditText phoneInput, ProgressBar progressBar, FrameLayout rootView, ViewSwitcher viewSwitcher, TabLayout tabLayout) {
        // Arguments reach the superclass in exactly the received order, so each position must
        // match the parent constructor's parameter at that index.
        super(actionButton, secondaryInput, secondaryLayout, primaryInput, primaryLayout, codeInput, codeLayout, phoneLayout, phoneInput, progressBar, rootView, viewSwitcher, tabLayout);
    }

}
