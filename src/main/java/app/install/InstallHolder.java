package app.install;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Hands a downloaded flexible in-app update over: stop listening for install state, then install. */
public final class InstallHolder {
    public final Installer installer;

    public InstallHolder(AppUpdateManager manager) {
        this.installer = new Installer(manager);
    }

    /** Completes the update (the app restarts into the new version). */
    public void release() {
        installer.manager.completeUpdate();
    }

    public static final class Installer {
        public final AppUpdateManager manager;

        Installer(AppUpdateManager manager) {
            this.manager = manager;
        }

        /** Unregisters the pending install-state listener (InAppUpdateActivity.pendingInstall). */
        public void install(Object pendingListener) {
            manager.unregisterListener((InstallStateUpdatedListener) pendingListener);
        }
    }
}
