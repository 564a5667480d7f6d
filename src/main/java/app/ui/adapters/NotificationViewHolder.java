/*
 * Holder for one notification row, with the headerView ConstraintLayout as the row view. That view
 * carries a ClickHandler built with this holder and the adapter, and a
 * NotificationLongClickListener that starts selection. The adapter writes item on each bind, and
 * the listeners read it, along with the adapter's selection state, when the row is touched.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.mtel.android.domain.dto.Notification;

import app.ui.binding.ContentScreenBinding;

import app.click.ClickHandler;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final ContentScreenBinding binding;
    public Notification item;
    public final NotificationsAdapter adapter;

    /** The notification currently bound to this row (item), null until the first bind. */
    public final Notification getNotification() {
        return item;
    }

    public NotificationViewHolder(NotificationsAdapter adapter, ContentScreenBinding binding) {
        super((ConstraintLayout) binding.headerView);
        this.adapter = adapter;
        this.binding = binding;
        ((ConstraintLayout) binding.headerView).setOnClickListener(new ClickHandler(this, 12, adapter));
        ((ConstraintLayout) binding.headerView).setOnLongClickListener(new NotificationLongClickListener(this, adapter));
    }
}
