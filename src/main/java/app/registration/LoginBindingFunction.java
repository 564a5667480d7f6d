/*
 * Turns an inflated login layout into a RegistrationLoginBinding. It looks up six child views by
 * ID in a fixed order and wraps them, with the root cast to FrameLayout, in the binding object.
 * LoginFragment passes BINDER to AppSession.viewBinding, so this lookup runs whenever that
 * delegate builds the binding. When a child is absent, the chain stops at that view and throws a
 * NullPointerException naming its resource. A layout edit that drops or renames one of these IDs
 * therefore fails at bind time.
 */
package app.registration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.RegistrationLoginBinding;
import me.mtel.android.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoginBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single instance used by LoginFragment. Arity 1 and the signature string describe a reference
     * to the binding class's bind(View) method, and the arguments go straight to
     * FunctionReferenceImpl.
     */
    public static final LoginBindingFunction BINDER = new LoginBindingFunction(1, RegistrationLoginBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentRegistrationLoginBinding;", 0);

    public LoginBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Binds the login layout; the ID of the first missing view is reported
    @Override
    public final Object invoke(Object obj) {
        // Holds the ID of the view whose lookup failed; it is read only on the failure path.
        int i2;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each step sets i3 to the ID before looking it up, so a null result leaves i3 naming the
        // missing view. For example, if the button and message view exist but loginEmailInput does
        // not, i3 is loginEmailInput when the chain stops.
        int i3 = R.id.loginSubmitButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.loginSubmitButton);
        if (materialButton != null) {
            i3 = R.id.messageView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.messageView);
            if (textView != null) {
                i3 = R.id.loginEmailInput;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.loginEmailInput);
                if (textInputEditText != null) {
                    i3 = R.id.emailLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailLayout);
                    if (textInputLayout != null) {
                        i3 = R.id.loginLoadingSpinner;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loginLoadingSpinner);
                        if (progressBar != null) {
                            i3 = R.id.forgotPasswordView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.forgotPasswordView);
                            if (textView2 != null) {
                                // The root is cast to FrameLayout here, so a root of another type
                                // throws ClassCastException instead of the missing-view exception.
                                return new RegistrationLoginBinding(materialButton, textView, textInputEditText, textInputLayout, progressBar, textView2, (FrameLayout) view);
                            }
                            i2 = i3;
                        } else {
                            i2 = i3;
                        }
                    } else {
                        i2 = i3;
                    }
                } else {
                    i2 = i3;
                }
            } else {
                i2 = i3;
            }
        } else {
            i2 = i3;
        }
        // getResourceName turns the integer ID into its full "package:type/name" form for the
        // message.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
