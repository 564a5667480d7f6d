package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LabelItemBinding;
import w0.d0_2;

/**
 * Holder whose root is the binding's root view.
 */
public final class ServiceItemViewHolder extends d0_2 {
    public final LabelItemBinding binding;

    public ServiceItemViewHolder(LabelItemBinding labelItemBinding) {
        super((ConstraintLayout) labelItemBinding.rootView);
        this.binding = labelItemBinding;
    }
}
