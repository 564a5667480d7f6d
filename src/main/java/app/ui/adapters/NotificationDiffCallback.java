/*
 * DiffUtil callback for notification lists that may end in one footer row after the data. Each
 * size adds one when its footer flag is set, and a position equal to a list's data size is treated
 * as that footer. Two footers always match, and a footer never matches a notification.
 */
package app.ui.adapters;

import java.util.List;

import me.mtel.android.domain.dto.Notification;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class NotificationDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final boolean oldHasFooter;
    public final List newItems;
    public final boolean newHasFooter;

    public NotificationDiffCallback(List oldItems, boolean oldHasFooter, List newItems, boolean newHasFooter) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        this.oldItems = oldItems;
        this.oldHasFooter = oldHasFooter;
        this.newItems = newItems;
        this.newHasFooter = newHasFooter;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        List old = this.oldItems;
        // Example: 3 old items plus a footer give positions 0 to 3, so old position 3 is the
        // footer. With 5 new items plus a footer, new position 5 is the footer, and that pair is
        // judged equal.
        boolean oldFooter = oldItemPosition == old.size();
        List new_ = this.newItems;
        boolean newFooter = newItemPosition == new_.size();
        if (oldFooter && newFooter) return true;
        if (newFooter || oldFooter) return false;
        return Intrinsics.areEqual(old.get(oldItemPosition), new_.get(newItemPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        List old = this.oldItems;
        boolean oldFooter = oldItemPosition == old.size();
        List new_ = this.newItems;
        boolean newFooter = newItemPosition == new_.size();
        if (oldFooter && newFooter) return true;
        if (newFooter || oldFooter) return false;
        // Two notifications are the same item when their ids are equal, and that includes both ids
        // being null.
        return Intrinsics.areEqual(((Notification) old.get(oldItemPosition)).id, ((Notification) new_.get(newItemPosition)).id);
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size() + (this.newHasFooter ? 1 : 0);
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size() + (this.oldHasFooter ? 1 : 0);
    }
}
