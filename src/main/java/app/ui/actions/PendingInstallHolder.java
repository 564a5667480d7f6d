package app.ui.actions;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Holds the activity and its update manager. Both fields are final.
 */
public final class PendingInstallHolder {
    public final InAppUpdateActivity owner;
    public final AppUpdateManager manager;

    public PendingInstallHolder(InAppUpdateActivity inAppUpdateActivity, AppUpdateManager updateManager) {
        this.owner = inAppUpdateActivity;
        this.manager = updateManager;
    }
}
