/*
 * Holder whose row view is the binding's messageText view. It keeps the binding and adds no
 * listeners.
 */
package app.ui.adapters;

import app.ui.binding.MessageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding binding;

    public SimpleViewHolder(MessageItemBinding binding) {
        super(binding.messageText);
        this.binding = binding;
    }
}
