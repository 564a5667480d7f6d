/*
 * Serves CustomerManagementActivity as two callbacks, a Play services Task completion listener and
 * an Activity Result callback. On a failed task it unregisters the activity's smsReceiver and
 * clears that field. On a result with RESULT_OK it shows a message anchored in the activity's form
 * binding, then reloads the suggested customers. Both paths read and write the activity's fields
 * directly.
 */
package app.ui.actions;

import android.content.BroadcastReceiver;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.ResponseHandler;
import app.ui.binding.ItemFormBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.ui.CustomerManagementActivity;

public final class CustomerManagementTaskListener implements OnCompleteListener, ActivityResultCallback {
    public final CustomerManagementActivity activity;

    public CustomerManagementTaskListener(CustomerManagementActivity customerManagementActivity) {
        this.activity = customerManagementActivity;
    }

    // On failure the registered receiver is no longer needed.
    @Override
    public void onComplete(Task task) {
        int defaultValue = CustomerManagementActivity.CODE_NONE;
        Intrinsics.checkNotNullParameter(task, "task");
        // A successful task leaves the receiver registered; cleanup happens only on failure.
        if (task.isSuccessful()) {
            return;
        }
        CustomerManagementActivity customerManagementActivity = this.activity;
        customerManagementActivity.getClass();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so swallowing the exception still lets the field be cleared below.
        try {
            BroadcastReceiver eventReceiver = customerManagementActivity.smsReceiver;
            if (eventReceiver != null) {
                customerManagementActivity.unregisterReceiver(eventReceiver);
            }
        } catch (Exception ignored) {
        }
        // Cleared even when unregistering threw, so after any failure the activity no longer holds
        // the receiver.
        customerManagementActivity.smsReceiver = null;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int defaultValue = CustomerManagementActivity.CODE_NONE;
        // -1 is Activity.RESULT_OK; a canceled result or any other code does nothing.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        CustomerManagementActivity customerManagementActivity = this.activity;
        ItemFormBinding itemFormBinding = customerManagementActivity.binding;
        // A result that arrives before the binding is set throws
        // UninitializedPropertyAccessException.
        if (itemFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The message is anchored to the binding's descriptionInput view, cast to
        // ConstraintLayout, and the suggested list is reloaded only after it is shown.
        ResponseHandler.showMessage((ConstraintLayout) itemFormBinding.descriptionInput, customerManagementActivity.getString(2131951791));
        customerManagementActivity.loadSuggestedCustomers();
    }
}
