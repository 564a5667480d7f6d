/*
 * Runs a form screen for adding a customer. onCreate inflates the layout, checks that each
 * required view is present, builds a FormScreenBinding and attaches listener objects that are
 * built with this activity and a small integer. The requests themselves run in coroutines started
 * on the activity's lifecycle scope by saveDraft, startSmsRetriever, submitForm and verifyCode,
 * and setLoading lets them lock the form while they run. When Play services is available,
 * startSmsRetriever also registers a single SMS receiver, kept in smsReceiver, and starts the SMS
 * Retriever. CustomerAddCompletionListener receives results both from launched activities and from
 * the retriever task.
 */
package me.mtel.android.ui;

import me.mtel.android.R;
import coroutines.CoroutineScopeUtils;


import app.ui.binding.FormScreenBinding;

import sms.SmsRetrieverReceiver;

import app.ui.actions.CustomerAddCompletionListener;
import app.ui.actions.CustomerAddClickListener;
import app.ui.actions.CustomerAddEditorActionListener;
import app.ui.actions.DialogDismissListener;
import app.ui.actions.ConnectServiceCoroutine;
import app.ui.actions.ConnectFixedServiceCoroutine;
import app.ui.actions.ConnectServiceContinuation;
import app.ui.actions.ServiceConnectCoroutine;
import app.ui.actions.SessionBaseActivity;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import app.ui.tabs.TabSelectListener;

import app.views.ViewUtils;

import androidx.viewbinding.ViewBindings;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


public final class CustomerAddActivity extends SessionBaseActivity {
    public static final int CODE_NONE = 0;

    /**
     * Registered in a field initializer so the registration happens during construction, before
     * the activity is started, as the Activity Result API requires. Results of any activity it
     * launches go to CustomerAddCompletionListener.
     */
    public final ActivityResultLauncher hintLauncher = (ActivityResultLauncher)
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CustomerAddCompletionListener(this));

    /**
     * Assigned in onCreate only after every view lookup has succeeded. Methods that read it, such
     * as setLoading, depend on onCreate having completed.
     */
    public FormScreenBinding binding;

    /**
     * Non-null once startSmsRetriever has registered a receiver. The null check there keeps a
     * later call from registering a second receiver.
     */
    public SmsRetrieverReceiver smsReceiver;
    public int state;

    public CustomerAddActivity() {
        super(true);
    }

    /**
     * Launches ConnectServiceCoroutine with the email and phone on the lifecycle scope and returns
     * at once. The coroutine is cancelled if the activity is destroyed before it finishes.
     */
    public final void saveDraft(String email, String phone) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ConnectServiceCoroutine(this, email, phone, null), 3);
    }

    public final void startSmsRetriever(String email) {
        // A result of 0 is ConnectionResult.SUCCESS. When Play services is missing or outdated,
        // the receiver and retriever steps are skipped and only the coroutine at the end runs.
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
            SmsRetrieverClient manager = SmsRetriever.getClient(this);
            if (this.smsReceiver == null) {
                SmsRetrieverReceiver receiver = new SmsRetrieverReceiver(1, this);
                this.smsReceiver = receiver;
                // The overload that takes receiver flags exists from API 33. RECEIVER_EXPORTED
                // lets the broadcast sent by Play services, which is another app, reach this
                // receiver, and SEND_PERMISSION limits senders to apps that hold that permission.
                if (Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                } else {
                    registerReceiver(receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
                }
            }
            // A new retriever session starts on every call, even when the receiver already
            // existed. The task's outcome goes to CustomerAddCompletionListener, the same class
            // that handles hintLauncher results.
            manager.startSmsRetriever().addOnCompleteListener(new CustomerAddCompletionListener(this));
        }
        // Runs whether or not the retriever could start, so ServiceConnectCoroutine receives the
        // email in either case.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ServiceConnectCoroutine(this, email, null), 3);
    }

    /**
     * Uses the given drawable as the background of the image view inside a bottom sheet. The close
     * view gets a DialogDismissListener for that sheet.
     */
    public final void showImageDialog(int drawableId) {
        LayoutInflater inflater = getLayoutInflater();
        ImageView image;
        ImageView close;
        // Inflated with a null parent, so the layout is attached only when the dialog takes it as
        // its content view.
        View layout = inflater.inflate(2131558503, null);
        image = layout.findViewById(2131362179);
        close = layout.findViewById(2131362180);
        image.setBackgroundResource(drawableId);
        BottomSheetDialog dialog = new BottomSheetDialog(this, 2132017442);
        dialog.setContentView(layout);
        dialog.show();
        close.setOnClickListener(new DialogDismissListener(dialog, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached, with attachToRoot false. The root becomes the content view only after
        // each child lookup below succeeds.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // Look up the required views; the id of the first missing one is reported
        int missingId = 2131362067;
        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362067);
        if (submitButton != null) {
            // missingId is updated before each lookup, so the first null result drops straight
            // through to the throw with that id. For example, if the button is found but this
            // input is not, missingId still holds the input's id.
            missingId = 2131362068;
            TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362068);
            if (firstInput != null) {
                missingId = 2131362069;
                TextInputLayout firstLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362069);
                if (firstLayout != null) {
                    missingId = 2131362070;
                    TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362070);
                    if (secondInput != null) {
                        missingId = 2131362071;
                        TextInputLayout secondLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362071);
                        if (secondLayout != null) {
                            missingId = 2131362072;
                            TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362072);
                            if (thirdInput != null) {
                                missingId = 2131362073;
                                TextInputLayout thirdLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362073);
                                if (thirdLayout != null) {
                                    missingId = 2131362074;
                                    TextInputLayout fourthLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362074);
                                    if (fourthLayout != null) {
                                        missingId = 2131362075;
                                        TextInputEditText fourthInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362075);
                                        if (fourthInput != null) {
                                            missingId = 2131362076;
                                            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131362076);
                                            if (progress != null) {
                                                // The inflated root is itself this FrameLayout, and
                                                // it is passed to the binding twice.
                                                FrameLayout root = (FrameLayout) view;
                                                missingId = 2131362078;
                                                // This scroll view, and the two text views checked
                                                // further down, are only tested for presence; the
                                                // binding does not receive them.
                                                if ((ScrollView) ViewBindings.findChildViewById(view, 2131362078) != null) {
                                                    missingId = 2131362079;
                                                    ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(view, 2131362079);
                                                    if (switcher != null) {
                                                        missingId = 2131362080;
                                                        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, 2131362080);
                                                        if (tabs != null) {
                                                            missingId = 2131362081;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362081) != null) {
                                                                missingId = 2131362082;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362082) != null) {
                                                                    missingId = 2131362083;
                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362083);
                                                                    if (toolbar != null) {
                                                                        // Reached only when every lookup returned a view, so
                                                                        // none of the binding's fields is null.
                                                                        binding = new FormScreenBinding(root, submitButton, firstInput, firstLayout,
                                                                                secondInput, secondLayout, thirdInput, thirdLayout, fourthLayout,
                                                                                fourthInput, progress, root, switcher, tabs, toolbar);
                                                                        setContentView(root);
                                                                        setSupportActionBar(binding.toolbar);
                                                                        TypedValue typedValue = new TypedValue();
                                                                        // resolveRefs is true, so resourceId holds the
                                                                        // theme's selectable background drawable. This gives
                                                                        // the phone field's suffix text a pressed state now
                                                                        // that it is clickable.
                                                                        getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
                                                                        binding.phoneLayout.getSuffixTextView().setBackgroundResource(typedValue.resourceId);
                                                                        ((TextInputEditText) binding.emailInput).requestFocus();
                                                                        TabLayout countryPicker = (TabLayout) binding.countryPicker;
                                                                        // Tab changes on the country picker go to a
                                                                        // TabSelectListener built with 1 and this activity.
                                                                        TabSelectListener listener = new TabSelectListener(1, this);
                                                                        countryPicker.addOnTabSelectedListener(listener);
                                                                        // The four CustomerAddClickListener instances here
                                                                        // share one class and differ only by the integer 0
                                                                        // to 3 passed along with the activity.
                                                                        binding.phoneLayout.getSuffixTextView().setOnClickListener(new CustomerAddClickListener(this, 0));
                                                                        binding.submitButton.setOnClickListener(new CustomerAddClickListener(this, 1));
                                                                        ((TextInputEditText) binding.emailInput).setOnEditorActionListener(new CustomerAddEditorActionListener(this, 0));
                                                                        // One editor-action listener instance, built with 1,
                                                                        // is shared by two text fields, so the keyboard
                                                                        // action key in either field triggers the same
                                                                        // handling.
                                                                        TextView.OnEditorActionListener passwordListener =
                                                                                new CustomerAddEditorActionListener(this, 1);
                                                                        ((TextInputEditText) binding.dropdown).setOnEditorActionListener(passwordListener);
                                                                        binding.passwordInput.setOnEditorActionListener(passwordListener);
                                                                        binding.passwordLayout.setEndIconOnClickListener(
                                                                                new CustomerAddClickListener(this, 2));
                                                                        binding.emailLayout.setEndIconOnClickListener(new CustomerAddClickListener(this, 3));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into its
        // package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static form that takes the activity as an argument. While loading is true, the progress bar
     * is visible and both the submit button and the phone suffix are disabled, so neither can be
     * pressed again until a call passes false.
     */
    public static final void setLoading(CustomerAddActivity activity, boolean loading) {
        ViewUtils.setVisible(activity.binding.progress, loading);
        activity.binding.submitButton.setEnabled(!loading);
        activity.binding.phoneLayout.getSuffixTextView().setEnabled(!loading);
    }

    /** The same switch as {@link #setLoading(CustomerAddActivity, boolean)}, for Kotlin callers. */
    public final void setLoading(boolean loading) {
        setLoading(this, loading);
    }

    /**
     * Launches ConnectFixedServiceCoroutine on the activity's lifecycle scope; its constructor
     * receives the phone before the email.
     */
    public static final void submitForm(CustomerAddActivity activity, String email, String phone) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ConnectFixedServiceCoroutine(activity, phone, email, null), 3);
    }

    /**
     * Launches ConnectServiceContinuation with the email and then the phone on the activity's
     * lifecycle scope.
     */
    public static final void verifyCode(CustomerAddActivity activity, String email, String phone) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ConnectServiceContinuation(activity, email, phone, null), 3);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button arrives as android.R.id.home. Finishing returns to the previous
        // activity, and true marks the event as handled; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
