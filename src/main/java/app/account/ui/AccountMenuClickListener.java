/*
 * Handles clicks on account menu items for a SupportFragment, with one class serving every item:
 * the action number given at construction picks the branch that onClick runs. Actions 0 to 6 each
 * start a fixed activity, and action 2 also adds a myAccount flag. Action 7 opens security
 * settings or security activation depending on a stored preference, and action 8 reloads the
 * account through the fragment. Any other number shows a dialog about unlinking a Google account.
 * Each branch calls requireContext, which throws unless the fragment is attached, so clicks must
 * arrive while it is attached.
 */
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import prefs.PreferencesHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AccountMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given listener always takes the same branch.
     */
    public final int action;
    public final SupportFragment fragment;

    public AccountMenuClickListener(SupportFragment supportFragment, int action) {
        this.action = action;
        this.fragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        SupportFragment supportFragment = this.fragment;
        // Every case ends in return, so no branch falls through into the next.
        switch (action) {
            case 0: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                supportFragment.startActivity(new Intent(supportFragment.requireContext(), SupportAgentContactActivity.class));
                return;
            }
            case 1: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                supportFragment.startActivity(new Intent(supportFragment.requireContext(), SupportPOSActivity.class));
                return;
            }
            case 2: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                Intent intent = new Intent(supportFragment.requireContext(), CustomerManagementActivity.class);
                // Adds a true myAccount boolean extra. This is the only branch that puts an extra
                // on its intent.
                intent.putExtra("myAccount", true);
                supportFragment.startActivity(intent);
                return;
            }
            case 3: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                supportFragment.startActivity(new Intent(supportFragment.requireContext(), PasswordChangeActivity.class));
                return;
            }
            case 4: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                supportFragment.startActivity(new Intent(supportFragment.requireContext(), EmailChangeActivity.class));
                return;
            }
            case 5: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                supportFragment.startActivity(new Intent(supportFragment.requireContext(), ContactPhoneChangeActivity.class));
                return;
            }
            case 6: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                supportFragment.startActivity(new Intent(supportFragment.requireContext(), CreditCardManagementActivity.class));
                return;
            }
            case 7: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
                // Preferences must be set before this click. If they are not, the code fails here
                // through Intrinsics.throwUninitializedPropertyAccessException and throw null rather than picking a screen.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // Security already set up: open its settings, otherwise start activation
                if (sharedPreferences.getBoolean("securityActive", false)) {
                    supportFragment.startActivity(new Intent(supportFragment.requireContext(), SecuritySettingsActivity.class));
                    return;
                } else {
                    supportFragment.startActivity(new Intent(supportFragment.requireContext(), SecurityActivateActivity.class));
                    return;
                }
            }
            case 8: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                // Reloads in place on the fragment; no new screen is opened.
                supportFragment.loadAccount();
                return;
            }
            // Catches every action value outside 0 to 8, negative values included.
            default: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(supportFragment.requireContext());
                alertDialogBuilder.setTitle(R.string.txt_unlink_google_account_title);
                // Cancel has no listener, so it only closes the dialog.
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                // The handling of OK is left to a DialogClickDispatcher built with 3 and this
                // fragment; nothing in this listener acts on the choice.
                alertDialogBuilder.setPositiveButton(R.string.label_ok, new DialogClickDispatcher(3, supportFragment));
                alertDialogBuilder.show();
                return;
            }
        }
    }
}
