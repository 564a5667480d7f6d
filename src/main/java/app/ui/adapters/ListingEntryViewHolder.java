/*
 * Holds a listing row's binding, the entry last bound to it and a weak reference to a listener.
 * Clicks on the row's root go to a ClickRouter of kind 11, which receives this holder.
 */
package app.ui.adapters;

import java.lang.ref.WeakReference;

import app.ui.binding.ConstraintRowBinding;
import app.ui.listeners.ClickRouter;
import me.mtel.android.domain.dto.ListingData;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ListingEntryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Starts null and is not assigned in this class.
     */
    public ListingData.Entry entry;
    public final ConstraintRowBinding binding;
    /**
     * Held weakly, so the row does not keep the listener alive.
     */
    public final WeakReference listener;

    public ListingEntryViewHolder(ConstraintRowBinding binding, WeakReference weakReference) {
        super(binding.rootLayout);
        Intrinsics.checkNotNullParameter(weakReference, "listener");
        this.binding = binding;
        this.listener = weakReference;
        binding.rootLayout.setOnClickListener(new ClickRouter(11, this));
    }
}
