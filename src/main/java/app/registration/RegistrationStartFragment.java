package app.registration;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Y_2;

import app.analytics.Analytics;
import app.receivers.FragmentReceiver;
import app.task.ObserverAction;
import app.ui.actions.DialogDismissListener;
import app.ui.binding.FragmentRegistrationStartBinding;
import app.ui.tabs.TabSelectListener;
import app.util.ReceiverCompat;
import app.widgets.AddOnDialog;

import me.mtel.android.domain.dto.RegistrationData;

/**
 * First registration screen. It handles phone entry and the SMS code request, and it launches the
 * transfer or existing-account flow. Views are reached only through getBinding, which goes via
 * bindingDelegate.
 */
public final class RegistrationStartFragment extends h0.x_2 {
    public static final w4.c_2[] bindingProperties;
    public final W0.m_2 bindingDelegate = N0.F_2.v(this, StartBindingFunction.BINDER);
    public int retryCount;
    public FragmentReceiver smsReceiver;

    static {
        r4.l_2 bindingProperty = new r4.l_2(RegistrationStartFragment.class, "getBinding()Lme/mtel/android/databinding/FragmentRegistrationStartBinding;");
        r4.s_2.a.getClass();
        bindingProperties = new w4.c_2[]{bindingProperty};
    }

    public RegistrationStartFragment() {
        super(2131558519);
    }

    /**
     * Static so that code holding only a fragment reference can start ExistingUserCoroutine for it
     * with the given data.
     */
    public static final void launchExistingUser(RegistrationStartFragment existingUser, RegistrationData data) {
        A4.A_2.u(Y_2.e(existingUser), null, null, new ExistingUserCoroutine(existingUser, data, null), 3);
    }

    @Override
    public final void K() {
        // The receiver is dropped here, so a later requestSmsCode registers a fresh one instead of
        // reusing a stale reference.
        unregisterSmsReceiver();
        this.U = true;
    }

    @Override
    public final void R() {
        this.U = true;
        // The screen view is recorded every time R runs, not once per fragment instance.
        Analytics.trackScreen("register_account");
    }

    @Override
    public final void V(View v, Bundle bundle) {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute to a resource id, so the suffix background follows the
        // current theme. resolveRefs true follows attribute references to the final resource.
        a0().getTheme().resolveAttribute(2130969622, typedValue, true);
        getBinding().phoneLayout.getSuffixTextView().setBackgroundResource(typedValue.resourceId);
        getBinding().phoneInput.requestFocus();
        getBinding().tabLayout.a(new TabSelectListener(3, this));
        // Handler ids are 0 for the suffix, 1 for the action button, and 2 and 3 for the two end
        // icons.
        getBinding().phoneLayout.getSuffixTextView().setOnClickListener(new RegistrationClickHandler(this, 0));
        getBinding().actionButton.setOnClickListener(new RegistrationClickHandler(this, 1));
        getBinding().phoneInput.setOnEditorActionListener(new StartEditorActionListener(this, 0));
        // One editor listener instance is shared by both code inputs, so either field's IME action
        // behaves the same.
        StartEditorActionListener startEditorActionListener = new StartEditorActionListener(this, 1);
        getBinding().primaryInput.setOnEditorActionListener(startEditorActionListener);
        getBinding().secondaryInput.setOnEditorActionListener(startEditorActionListener);
        getBinding().primaryLayout.setEndIconOnClickListener(new RegistrationClickHandler(this, 2));
        getBinding().secondaryLayout.setEndIconOnClickListener(new RegistrationClickHandler(this, 3));
    }

    public final FragmentRegistrationStartBinding getBinding() {
        return (FragmentRegistrationStartBinding) this.bindingDelegate.w(this, bindingProperties[0]);
    }

    public final void requestSmsCode(String phone) {
        // Registers for SMS_RETRIEVED broadcasts and starts the retriever client before the code is requested
        if (I1.e_2.d.b(a0(), I1.f_2.a) == 0) {
            g.i_2 activity = Z();
            J1.a_2 options = J1.b_2.a;
            J1.e_2 settings = J1.e_2.b;
            W0.e_2 api = E1.a_2.i;
            V1.a_2 client = new V1.a_2(activity, activity, api, options, settings);
            // The field stays non-null until unregisterSmsReceiver. Repeated requests, such as
            // resends, therefore do not register duplicate receivers.
            if (this.smsReceiver == null) {
                this.smsReceiver = new FragmentReceiver(5, this);
                // From API 33 on, registration goes through ReceiverCompat; older releases use
                // plain registerReceiver.
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverCompat.register(Z(), this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
                } else {
                    Z().registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
                }
            }
            client.c().b(new ObserverAction(25, this));
        }
        // Runs whether or not the SMS retriever could be started, so the code request never
        // depends on it.
        A4.A_2.u(Y_2.e(this), null, null, new SmsCodeRequestCoroutine(this, phone, null), 3);
    }

    public final void showImageDialog(int drawable) {
        View inflate = q().inflate(2131558503, null);
        ImageView imageView = (ImageView) inflate.findViewById(2131362179);
        ImageView imageView2 = (ImageView) inflate.findViewById(2131362180);
        imageView.setBackgroundResource(drawable);
        final AddOnDialog addOnDialog = new AddOnDialog(a0(), 2132017442);
        addOnDialog.setContentView(inflate);
        addOnDialog.show();
        imageView2.setOnClickListener(new DialogDismissListener(addOnDialog, 2));
    }

    public final void unregisterSmsReceiver() {
        // Unregister failures, such as a receiver that was already removed, are swallowed. The
        // field is cleared in every case, so the next request registers again.
        try {
            if (this.smsReceiver != null) {
                Z().unregisterReceiver(this.smsReceiver);
            }
        } catch (Exception ignored) {
        }
        this.smsReceiver = null;
    }

    public final void startTransferCustomer(String phone, String code) {
        // TransferCustomerCoroutine takes code before phone, the reverse of this method's
        // parameters.
        A4.A_2.u(Y_2.e(this), null, null, new TransferCustomerCoroutine(this, code, phone, null), 3);
    }

    public final void startExistingAccount(String phone, String code) {
        A4.A_2.u(Y_2.e(this), null, null, new ExistingAccountCoroutine(this, phone, code, null), 3);
    }
}
