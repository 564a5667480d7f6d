/*
 * Supplier, as a Kotlin Function0, for RoamingSettingsActivity's view-model setup: mode 0 returns
 * the default ViewModelProvider factory, mode 1 the ViewModelStore, and any other mode the default
 * CreationExtras. super(0) gives the Lambda base an arity of zero.
 */
package app.ui.actions;

import me.mtel.android.ui.RoamingSettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoamingSettingsSupplier extends Lambda implements Function0 {
    public final int mode;
    public final RoamingSettingsActivity activity;

    public RoamingSettingsSupplier(RoamingSettingsActivity roamingSettingsActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = roamingSettingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
