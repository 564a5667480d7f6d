package app.ui.actions;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.dialogs.ResponseHandler;
import app.handlers.ItemClickHandler;

/**
 * Base activity that checks for an app update on every resume and reacts to the two update request
 * codes.
 */
public abstract class InAppUpdateActivity extends SessionBaseActivity {
    private static final int REQUEST_UPDATE_FLOW = 5551;
    private static final int REQUEST_UPDATE_PROMPT = 5552;
    /**
     * Becomes false once the prompt request returns a result other than -1. Nothing shown here
     * sets it back to true.
     */
    public boolean promptEnabled = true;
    public int retryCount;
    public PendingInstallHolder pendingInstall;
    public W2.e_2 updateManager;

    public InAppUpdateActivity(boolean sessionRequired) {
        super(sessionRequired);
    }

    // Shows an indefinite snackbar whose action is handled with the given update manager.
    public final void showRestartSnackbar(W2.e_2 manager) {
        // Without the content view there is no anchor, so no snackbar is shown.
        View view = findViewById(android.R.id.content);
        if (view == null) {
            return;
        }
        int[] styleAttrs = P2.k_2.E;
        P2.k_2 snackbar = P2.k_2.h(view, view.getResources().getText(2131951660), -2);
        ResponseHandler.styleSnackbar(snackbar, 2131100463, android.R.color.white);
        snackbar.i(2131951661, new P2.j_2(this, 10, manager));
        snackbar.j();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For REQUEST_UPDATE_FLOW, only resultCode 0 (RESULT_CANCELED) finishes the activity.
        // Other results keep it open.
        if (requestCode != REQUEST_UPDATE_FLOW) {
            // For the prompt, any result other than -1 (RESULT_OK) passes the pending holder to
            // manager.b.b and disables the prompt.
            if (requestCode == REQUEST_UPDATE_PROMPT && resultCode != -1) {
                PendingInstallHolder holder = pendingInstall;
                if (holder != null) {
                    W2.e_2 manager = updateManager;
                    if (manager != null) {
                        // Access to manager.b happens under the manager's monitor. onDestroy takes
                        // the same lock.
                        synchronized (manager) {
                            manager.b.b(holder);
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
        // Same holder handling as for a declined prompt, done before super.onDestroy.
        PendingInstallHolder holder = pendingInstall;
        if (holder != null) {
            W2.e_2 manager = updateManager;
            if (manager != null) {
                synchronized (manager) {
                    manager.b.b(holder);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the update screen starts a new check.
        checkForUpdate();
    }

    // Requests the update info for this package and handles it once the task succeeds.
    public final void checkForUpdate() {
        // With no manager set, nothing is requested.
        W2.e_2 manager = updateManager;
        if (manager != null) {
            String packageName = manager.c.getPackageName();
            W2.k_2 service = manager.a;
            X2.q_2 connection = service.a;
            l2.n_2 task;
            // Without a connection, code -9 is logged at level 6 (Log.ERROR) when that level is
            // loggable, and the task comes from c2.b_2.l instead.
            if (connection == null) {
                Object[] args = {-9};
                X2.l_2 logger = W2.k_2.e;
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", X2.l_2.d(logger.a, "onError(%d)", args));
                }
                task = c2.b_2.l(new J1.j_2(-9));
            } else {
                Object[] args = {packageName};
                W2.k_2.e.c("requestUpdateInfo(%s)", args);
                l2.h source = new l2.h();
                W2.g_2 request = new W2.g_2(service, source, packageName, source);
                W2.g_2 postedRequest = new W2.g_2(connection, source, source, request, 2);
                // The request is posted to the connection's handler, and its outcome arrives
                // through source.a.
                connection.a().post(postedRequest);
                task = source.a;
            }
            ItemClickHandler handler = new ItemClickHandler(this, 2, manager);
            O0.r_2 listener = new O0.r_2(15, handler);
            // The listener is attached whichever branch produced the task.
            task.d(l2.i_2.a, listener);
        }
    }
}
