package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.mtel.android.ui.ContactPhoneChangeActivity;

/** Callback that calls {@code loadCustomers()} on ContactPhoneChangeActivity. */
public final class ContactPhoneInvoker implements Function0 {

    public final int mode;
    public final ContactPhoneChangeActivity activity;

    public ContactPhoneInvoker(ContactPhoneChangeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Every mode calls loadCustomers() once and returns d4.k_2.a.
        Unit defaultValue = Unit.INSTANCE;
        ContactPhoneChangeActivity activity = this.activity;
        // Both branches are identical, so the mode value does not change which call is made.
        switch (mode) {
            case 0: {
                activity.loadCustomers();
                return defaultValue;
            }
            default: {
                activity.loadCustomers();
                return defaultValue;
            }
        }
    }
}
