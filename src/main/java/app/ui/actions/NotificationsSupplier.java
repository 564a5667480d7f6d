/*
 * This no-argument Kotlin lambda supplies parts of the notifications activity's view-model setup,
 * with kind choosing which part.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.mtel.android.ui.NotificationsActivity;

public final class NotificationsSupplier extends Lambda implements Function0 {
    public final int kind;
    public final NotificationsActivity activity;

    public NotificationsSupplier(NotificationsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
