/*
 * Serves two callbacks for the customer-add activity: completion of a Play services Task and a
 * result from a launched activity. A failed task tears down the activity's SMS retriever receiver.
 * A result code of -1 closes the customer-add screen, passing the same code back.
 */
package app.ui.actions;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.ui.CustomerAddActivity;
import sms.SmsRetrieverReceiver;

public final class CustomerAddCompletionListener implements ActivityResultCallback, OnCompleteListener {
    public final CustomerAddActivity activity;

    public CustomerAddCompletionListener(CustomerAddActivity customerAddActivity) {
        this.activity = customerAddActivity;
    }

    @Override
    public void onComplete(Task task) {
        int codeNone = CustomerAddActivity.CODE_NONE;
        // A null task throws here, before isSuccessful is read.
        Intrinsics.checkNotNullParameter(task, "task");
        // Only failure is handled; a successful task leaves the receiver registered.
        if (!task.isSuccessful()) {
            CustomerAddActivity customerAddActivity = this.activity;
            customerAddActivity.getClass();
            // unregisterReceiver throws if the receiver is not registered. That exception is
            // swallowed, so the field below is still cleared.
            try {
                SmsRetrieverReceiver smsReceiver = customerAddActivity.smsReceiver;
                if (smsReceiver != null) {
                    customerAddActivity.unregisterReceiver(smsReceiver);
                }
            }
            catch (Exception ignored) {
            }
            // Cleared whether or not unregistering succeeded, so a later failure finds null and
            // skips the unregister call.
            customerAddActivity.smsReceiver = null;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int codeNone = CustomerAddActivity.CODE_NONE;
        // Any result code other than -1 leaves the activity open.
        if (result.getResultCode() == -1) {
            Activity customerAddActivity = this.activity;
            customerAddActivity.setResult(-1);
            customerAddActivity.finish();
            // Zero for both animations removes the exit transition. It follows finish so it
            // applies to this closing.
            customerAddActivity.overridePendingTransition(0, 0);
        }
    }
}
