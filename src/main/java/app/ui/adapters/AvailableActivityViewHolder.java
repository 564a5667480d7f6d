package app.ui.adapters;

import app.ui.binding.ConstraintRowBinding;
import w0.d0_2;

/**
 * Holder whose root is the binding's root layout.
 */
public final class AvailableActivityViewHolder extends d0_2 {
    public final ConstraintRowBinding binding;

    public AvailableActivityViewHolder(ConstraintRowBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
