package app.ui.actions;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.ResponseHandler;
import app.receivers.EventReceiver;
import app.ui.binding.ItemFormBinding;
import me.mtel.android.ui.CustomerManagementActivity;

/**
 * Acts both as a task listener and as an activity-result callback for CustomerManagementActivity.
 */
public final class CustomerManagementTaskListener implements l2.c_2, d.b_2 {
    public final CustomerManagementActivity activity;

    public CustomerManagementTaskListener(CustomerManagementActivity customerManagementActivity) {
        this.activity = customerManagementActivity;
    }

    // On failure the registered receiver is no longer needed.
    @Override
    public void d(l2.n_2 task) {
        int defaultValue = CustomerManagementActivity.CODE_NONE;
        r4.i_2.e(task, "task");
        if (task.j()) {
            return;
        }
        CustomerManagementActivity customerManagementActivity = this.activity;
        customerManagementActivity.getClass();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That and any other Exception are swallowed, so the field below is still
        // cleared.
        try {
            EventReceiver eventReceiver = customerManagementActivity.receiver;
            if (eventReceiver != null) {
                customerManagementActivity.unregisterReceiver(eventReceiver);
            }
        } catch (Exception ignored) {
        }
        // Cleared even when unregistering failed, so a later call sees null and skips
        // unregistering.
        customerManagementActivity.receiver = null;
    }

    @Override
    public void f(Object obj) {
        d.a_2 activityResult = (d.a_2) obj;
        int defaultValue = CustomerManagementActivity.CODE_NONE;
        // Any p other than -1 returns early. With -1 a message is shown and the suggested
        // customers reload.
        if (activityResult.p != -1) {
            return;
        }
        CustomerManagementActivity customerManagementActivity = this.activity;
        ItemFormBinding itemFormBinding = customerManagementActivity.binding;
        // A null binding ends in an exception, and loadSuggestedCustomers is not called.
        if (itemFormBinding == null) {
            r4.i_2.i("binding");
            throw null;
        }
        ResponseHandler.showMessage((ConstraintLayout) itemFormBinding.descriptionInput, customerManagementActivity.getString(2131951791));
        customerManagementActivity.loadSuggestedCustomers();
    }
}
