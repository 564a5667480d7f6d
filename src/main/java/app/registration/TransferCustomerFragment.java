/*
 * Shows the customer-transfer screen: three bullet lines explaining the step, a phone number
 * input, a next button and an alternative action link. onViewCreated requires the e-mail and token
 * arguments. It formats the bullets with a coloured bullet mark, adds the e-mail in bold on the
 * first line, and then wires the listeners. sendTransferRequest launches the transfer request
 * coroutine; its number comes from the caller rather than from the arguments.
 */
package app.registration;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import coroutines.CoroutineScopeUtils;

import app.companion.FragmentCompanion;
import app.ui.actions.EnterKeySubmitListener;
import app.ui.actions.MultiActionClickListener;
import app.ui.binding.FragmentRegistrationTransferCustomerBinding;
import app.ui.listeners.ClickRouter;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.Fragment;
import app.views.ViewBindingProperty;
import device.actions.AppSession;
import androidx.core.content.ContextCompat;

public final class TransferCustomerFragment extends Fragment {
    public static final KProperty[] bindingProperties;
    public static final FragmentCompanion spanHelper;
    /**
     * The binding is built by TransferCustomerBinder from the root view and read through
     * bindingProperties[0] in getBinding; it is valid only while the view exists.
     */
    public final ViewBindingProperty bindingDelegate = AppSession.viewBinding(this, TransferCustomerBinder.BINDER);

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TransferCustomerFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentRegistrationTransferCustomerBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
        spanHelper = new FragmentCompanion(13);
    }

    public TransferCustomerFragment() {
        // The layout id lets the default Fragment onCreateView inflate the screen.
        super(2131558520);
    }

    public final FragmentRegistrationTransferCustomerBinding getBinding() {
        return (FragmentRegistrationTransferCustomerBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final void sendTransferRequest(String email, String token, String number) {
        // Runs in the lifecycle scope, so the request is cancelled when the fragment is destroyed.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new TransferRequestCoroutine(this, email, token, number, null), 3);
    }

    @Override
    public final void onViewCreated(View v, Bundle bundle) {
        // Without arguments, or without the email or token key, the screen keeps its layout text
        // and gets no listeners.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            String string = bundle2.getString("email");
            if (string != null) {
                Bundle bundle3 = getArguments();
                if (bundle3 != null) {
                    String string2 = bundle3.getString("token");
                    if (string2 != null) {
                        TextView textView = getBinding().emailBulletText;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131100222));
                        int length = spannableStringBuilder.length();
                        // The colour covers only the bullet and its two spaces. On an empty
                        // builder that is the range 0 to 3.
                        spannableStringBuilder.append("\u2022  ");
                        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        SpannableStringBuilder append = spannableStringBuilder.append((getString(2131952252) + " "));
                        // StyleSpan(1) is Typeface.BOLD and covers only the e-mail. With the
                        // bullet taking 3 characters and a label plus space of 9, the bold starts
                        // at 12.
                        StyleSpan styleSpan = new StyleSpan(1);
                        int length2 = append.length();
                        append.append(string);
                        append.setSpan(styleSpan, length2, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(append);
                        TextView textView2 = getBinding().secondBulletText;
                        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                        // The second and third lines use the same coloured bullet, followed only
                        // by a plain string with no bold part.
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131100222));
                        int length3 = spannableStringBuilder2.length();
                        spannableStringBuilder2.append("\u2022  ");
                        spannableStringBuilder2.setSpan(foregroundColorSpan2, length3, spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView2.setText(spannableStringBuilder2.append(getString(2131952254)));
                        TextView textView3 = getBinding().thirdBulletText;
                        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131100222));
                        int length4 = spannableStringBuilder3.length();
                        spannableStringBuilder3.append("\u2022  ");
                        spannableStringBuilder3.setSpan(foregroundColorSpan3, length4, spannableStringBuilder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView3.setText(spannableStringBuilder3.append(getString(2131952253)));
                        getBinding().phoneNumberInput.setOnEditorActionListener(new EnterKeySubmitListener(9, this));
                        // The next button receives the token before the e-mail.
                        getBinding().nextButton.setOnClickListener(new MultiActionClickListener(16, this, string2, string));
                        getBinding().alternativeActionText.setOnClickListener(new ClickRouter(23, this));
                    }
                }
            }
        }
    }
}
