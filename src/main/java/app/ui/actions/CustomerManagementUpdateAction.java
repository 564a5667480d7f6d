/*
 * Deferred task, as a Kotlin Function0, that applies a customer's active state by passing the
 * stored name, form binding and flag to CustomerManagementActivity.setCustomerActive. The mode 0
 * branch and the default branch make the same call, so every mode has the same effect, and the
 * result is Unit.
 */
package app.ui.actions;

import app.ui.binding.ItemFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.mtel.android.ui.CustomerManagementActivity;

public final class CustomerManagementUpdateAction implements Function0 {
    public final int mode;
    public final CustomerManagementActivity activity;
    public final String name;
    /**
     * The binding reference captured at construction is the one handed on, even if the activity
     * holds a different binding when the task runs.
     */
    public final ItemFormBinding binding;
    public final boolean flag;

    public CustomerManagementUpdateAction(CustomerManagementActivity customerManagementActivity, String name, ItemFormBinding itemFormBinding, boolean flag, int mode) {
        this.mode = mode;
        this.activity = customerManagementActivity;
        this.name = name;
        this.binding = itemFormBinding;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        ItemFormBinding itemFormBinding = this.binding;
        String name = this.name;
        CustomerManagementActivity customerManagementActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultValue = CustomerManagementActivity.CODE_NONE;
                customerManagementActivity.setCustomerActive(name, itemFormBinding, flag);
                return unit;
            }
            default: {
                int defaultValue = CustomerManagementActivity.CODE_NONE;
                customerManagementActivity.setCustomerActive(name, itemFormBinding, flag);
                return unit;
            }
        }
    }
}
