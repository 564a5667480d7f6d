/*
 * Builds the binding for the customer-transfer screen from its inflated root view. BINDER is the
 * instance TransferCustomerFragment gives to AppSession.viewBinding. Invoking it with the root
 * looks up eight required children in a fixed order, and the first missing one stops the lookup
 * with an exception. All eight found views go into the binding, plus the root as a FrameLayout.
 */
package app.registration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding.FragmentRegistrationTransferCustomerBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TransferCustomerBinder extends FunctionReferenceImpl implements Function1 {
    public static final TransferCustomerBinder BINDER = new TransferCustomerBinder(1, FragmentRegistrationTransferCustomerBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentRegistrationTransferCustomerBinding;", 0);

    public TransferCustomerBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // viewId is set before each lookup, so it always names the child just sought. For example,
        // if the sixth lookup, the TextInputEditText, returns null, the message carries that id's
        // resource name.
        int viewId = 2131362841;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362841);
        if (progressBar != null) {
            viewId = 2131362842;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362842);
            if (textView != null) {
                viewId = 2131362843;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362843);
                if (materialButton != null) {
                    viewId = 2131362844;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362844);
                    if (textView2 != null) {
                        viewId = 2131362845;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362845);
                        if (textView3 != null) {
                            viewId = 2131362846;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362846);
                            if (textInputEditText != null) {
                                viewId = 2131362847;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362847);
                                if (textInputLayout != null) {
                                    viewId = 2131362848;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362848);
                                    if (textView4 != null) {
                                        // Constructor order matches lookup order, with the root
                                        // last; the FrameLayout cast throws ClassCastException if
                                        // the root is another type.
                                        return new FragmentRegistrationTransferCustomerBinding(progressBar, textView, materialButton, textView2, textView3, textInputEditText, textInputLayout, textView4, (FrameLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id of the missing child into a readable name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
