/*
 * Keeps a history row's ConstraintRowBinding and uses its root layout as the item view.
 */
package app.ui.adapters;

import app.ui.binding.ConstraintRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryItemViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintRowBinding binding;

    public HistoryItemViewHolder(ConstraintRowBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
