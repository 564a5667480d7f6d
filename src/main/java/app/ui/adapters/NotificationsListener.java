package app.ui.adapters;

/** Marks the screen that NotificationsAdapter reports selection changes to (NotificationsActivity). */
public interface NotificationsListener extends NotificationListListener {
}
