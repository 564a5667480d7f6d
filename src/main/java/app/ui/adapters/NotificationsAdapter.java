/*
 * Shows the paged notification list, with an optional footer row and a selection mode. Normal rows
 * are NotificationViewHolders built from a manually bound layout. The footer is a
 * PlaceholderViewHolder, and binding it asks the activity's view model for the next page.
 * Selection lives in selectionMode and selectedKeys: the long-click listener sets them and
 * onBindViewHolder reads them to show and tick the checkboxes. Both weak references hold the same
 * object, which must be a NotificationsActivity.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.mtel.android.R;
import me.mtel.android.domain.dto.Notification;
import me.mtel.android.ui.NotificationsActivity;

import app.data.fetch.PagedListViewModel;

import app.ui.binding.ContentScreenBinding;

import app.views.ViewUtils;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationsAdapter extends RecyclerView.Adapter {
    public List notifications;
    public final ArrayList selectedKeys;
    public boolean selectionMode;
    /**
     * Set on the first footer bind. While it is true, later footer binds request no page.
     */
    public boolean footerRequested;
    public boolean hasFooter;
    public final WeakReference activityRef;
    public final WeakReference listenerRef;

    /** The ids of the rows selected in selection mode (selectedKeys). */
    public final ArrayList getSelectedIds() {
        return selectedKeys;
    }

    public NotificationsAdapter(WeakReference activityRef) {
        this.activityRef = activityRef;
        this.listenerRef = activityRef;
        this.notifications = new ArrayList();
        this.selectedKeys = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        int size = this.notifications.size();
        // The footer counts only when there is at least one notification: 20 items with hasFooter
        // give 21 rows, while an empty list gives 0.
        return (size <= 0 || !this.hasFooter) ? size : size + 1;
    }

    @Override
    public final long getItemId(int position) {
        // The footer position gets a fixed id, and every other row gets -1, RecyclerView's value
        // for no id.
        return position == this.notifications.size() ? -998877L : -1L;
    }

    @Override
    public final int getItemViewType(int position) {
        // Mirrors getItemCount. Position 0 is excluded so an empty list never produces a footer,
        // and the footer sits at index notifications.size().
        return this.hasFooter && position != 0 && position == this.notifications.size() ? 998877 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 998877) {
            NotificationListListener listener = (NotificationListListener) this.activityRef.get();
            // The footer is rebound on scrolls and on full-range refreshes, so this guard keeps a
            // page load from being requested again while footerRequested is set.
            if (!this.footerRequested && listener != null) {
                this.footerRequested = true;
                PagedListViewModel vm = ((NotificationsActivity) listener).getViewModel();
                // Asks for the page after the view model's current index, for example page 3 when
                // the index is 2.
                vm.loadPage(vm.getPageIndex() + 1);
            }
            return;
        }
        NotificationViewHolder vh = (NotificationViewHolder) holder;
        Notification item = (Notification) this.notifications.get(position);
        Intrinsics.checkNotNullParameter(item, "notification");
        vh.item = item;
        ContentScreenBinding binding = vh.binding;
        // The checkbox shows only in selection mode and is ticked when the item's id is in
        // selectedKeys. Outside selection mode, its checked state is not touched.
        ViewUtils.setVisible((MaterialCheckBox) binding.contentView, vh.adapter.selectionMode);
        NotificationsAdapter adapter = vh.adapter;
        if (adapter.selectionMode) {
            ((MaterialCheckBox) binding.contentView).setChecked(CollectionsKt.contains(adapter.selectedKeys, item.id));
        }
        // The title colour depends on whether the notification has been read.
        int textColor = ContextCompat.getColor(((ConstraintLayout) binding.headerView).getContext(), item.read ? 2131100471 : 2131100222);
        ((TextView) binding.toolbarView).setTextColor(textColor);
        ((TextView) binding.toolbarView).setText(item.title);
        ((TextView) binding.footerView).setText(item.creationTime);
        ((TextView) binding.progressView).setText(item.description);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType != 998877) {
            Intrinsics.checkNotNull(inflater);
            View inflate = inflater.inflate(2131558561, parent, false);
            // Each lookup sets id first, so that a missing child produces an exception naming that
            // child's resource.
            int id = R.id.contentView;
            MaterialCheckBox contentView = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.contentView);
            if (contentView != null) {
                id = R.id.footerView;
                TextView creationTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.footerView);
                if (creationTime != null) {
                    id = R.id.progressView;
                    TextView description = (TextView) ViewBindings.findChildViewById(inflate, R.id.progressView);
                    if (description != null) {
                        id = R.id.toolbarView;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.toolbarView);
                        if (title != null) {
                            ContentScreenBinding binding = new ContentScreenBinding((ConstraintLayout) inflate, contentView, creationTime, description, title);
                            return new NotificationViewHolder(this, binding);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        // The footer view type gets a plain placeholder view with no binding.
        View view = inflater.inflate(2131558551, parent, false);
        return new PlaceholderViewHolder(view);
    }
}
