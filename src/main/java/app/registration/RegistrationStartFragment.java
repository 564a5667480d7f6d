/*
 * Hosts the first registration step: a phone input with tabs, two further inputs and an action
 * button, plus the network steps launched as coroutines. onViewCreated wires the listeners.
 * requestSmsCode registers an SMS retriever receiver when Play services are available and then
 * requests the code. startTransferCustomer, startExistingAccount and launchExistingUser start the
 * following steps. The receiver is kept in smsReceiver from its first registration until onDestroy
 * unregisters it.
 */
package app.registration;

import me.mtel.android.R;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import app.analytics.Analytics;
import sms.SmsRetrieverReceiver;
import app.task.ObserverAction;
import app.ui.actions.DialogDismissListener;
import app.ui.binding.FragmentRegistrationStartBinding;
import app.ui.tabs.TabSelectListener;
import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.mtel.android.domain.dto.RegistrationData;
import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.Fragment;
import app.views.ViewBindingProperty;
import device.actions.AppSession;

public final class RegistrationStartFragment extends Fragment {
    public static final KProperty[] bindingProperties;
    /**
     * The binding is built by StartBindingFunction.BINDER from the root view and read through
     * bindingProperties[0]; it is valid only while the view exists.
     */
    public final ViewBindingProperty bindingDelegate = AppSession.viewBinding(this, StartBindingFunction.BINDER);
    public int retryCount;
    /**
     * Null until requestSmsCode registers a receiver; unregisterSmsReceiver resets it to null, so
     * a later request registers a new one.
     */
    public SmsRetrieverReceiver smsReceiver;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RegistrationStartFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentRegistrationStartBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public RegistrationStartFragment() {
        super(2131558519);
    }

    public static final void launchExistingUser(RegistrationStartFragment existingUser, RegistrationData data) {
        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed; the same holds for every launch in this class.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(existingUser), null, null, new ExistingUserCoroutine(existingUser, data), 3);
    }

    /** The retry actions' name for launchExistingUser. */
    public static final void startRegistration(RegistrationStartFragment fragment, RegistrationData data) {
        launchExistingUser(fragment, data);
    }

    @Override
    public final void onDestroy() {
        // Unregistering here stops the activity from holding a receiver that refers to this
        // fragment after it is gone.
        unregisterSmsReceiver();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, so returning to the screen counts again.
        Analytics.trackScreen("register_account");
    }

    @Override
    public final void onViewCreated(View v, Bundle bundle) {
        TypedValue typedValue = new TypedValue();
        // Resolving selectableItemBackground from the theme gives the suffix text the standard
        // pressed feedback, since it is made clickable below.
        requireContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        getBinding().phoneLayout.getSuffixTextView().setBackgroundResource(typedValue.resourceId);
        getBinding().phoneInput.requestFocus();
        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectListener(3, this));
        getBinding().phoneLayout.getSuffixTextView().setOnClickListener(new RegistrationClickHandler(this, 0));
        getBinding().actionButton.setOnClickListener(new RegistrationClickHandler(this, 1));
        getBinding().phoneInput.setOnEditorActionListener(new StartEditorActionListener(this, 0));
        // One listener instance serves both inputs, so the editor action behaves the same in
        // either field.
        StartEditorActionListener startEditorActionListener = new StartEditorActionListener(this, 1);
        getBinding().primaryInput.setOnEditorActionListener(startEditorActionListener);
        getBinding().secondaryInput.setOnEditorActionListener(startEditorActionListener);
        getBinding().primaryLayout.setEndIconOnClickListener(new RegistrationClickHandler(this, 2));
        getBinding().secondaryLayout.setEndIconOnClickListener(new RegistrationClickHandler(this, 3));
    }

    public final FragmentRegistrationStartBinding getBinding() {
        return (FragmentRegistrationStartBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final void requestSmsCode(String phone) {
        // Registers for SMS_RETRIEVED broadcasts and starts the retriever client before the code is requested
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == 0) {
            SmsRetrieverClient client = SmsRetriever.getClient(requireActivity());
            // Registering only while the field is null keeps repeated requests from adding
            // duplicate receivers.
            if (this.smsReceiver == null) {
                this.smsReceiver = new SmsRetrieverReceiver(5, this);
                // From API 33 the flags overload marks the receiver exported, which lets the
                // broadcast from Play services, running in another process, arrive.
                // SEND_PERMISSION limits senders to apps holding that permission.
                if (Build.VERSION.SDK_INT >= 33) {
                    requireActivity().registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                } else {
                    requireActivity().registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
                }
            }
            // The retriever is started again on every request, even when the receiver already
            // exists.
            client.startSmsRetriever().addOnCompleteListener(new ObserverAction(25, this));
        }
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SmsCodeRequestCoroutine(this, phone, null), 3);
    }

    public final void showImageDialog(int drawable) {
        // The dialog layout holds two images: the first gets the drawable as its background, and
        // the second gets a DialogDismissListener holding the dialog.
        View inflate = getLayoutInflater().inflate(2131558503, null);
        ImageView imageView = (ImageView) inflate.findViewById(2131362179);
        ImageView imageView2 = (ImageView) inflate.findViewById(2131362180);
        imageView.setBackgroundResource(drawable);
        final BottomSheetDialog addOnDialog = new BottomSheetDialog(requireContext(), 2132017442);
        addOnDialog.setContentView(inflate);
        addOnDialog.show();
        imageView2.setOnClickListener(new DialogDismissListener(addOnDialog, 2));
    }

    public final void unregisterSmsReceiver() {
        // Any exception is swallowed, such as requireActivity failing once the fragment is
        // detached or unregisterReceiver on a receiver that is not registered; the field is
        // cleared either way.
        try {
            if (this.smsReceiver != null) {
                requireActivity().unregisterReceiver(this.smsReceiver);
            }
        } catch (Exception ignored) {
        }
        this.smsReceiver = null;
    }

    public final void startTransferCustomer(String phone, String code) {
        // The coroutine takes the code before the phone, while startExistingAccount passes the
        // phone first.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new TransferCustomerCoroutine(this, code, phone, null), 3);
    }

    public final void startExistingAccount(String phone, String code) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ExistingAccountCoroutine(this, phone, code, null), 3);
    }
}
