package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardTextBinding;

import w0.d0_2;

/**
 * The root is the binding's container layout; no listeners are attached.
 */
public final class ConstraintViewHolder extends d0_2 {
    public final CardTextBinding binding;

    public ConstraintViewHolder(CardTextBinding binding) {
        super((ConstraintLayout) binding.container);
        this.binding = binding;
    }
}
