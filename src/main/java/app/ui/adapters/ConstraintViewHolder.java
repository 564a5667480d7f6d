/*
 * Minimal holder that uses the binding's container ConstraintLayout as the row view and keeps the
 * binding for bind code to fill.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final CardTextBinding binding;

    public ConstraintViewHolder(CardTextBinding binding) {
        super((ConstraintLayout) binding.container);
        this.binding = binding;
    }
}
