/*
 * Holds a banner row whose header view, cast to ConstraintLayout, is the item view. Clicks on the
 * header go to a ClickRouter of kind 13 with this holder. The listener is kept weakly and typed as
 * a ServiceSelectionListener.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

import app.model.ServiceBenefit;
import app.ui.binding.ContentScreenBinding;
import app.ui.listeners.ClickRouter;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ServiceBannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Starts null and is not assigned in this class.
     */
    public ServiceBenefit currentItem;
    public final ContentScreenBinding binding;
    public final WeakReference<ServiceSelectionListener> listener;

    public ServiceBannerViewHolder(ContentScreenBinding binding, WeakReference weakReference) {
        super((ConstraintLayout) binding.headerView);
        Intrinsics.checkNotNullParameter(weakReference, "listener");
        this.binding = binding;
        this.listener = weakReference;
        ((ConstraintLayout) binding.headerView).setOnClickListener(new ClickRouter(13, this));
    }
}
