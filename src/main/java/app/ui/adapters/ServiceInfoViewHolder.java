/*
 * Pairs a ChannelItemBinding with an int index fixed at creation. The binding's root view becomes
 * the item view.
 */
package app.ui.adapters;

import android.widget.LinearLayout;

import app.ui.binding.ChannelItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ServiceInfoViewHolder extends RecyclerView.ViewHolder {
    public final ChannelItemBinding binding;
    public final int index;

    public ServiceInfoViewHolder(ChannelItemBinding rowBinding, int i) {
        super(rowBinding.rootView);
        this.binding = rowBinding;
        this.index = i;
    }
}
