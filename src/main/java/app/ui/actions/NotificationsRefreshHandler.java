/*
 * This no-argument Kotlin callback tells the notifications screen's view model to refresh, then
 * returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.mtel.android.ui.NotificationsActivity;

public final class NotificationsRefreshHandler implements Function0 {
    public final int kind;
    public final NotificationsActivity activity;

    public NotificationsRefreshHandler(NotificationsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NotificationsActivity activity = this.activity;
        switch (kind) {
            case 0:
                int constant = NotificationsActivity.defaultCode;
                activity.getViewModel().refresh();
                return unit;
            default:
                constant = NotificationsActivity.defaultCode;
                activity.getViewModel().refresh();
                return unit;
        }
    }
}
