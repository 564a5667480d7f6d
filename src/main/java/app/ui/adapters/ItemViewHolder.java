package app.ui.adapters;

import app.ui.binding.LabelItemBinding;

import androidx.cardview.widget.CardView;

import app.handlers.ItemClickHandler;

import w0.d0_2;

public final class ItemViewHolder extends d0_2 {
    public final LabelItemBinding binding;
    public final ItemClickHandler clickHandler;

    /**
     * The click handler is only stored; this constructor attaches no listener to the card.
     */
    public ItemViewHolder(LabelItemBinding binding, ItemClickHandler clickHandler) {
        super((CardView) binding.rootView);
        this.binding = binding;
        this.clickHandler = clickHandler;
    }
}
