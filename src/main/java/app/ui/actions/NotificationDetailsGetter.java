package app.ui.actions;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.mtel.android.ui.NotificationDetailsActivity;

/**
 * Supplies the activity's default factory (0), view-model store (1) or creation extras (any other
 * value), the three pieces a view-model provider needs.
 */
public final class NotificationDetailsGetter extends Lambda implements Function0 {
    public final int caseIndex;
    public final NotificationDetailsActivity activity;

    public NotificationDetailsGetter(NotificationDetailsActivity activity, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
