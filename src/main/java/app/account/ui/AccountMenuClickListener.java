package app.account.ui;

import app.ui.actions.DialogClickDispatcher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import me.mtel.android.R;
import me.mtel.android.ui.ContactPhoneChangeActivity;
import me.mtel.android.ui.CreditCardManagementActivity;
import me.mtel.android.ui.CustomerManagementActivity;
import me.mtel.android.ui.EmailChangeActivity;
import me.mtel.android.ui.PasswordChangeActivity;
import me.mtel.android.ui.SecurityActivateActivity;
import me.mtel.android.ui.SecuritySettingsActivity;
import me.mtel.android.ui.SupportAgentContactActivity;
import me.mtel.android.ui.SupportPOSActivity;

import A2.b_2;
import prefs.PreferencesHolder;
import r4.i_2;
import w4.c_2;

/**
 * One listener class serves several menu entries. The action code given to the constructor picks
 * the branch, so callers must pass exactly the codes 0–8 handled here.
 */
public final class AccountMenuClickListener implements View.OnClickListener {
    public final int action;
    public final SupportFragment fragment;

    public AccountMenuClickListener(SupportFragment supportFragment, int action) {
        this.action = action;
        this.fragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        SupportFragment supportFragment = this.fragment;
        switch (action) {
            case 0: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                supportFragment.f0(new Intent(supportFragment.a0(), SupportAgentContactActivity.class));
                return;
            }
            case 1: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                supportFragment.f0(new Intent(supportFragment.a0(), SupportPOSActivity.class));
                return;
            }
            case 2: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                Intent intent = new Intent(supportFragment.a0(), CustomerManagementActivity.class);
                // Only this entry adds the "myAccount" extra, set to true. Every other screen gets
                // an Intent with no extras.
                intent.putExtra("myAccount", true);
                supportFragment.f0(intent);
                return;
            }
            case 3: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                supportFragment.f0(new Intent(supportFragment.a0(), PasswordChangeActivity.class));
                return;
            }
            case 4: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                supportFragment.f0(new Intent(supportFragment.a0(), EmailChangeActivity.class));
                return;
            }
            case 5: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                supportFragment.f0(new Intent(supportFragment.a0(), ContactPhoneChangeActivity.class));
                return;
            }
            case 6: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                supportFragment.f0(new Intent(supportFragment.a0(), CreditCardManagementActivity.class));
                return;
            }
            case 7: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
                // Preferences must be set before this click. If they are not, the code fails here
                // through i_2.i and throw null rather than picking a screen.
                if (sharedPreferences == null) {
                    i_2.i("sharedPreferences");
                    throw null;
                }
                // Security already set up: open its settings, otherwise start activation
                if (sharedPreferences.getBoolean("securityActive", false)) {
                    supportFragment.f0(new Intent(supportFragment.a0(), SecuritySettingsActivity.class));
                    return;
                } else {
                    supportFragment.f0(new Intent(supportFragment.a0(), SecurityActivateActivity.class));
                    return;
                }
            }
            case 8: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                supportFragment.loadAccount();
                return;
            }
            // Every action outside 0–8 lands here, so an unknown code shows this dialog instead of
            // failing.
            default: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                b_2 alertDialogBuilder = new b_2(supportFragment.a0(), 0);
                alertDialogBuilder.i(R.string.txt_unlink_google_account_title);
                alertDialogBuilder.g(null);
                // The code 3 must match the branch in DialogClickDispatcher that handles this
                // fragment's OK press.
                alertDialogBuilder.h(R.string.label_ok, new DialogClickDispatcher(3, supportFragment));
                alertDialogBuilder.e();
                return;
            }
        }
    }
}
