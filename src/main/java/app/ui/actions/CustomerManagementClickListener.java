/*
 * View click listener for CustomerManagementActivity with two behaviors chosen by mode. Mode 0
 * opens MainActivity with an explicit intent. Any other mode calls showConfirmDialog with two
 * integer arguments and a CustomerManagementAction in mode 0, which reloads the connected
 * customers when invoked.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import me.mtel.android.ui.CustomerManagementActivity;
import me.mtel.android.ui.MainActivity;

public final class CustomerManagementClickListener implements View.OnClickListener {
    /**
     * 0 selects navigation to MainActivity; any other value selects the confirm dialog.
     */
    public final int mode;
    public final CustomerManagementActivity activity;

    public CustomerManagementClickListener(CustomerManagementActivity customerManagementActivity, int mode) {
        this.mode = mode;
        this.activity = customerManagementActivity;
    }

    @Override
    public final void onClick(View view) {
        CustomerManagementActivity customerManagementActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultValue = CustomerManagementActivity.CODE_NONE;
                customerManagementActivity.startActivity(new Intent(customerManagementActivity, MainActivity.class));
                return;
            }
            default: {
                int defaultValue = CustomerManagementActivity.CODE_NONE;
                customerManagementActivity.showConfirmDialog(2131951794, 2131951926, new CustomerManagementAction(customerManagementActivity, 0));
                return;
            }
        }
    }
}
