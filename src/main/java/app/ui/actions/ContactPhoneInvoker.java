/*
 * Calls loadCustomers on the bound ContactPhoneChangeActivity each time a() runs and returns
 * d4.k_2.a; the activity is read once per call.
 */
package app.ui.actions;

import me.mtel.android.ui.ContactPhoneChangeActivity;

/** Callback that calls {@code loadCustomers()} on ContactPhoneChangeActivity. */
public final class ContactPhoneInvoker implements q4.a_2 {

    public final int mode;
    public final ContactPhoneChangeActivity activity;

    public ContactPhoneInvoker(ContactPhoneChangeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object a() {
        d4.k_2 defaultValue = d4.k_2.a;
        ContactPhoneChangeActivity activity = this.activity;
        // Both branches make the same call, so the stored mode has no effect on the outcome.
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
