/*
 * Calls validateForm on the bound SupportAgentContactActivity each time a() runs and returns
 * d4.k_2.a; it holds no state beyond the activity and the mode.
 */
package app.ui.actions;

import me.mtel.android.ui.SupportAgentContactActivity;

/** Callback that calls {@code validateForm()} on SupportAgentContactActivity. */
public final class SupportAgentInvoker implements q4.a_2 {

    public final int mode;
    public final SupportAgentContactActivity activity;

    public SupportAgentInvoker(SupportAgentContactActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object a() {
        d4.k_2 defaultValue = d4.k_2.a;
        SupportAgentContactActivity activity = this.activity;
        // Both branches are the same call, so the mode does not affect what happens.
        switch (mode) {
            case 0: {
                activity.validateForm();
                return defaultValue;
            }
            default: {
                activity.validateForm();
                return defaultValue;
            }
        }
    }
}
