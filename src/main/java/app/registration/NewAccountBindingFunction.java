/*
 * Builds a RegistrationNewAccountBinding from the inflated new-account layout by looking up
 * thirteen child views by ID, one after another. Eleven of them are passed to the binding.
 * headerView and phoneLayout are only checked for presence. The root is cast to ScrollView but not
 * passed on. NewAccountFragment hands BINDER to AppSession.viewBinding, so this runs when that
 * delegate needs the binding. A missing view ends the chain with a NullPointerException naming
 * that view's resource.
 */
package app.registration;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.RegistrationNewAccountBinding;
import me.mtel.android.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NewAccountBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single instance used by NewAccountFragment. The signature string describes the binding
     * class's bind(View) method.
     */
    public static final NewAccountBindingFunction BINDER = new NewAccountBindingFunction(1, RegistrationNewAccountBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentRegistrationNewAccountBinding;", 0);

    public NewAccountBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Binds the new account layout; the ID of the first missing view is reported
    @Override
    public final Object invoke(Object obj) {
        // Receives the ID to report. Whichever branch the chain stopped in copies it from i2.
        int i;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 is set to each ID just before its lookup, so a null result leaves it naming the
        // missing view. For example, if everything through prefixLayout is found and smsCodeInput
        // is absent, the message names smsCodeInput.
        int i2 = R.id.newAccountSubmitButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.newAccountSubmitButton);
        if (materialButton != null) {
            i2 = R.id.headerView;
            // headerView must exist but is not kept, so removing it from the layout makes binding
            // fail even though nothing reads it.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.headerView)) != null) {
                i2 = R.id.newAccountNameInput;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.newAccountNameInput);
                if (textInputEditText != null) {
                    i2 = R.id.newAccountNameLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.newAccountNameLayout);
                    if (textInputLayout != null) {
                        i2 = R.id.phoneInput;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.phoneInput);
                        if (textInputEditText2 != null) {
                            i2 = R.id.phoneLayout;
                            // phoneLayout is only checked for presence and is not stored in the
                            // binding.
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.phoneLayout)) != null) {
                                i2 = R.id.prefixLayout;
                                // prefixLayout fills the binding's layout slot that follows
                                // phoneInput.
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.prefixLayout);
                                if (textInputLayout2 != null) {
                                    i2 = R.id.smsCodeInput;
                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.smsCodeInput);
                                    if (textInputEditText3 != null) {
                                        i2 = R.id.smsCodeLayout;
                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.smsCodeLayout);
                                        if (textInputLayout3 != null) {
                                            i2 = R.id.newAccountLoadingSpinner;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.newAccountLoadingSpinner);
                                            if (progressBar != null) {
                                                i2 = R.id.contentLayout;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                                                if (constraintLayout != null) {
                                                    i2 = R.id.termsCheckBox;
                                                    MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.termsCheckBox);
                                                    if (materialCheckBox != null) {
                                                        i2 = R.id.termsLink;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.termsLink);
                                                        if (textView != null) {
                                                            // The cast result is unused, but a root of another
                                                            // type throws ClassCastException here.
                                                            ScrollView scrollView = (ScrollView) view;
                                                            // Argument order must match the binding's
                                                            // constructor: button, name input and layout, phone
                                                            // input, prefix layout, code input and layout,
                                                            // spinner, content layout, check box, terms link.
                                                            return new RegistrationNewAccountBinding(materialButton, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, textInputEditText3, textInputLayout3, progressBar, constraintLayout, materialCheckBox, textView);
                                                        }
                                                        i = i2;
                                                    } else {
                                                        i = i2;
                                                    }
                                                } else {
                                                    i = i2;
                                                }
                                            } else {
                                                i = i2;
                                            }
                                        } else {
                                            i = i2;
                                        }
                                    } else {
                                        i = i2;
                                    }
                                } else {
                                    i = i2;
                                }
                            } else {
                                i = i2;
                            }
                        } else {
                            i = i2;
                        }
                    } else {
                        i = i2;
                    }
                } else {
                    i = i2;
                }
            } else {
                i = i2;
            }
        } else {
            i = i2;
        }
        // i always holds one of the R.id values set above, so the name lookup resolves.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
