/*
 * Holder that uses the binding's rootView card as the row view. It stores the binding and an
 * ItemClickHandler but attaches no listener itself.
 */
package app.ui.adapters;

import app.ui.binding.LabelItemBinding;

import androidx.cardview.widget.CardView;

import app.handlers.ItemClickHandler;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final LabelItemBinding binding;
    public final ItemClickHandler clickHandler;

    public ItemViewHolder(LabelItemBinding binding, ItemClickHandler clickHandler) {
        super((CardView) binding.rootView);
        this.binding = binding;
        this.clickHandler = clickHandler;
    }
}
