/*
 * Shows a screen where the customer enters a code sent to them for a customer transfer. onCreate
 * builds a DetailCardBinding from the inflated layout and writes two texts that bold the phone
 * number and the email taken from the intent extras. It then gives the confirm button a
 * ConfirmClickListener that holds this activity together with the phone, customerId, email and
 * otpRequestCode extras. verifyOtp and resendOtp each start a suspend job on the activity's
 * lifecycle scope. Nothing inside this class calls either of them, so they serve as entry points
 * for other objects once the screen exists.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import androidx.viewbinding.ViewBindings;

import app.ui.actions.ConfirmClickListener;
import app.ui.actions.ConnectFixedServiceSuspend;
import app.ui.actions.ConnectMobileServiceSuspend;
import app.ui.actions.SessionBaseActivity;

import app.ui.binding.DetailCardBinding;

import app.dialogs.PhoneNumbers;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerTransferVerifyActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_STATE = 0;
    public static final int CODE = 0;
    /**
     * Null until onCreate assigns it. Any code that reads it earlier gets null.
     */
    public DetailCardBinding binding;

    public CustomerTransferVerifyActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so the root's layout_ attributes are not applied.
        // setContentView attaches the root further down.
        View view = getLayoutInflater().inflate(2131558437, null, false);
        // Each lookup throws at once if the layout lacks that id. A renamed or removed view
        // therefore fails here and not later as a null field.
        TextInputEditText codeInput = (TextInputEditText) requireView(view, 2131362126);
        TextInputLayout codeLayout = (TextInputLayout) requireView(view, 2131362127);
        MaterialButton confirmButton = (MaterialButton) requireView(view, 2131362128);
        TextView messageView = (TextView) requireView(view, 2131362129);
        ProgressBar progressBar = (ProgressBar) requireView(view, 2131362130);
        FrameLayout root = (FrameLayout) view;
        MaterialToolbar toolbar = (MaterialToolbar) requireView(view, 2131362132);
        TextView noteView = (TextView) requireView(view, 2131362133);
        // The root frame is passed twice, so two slots of the binding hold the same view.
        binding = new DetailCardBinding(root, codeInput, codeLayout, confirmButton, messageView, progressBar, root,
                toolbar, noteView);
        setSupportActionBar(toolbar);
        setContentView(binding.container);
        String email = getIntent().getStringExtra("email");
        // With no email extra the method returns here. The layout stays visible, but neither text
        // is filled and this class sets no click listener on the confirm button.
        if (email == null) {
            return;
        }
        String phone = getIntent().getStringExtra("phone");
        // These three extras are not checked. Any of them can be null and is handed on as it is.
        String requestId = getIntent().getStringExtra("otpRequestCode");
        String customerId = getIntent().getStringExtra("customerId");
        SpannableStringBuilder subtitle = new SpannableStringBuilder();
        subtitle.append(getString(2131951645) + " ");
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The length is taken before the value is appended, so the span covers only the new text.
        // For example, a 12-character lead-in and an 11-character number give a bold range of 12
        // to 23.
        int start = subtitle.length();
        // A null or empty phone extra shows a fixed resource string instead of a formatted number.
        subtitle.append(phone != null && !phone.isEmpty() ? PhoneNumbers.formatNumber(phone) : getString(2131951643));
        // INCLUSIVE_EXCLUSIVE means text later inserted at the start of the range turns bold,
        // while text appended at its end, such as the next string, does not.
        subtitle.setSpan(boldSpan, start, subtitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        subtitle.append(getString(2131951644) + " ");
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        int start1 = subtitle.length();
        subtitle.append(email);
        subtitle.setSpan(boldSpan1, start1, subtitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The spaces around the last resource string keep it apart from the bold email.
        subtitle.append(" " + getString(2131951646) + " ");
        ((TextView) binding.titleText).setText(subtitle);

        SpannableStringBuilder boxEmailText = new SpannableStringBuilder();
        boxEmailText.append(getString(2131951647) + " ");
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        int start2 = boxEmailText.length();
        // The trailing space is added before setSpan, so the bold range includes it.
        boxEmailText.append(email + " ");
        boxEmailText.setSpan(boldSpan2, start2, boxEmailText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        boxEmailText.append(getString(2131951648));

        ((TextView) binding.subtitleText).setText(boxEmailText);

        ((MaterialButton) binding.primaryButton).setOnClickListener(
                new ConfirmClickListener(this, phone, customerId, email, requestId));
    }

    /**
     * The job runs in the activity's lifecycle scope and is cancelled if the activity is destroyed
     * before it completes.
     */
    public final void verifyOtp(String phone, String referenceId, String customerId, String otp) {
        CoroutineScopeUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new ConnectMobileServiceSuspend(
                        this,
                        phone,
                        referenceId,
                        customerId,
                        otp
                ),
                3
        );
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up arrow closes this screen rather than going to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The language value is passed through unchanged. Like verifyOtp, the job is tied to the
     * activity's lifecycle.
     */
    public final void resendOtp(String email, String customerId, String lang) {
        CoroutineScopeUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new ConnectFixedServiceSuspend(
                        this,
                        email,
                        customerId,
                        lang
                ),
                3
        );
    }

    // Looks up a child of the inflated layout and fails the way generated view bindings do when it is missing.
    private static View requireView(View root, int id) {
        // findChildViewById searches the direct children of root and, when not found there, its
        // descendants.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
