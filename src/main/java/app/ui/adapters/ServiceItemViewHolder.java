/*
 * Keeps a LabelItemBinding and uses its root view, cast to ConstraintLayout, as the item view.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LabelItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {
    public final LabelItemBinding binding;

    public ServiceItemViewHolder(LabelItemBinding labelItemBinding) {
        super((ConstraintLayout) labelItemBinding.rootView);
        this.binding = labelItemBinding;
    }
}
