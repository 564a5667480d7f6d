/*
 * Install-state listener that ties one AppUpdateManager to an InAppUpdateActivity and ignores
 * every status other than InstallStatus.DOWNLOADED. It hands that same manager to
 * showRestartSnackbar, and the activity unregisters it after a declined prompt and in onDestroy.
 */
package app.ui.actions;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class PendingInstallHolder implements InstallStateUpdatedListener {
    public final InAppUpdateActivity owner;
    public final AppUpdateManager manager;

    public PendingInstallHolder(InAppUpdateActivity inAppUpdateActivity, AppUpdateManager updateManager) {
        this.owner = inAppUpdateActivity;
        this.manager = updateManager;
    }

    /** The flexible update registered with this holder has downloaded: offer the restart. */
    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            owner.showRestartSnackbar(manager);
        }
    }
}
