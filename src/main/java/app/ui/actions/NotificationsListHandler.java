/*
 * This one-argument Kotlin callback asks the notifications screen to delete the notifications in a
 * list given at construction. It ignores its argument and returns Unit.
 */
package app.ui.actions;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.NotificationsActivity;

public final class NotificationsListHandler implements Function1 {
    public final int kind;
    public final NotificationsActivity activity;
    public final ArrayList notifications;

    /**
     * The list reference is stored, not copied. Any changes the caller makes to the list before
     * the callback fires are what deleteSelected receives.
     */
    public NotificationsListHandler(NotificationsActivity activity, ArrayList notifications, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.notifications = notifications;
    }

    @Override
    public final Object invoke(final Object view) {
        Unit unit = Unit.INSTANCE;
        NotificationsActivity activity = this.activity;
        ArrayList notificationsList = this.notifications;

        switch (kind) {
            case 0:
                int defaultCode = NotificationsActivity.defaultCode;
                activity.deleteSelected(notificationsList);
                break;
            default:
                defaultCode = NotificationsActivity.defaultCode;
                activity.deleteSelected(notificationsList);
                break;
        }
        return unit;
    }
}
