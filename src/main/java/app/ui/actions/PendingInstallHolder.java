package app.ui.actions;

/**
 * Holds the activity and its update manager. Both fields are final.
 */
public final class PendingInstallHolder {
    public final InAppUpdateActivity owner;
    public final W2.e_2 manager;

    public PendingInstallHolder(InAppUpdateActivity inAppUpdateActivity, W2.e_2 updateManager) {
        this.owner = inAppUpdateActivity;
        this.manager = updateManager;
    }
}
