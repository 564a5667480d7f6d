/*
 * Base activity that checks for a Play in-app update on every resume and reacts to the update
 * flow's results. checkForUpdate asks the AppUpdateManager for update info and hands it, on the
 * main thread, to an ItemClickHandler. pendingInstall is the install-state listener that calls
 * showRestartSnackbar once a download finishes, and it is unregistered after a declined prompt and
 * in onDestroy. Each of these steps is skipped while updateManager, or pendingInstall where it is
 * needed, is null.
 */
package app.ui.actions;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.click.ClickHandler;
import app.dialogs.ResponseHandler;
import app.handlers.ItemClickHandler;
import app.install.InstallHolder;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;

public abstract class InAppUpdateActivity extends SessionBaseActivity {
    /**
     * A canceled result (resultCode 0) with this request code finishes the activity.
     */
    private static final int REQUEST_UPDATE_FLOW = 5551;
    /**
     * Any non-OK result with this request code stops install-state listening and sets
     * promptEnabled to false.
     */
    private static final int REQUEST_UPDATE_PROMPT = 5552;
    /**
     * Starts true and, in the code here, is set to false only by a non-OK REQUEST_UPDATE_PROMPT
     * result.
     */
    public boolean promptEnabled = true;
    public int retryCount;
    public PendingInstallHolder pendingInstall;
    public AppUpdateManager updateManager;
    /**
     * The Play update type offered: AppUpdateType.FLEXIBLE (0) unless the version check found a
     * required version above this one, which sets AppUpdateType.IMMEDIATE (1).
     */
    public int updateType;

    public InAppUpdateActivity(boolean sessionRequired) {
        super(sessionRequired);
    }

    // Shows an indefinite snackbar whose action is handled with the given update manager.
    public final void showRestartSnackbar(AppUpdateManager manager) {
        View view = findViewById(android.R.id.content);
        if (view == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, view.getResources().getText(2131951660), -2);
        ResponseHandler.styleSnackbar(snackbar, 2131100463, android.R.color.white);
        snackbar.setAction(2131951661, new ClickHandler(this, 10, new InstallHolder(manager)));
        snackbar.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_UPDATE_FLOW) {
            // With the prompt request code, any result other than RESULT_OK (-1), e.g. canceled
            // (0), unregisters pendingInstall and turns prompting off.
            if (requestCode == REQUEST_UPDATE_PROMPT && resultCode != -1) {
                PendingInstallHolder holder = pendingInstall;
                if (holder != null) {
                    AppUpdateManager manager = updateManager;
                    if (manager != null) {
                        // Locks the manager so this unregister does not interleave with other code
                        // synchronized on the same manager instance.
                        synchronized (manager) {
                            manager.unregisterListener(holder);
                        }
                    }
                }
                promptEnabled = false;
            }
        } else if (resultCode == 0) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // The listener holds this activity, so it is unregistered before super.onDestroy to keep
        // the manager from holding a destroyed activity.
        PendingInstallHolder holder = pendingInstall;
        if (holder != null) {
            AppUpdateManager manager = updateManager;
            if (manager != null) {
                synchronized (manager) {
                    manager.unregisterListener(holder);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the Play update screen or from the background
        // checks the update state again.
        checkForUpdate();
    }

    // Requests the update info for this package and handles it once the task succeeds.
    public final void checkForUpdate() {
        AppUpdateManager manager = updateManager;
        if (manager != null) {
            Task task = manager.getAppUpdateInfo();
            ItemClickHandler handler = new ItemClickHandler(this, 2, manager);
            // The method reference adapts the handler's invoke to OnSuccessListener; no failure
            // listener is added, so a failed info request is ignored.
            OnSuccessListener listener = handler::invoke;
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }
}
