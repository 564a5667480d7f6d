/*
 * Click listener that makes the two account-type rows of ExistingAccountFragment act as a single
 * choice. The same class serves both rows, and the actionId given at construction decides which
 * row a click selects.
 */
package app.registration;

import android.view.View;

import app.companion.FragmentCompanion;

public final class AccountTypeClickListener implements View.OnClickListener {
    public final int actionId;
    public final ExistingAccountFragment fragment;

    public AccountTypeClickListener(ExistingAccountFragment existingAccountFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = existingAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        ExistingAccountFragment existingAccountFragment = this.fragment;
        // Id 0, which ExistingAccountFragment gives to the e-mail row, selects emailOption and
        // clears alternativeOption. Any other value does the reverse, so after each click exactly
        // one of the two rows is selected.
        switch (this.actionId) {
            case 0:
                FragmentCompanion fragmentCompanion = ExistingAccountFragment.spanHelper;
                existingAccountFragment.getBinding().emailOption.setSelected(true);
                existingAccountFragment.getBinding().alternativeOption.setSelected(false);
                return;
            default:
                FragmentCompanion fragmentCompanion2 = ExistingAccountFragment.spanHelper;
                existingAccountFragment.getBinding().emailOption.setSelected(false);
                existingAccountFragment.getBinding().alternativeOption.setSelected(true);
                return;
        }
    }
}
