/*
 * Shows the screen for a customer whose e-mail already has an account, and lets them choose
 * between the e-mail option and an alternative before continuing. newInstance packs email, number
 * and token into the arguments. onViewCreated reads them back, builds the description and the
 * e-mail option text with spans, preselects the e-mail option and wires the click listeners.
 * AccountTypeClickListener keeps exactly one option selected, and the next button receives the
 * token and e-mail.
 */
package app.registration;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import app.companion.FragmentCompanion;
import app.dialogs.PhoneNumbers;
import app.dialogs.TypefaceStyleSpan;
import app.ui.actions.MultiActionClickListener;
import app.ui.binding.ActionCardBinding;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.Fragment;
import app.views.ViewBindingProperty;
import device.actions.AppSession;
import androidx.core.content.ContextCompat;

public final class ExistingAccountFragment extends Fragment {
    public static final KProperty[] bindingProperties;
    public static final FragmentCompanion spanHelper;
    /**
     * The binding comes from ExistingAccountBinder applied to the root view and is read through
     * bindingProperties[0] in getBinding, so it is valid only while the view exists.
     */
    public final ViewBindingProperty bindingDelegate = AppSession.viewBinding(this, ExistingAccountBinder.BINDER);

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ExistingAccountFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentRegistrationExistingAccountBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
        spanHelper = new FragmentCompanion(12);
    }

    public ExistingAccountFragment() {
        // The layout id lets the default Fragment onCreateView inflate the screen.
        super(2131558516);
    }

    /** The screen for a customer already registered to the account email; number may be null. */
    public static ExistingAccountFragment newInstance(String email, String number, String token) {
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("number", number);
        args.putString("token", token);
        ExistingAccountFragment fragment = new ExistingAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final ActionCardBinding getBinding() {
        return (ActionCardBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onViewCreated(View v, Bundle bundle) {
        // Email and token are required: if the arguments or either key is missing, the view is
        // left without text, selection or listeners.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            String string = bundle2.getString("email");
            if (string != null) {
                Bundle bundle3 = getArguments();
                if (bundle3 != null) {
                    String string2 = bundle3.getString("token");
                    if (string2 != null) {
                        Bundle bundle4 = getArguments();
                        // Number is read on its own and may be null; null picks the shorter
                        // description below.
                        String string3 = bundle4 != null ? bundle4.getString("number") : null;
                        SpannableStringBuilder builder;
                        TextView textView = getBinding().descriptionText;
                        // The text mentions the phone number only when one was passed in
                        if (string3 != null) {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            SpannableStringBuilder append = spannableStringBuilder.append((getString(2131952232) + " "));
                            // Bold covers the formatted number and its trailing space. With a
                            // 10-character first string plus space and a 13-character formatted
                            // number plus space, the span runs from 10 to 23.
                            StyleSpan styleSpan = new StyleSpan(1);
                            int length = append.length();
                            String formatNumber = PhoneNumbers.formatNumber(string3);
                            append.append((formatNumber + " "));
                            append.setSpan(styleSpan, length, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            SpannableStringBuilder append2 = append.append((getString(2131952231) + " "));
                            // The e-mail here is bolded without a trailing space, so the closing
                            // string is appended directly after it.
                            StyleSpan styleSpan2 = new StyleSpan(1);
                            int length2 = append2.length();
                            append2.append(string);
                            append2.setSpan(styleSpan2, length2, append2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            builder = append2.append(getString(2131952233));
                        } else {
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                            SpannableStringBuilder append3 = spannableStringBuilder2.append((getString(2131952230) + " "));
                            // Without a number, only the e-mail and its trailing space are bold,
                            // placed between two strings that differ from the number branch.
                            StyleSpan styleSpan3 = new StyleSpan(1);
                            int length3 = append3.length();
                            append3.append((string + " "));
                            append3.setSpan(styleSpan3, length3, append3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            builder = append3.append(getString(2131952229));
                        }
                        textView.setText(builder);
                        TextView textView2 = getBinding().emailOption;
                        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                        // The title line of the e-mail option is set in the font resource given to
                        // TypefaceStyleSpan. The address follows on a second line after the
                        // newline, coloured by a ForegroundColorSpan.
                        TypefaceStyleSpan typefaceStyleSpan = new TypefaceStyleSpan(requireContext(), 2131296259);
                        int length4 = spannableStringBuilder3.length();
                        spannableStringBuilder3.append(getString(2131952235));
                        spannableStringBuilder3.setSpan(typefaceStyleSpan, length4, spannableStringBuilder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        SpannableStringBuilder append4 = spannableStringBuilder3.append("\n");
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131099713));
                        int length5 = append4.length();
                        append4.append(string);
                        append4.setSpan(foregroundColorSpan2, length5, append4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView2.setText(append4);
                        // The e-mail option starts selected, so a choice exists before any click;
                        // the listeners with ids 0 and 1 then switch between the two rows.
                        getBinding().emailOption.setSelected(true);
                        getBinding().emailOption.setOnClickListener(new AccountTypeClickListener(this, 0));
                        getBinding().alternativeOption.setOnClickListener(new AccountTypeClickListener(this, 1));
                        // Arguments go token first, then e-mail.
                        getBinding().nextButton.setOnClickListener(new MultiActionClickListener(15, this, string2, string));
                    }
                }
            }
        }
    }
}
