package app.ui.actions;

import android.app.Activity;

import app.sms.SmsReceiver;
import me.mtel.android.ui.CustomerAddActivity;

public final class CustomerAddCompletionListener implements d.b_2, l2.c_2 {
    public final CustomerAddActivity activity;

    public CustomerAddCompletionListener(CustomerAddActivity customerAddActivity) {
        this.activity = customerAddActivity;
    }

    /**
     * When task.j() is false the SMS receiver is dropped. Unregistering a receiver that is not
     * registered throws, so the exception is ignored, and the field is cleared either way.
     */
    @Override
    public void d(l2.n_2 task) {
        int codeNone = CustomerAddActivity.CODE_NONE;
        r4.i_2.e(task, "task");
        if (!task.j()) {
            CustomerAddActivity customerAddActivity = this.activity;
            customerAddActivity.getClass();
            try {
                SmsReceiver smsReceiver = customerAddActivity.smsReceiver;
                if (smsReceiver != null) {
                    customerAddActivity.unregisterReceiver(smsReceiver);
                }
            }
            catch (Exception ignored) {
            }
            customerAddActivity.smsReceiver = null;
        }
    }

    /**
     * A result code of -1 finishes this screen, passes the same code up and shows no transition
     * animation; other codes leave it open.
     */
    @Override
    public void f(Object obj) {
        d.a_2 result = (d.a_2) obj;
        int codeNone = CustomerAddActivity.CODE_NONE;
        if (result.p == -1) {
            Activity customerAddActivity = this.activity;
            customerAddActivity.setResult(-1);
            customerAddActivity.finish();
            customerAddActivity.overridePendingTransition(0, 0);
        }
    }
}
