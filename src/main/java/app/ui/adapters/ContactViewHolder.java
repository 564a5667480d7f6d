package app.ui.adapters;

import app.ui.binding.MessageItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose root is the binding's message text view.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding binding;

    public ContactViewHolder(MessageItemBinding binding) {
        super(binding.messageText);
        this.binding = binding;
    }
}
