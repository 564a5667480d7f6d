package app.ui.actions;

import android.view.MenuItem;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.account.ui.BenefitsFragment;
import app.account.ui.BillsFragment;
import app.account.ui.BrareTraFragment;
import app.account.ui.SupportFragment;
import me.mtel.android.R;
import me.mtel.android.push.PushTokenSendWorker;
import me.mtel.android.ui.MainActivity;

/**
 * Serves as a listener for token tasks on MainActivity and queues PushTokenSendWorker with the
 * result.
 */
public final class PushTokenUploadListener implements NavigationBarView.OnItemSelectedListener, OnCompleteListener {
    public final MainActivity activity;

    public PushTokenUploadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Bottom navigation: the services tab shows the stored service's overview (or the service
     * chooser when none is stored), each other tab replaces the content with its screen.
     * Returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        MainActivity mainActivity = this.activity;
        int itemId = item.getItemId();
        if (itemId == 2131362560) {
            MainActivity.showServiceScreenWithDefaults(mainActivity, null, null, 3);
        } else if (itemId == R.id.navigation_bills) {
            mainActivity.showFragment(new BillsFragment(), false);
        } else if (itemId == R.id.navigation_benefits) {
            mainActivity.showFragment(new BenefitsFragment(), false);
        } else if (itemId == R.id.navigation_digital_services) {
            mainActivity.showFragment(new BrareTraFragment(), false);
        } else if (itemId == R.id.navigation_account) {
            mainActivity.showFragment(new SupportFragment(), false);
        } else {
            return false;
        }
        return true;
    }

    // Sends the received push token to the backend through a one-time work request.
    @Override
    public void onComplete(Task task) {
        int defaultValue = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result;
            // Throwables from reading the result do not escape. If the result is a Result.Failure, the
            // token counts as null and no work is queued.
            try {
                result = (String) task.getResult();
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            String token = (String) (result instanceof Result.Failure ? null : result);
            if (token != null) {
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(PushTokenSendWorker.class);
                // Only pairs[0] is copied into the data below, so further pairs here would have no
                // effect.
                Pair[] pairs = {new Pair("token", token)};
                Data.Builder dataBuilder = new Data.Builder();
                Pair pair = pairs[0];
                String key = (String) pair.getFirst();
                dataBuilder.put(key, pair.getSecond());
                Data data = dataBuilder.build();
                requestBuilder.setInputData(data);
                OneTimeWorkRequest request = requestBuilder.build();
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                WorkManager.getInstance(mainActivity).enqueue(request);
            }
        }
    }
}
