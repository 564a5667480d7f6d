/*
 * A long press on a notification row switches the adapter into selection mode and selects the
 * pressed row's id. It then rebinds every row so the checkboxes show and starts an action mode on
 * the activity. It returns false, leaving the press unconsumed, when the row has no item or id or
 * when selection mode is already on.
 */
package app.ui.adapters;

import android.view.View;

import me.mtel.android.domain.dto.Notification;
import me.mtel.android.ui.NotificationsActivity;

public final class NotificationLongClickListener implements View.OnLongClickListener {
    public final NotificationViewHolder holder;
    public final NotificationsAdapter adapter;

    public NotificationLongClickListener(NotificationViewHolder holder, NotificationsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        Notification item = this.holder.item;
        if (item != null) {
            String key = item.id;
            if (key == null) {
                return false;
            }
            NotificationsAdapter adapter = this.adapter;
            if (adapter.selectionMode) {
                return false;
            }
            adapter.selectionMode = true;
            adapter.selectedKeys.add(key);
            // The whole range is rebound because every row's checkbox visibility depends on
            // selectionMode.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            NotificationListListener listener = (NotificationListListener) adapter.listenerRef.get();
            if (listener != null) {
                NotificationsActivity activity = (NotificationsActivity) listener;
                // The activity serves as its own action-mode callback and keeps the mode it gets
                // back.
                activity.actionMode = activity.startActionMode(activity);
            }
            return true;
        }
        return false;
    }
}
