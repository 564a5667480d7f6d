/*
 * Keeps a MessageItemBinding and passes its messageText view to the superclass constructor.
 */
package app.ui.adapters;

import app.ui.binding.MessageItemBinding;
import w0.d0_2;

public final class ContactViewHolder extends d0_2 {
    public final MessageItemBinding binding;

    public ContactViewHolder(MessageItemBinding binding) {
        super(binding.messageText);
        this.binding = binding;
    }
}
