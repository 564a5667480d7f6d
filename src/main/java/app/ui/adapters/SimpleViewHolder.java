package app.ui.adapters;

import app.ui.binding.MessageItemBinding;

import w0.d0_2;

/**
 * The message text view itself is the row root; no listeners attached.
 */
public final class SimpleViewHolder extends d0_2 {
    public final MessageItemBinding binding;

    public SimpleViewHolder(MessageItemBinding binding) {
        super(binding.messageText);
        this.binding = binding;
    }
}
