package app.ui.adapters;

import app.ui.binding.MessageItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Section header row of the add-on list ("activated" / "available"): the label text view is the
 * row root; the adapter sets its text on bind.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding binding;

    public HeaderViewHolder(MessageItemBinding binding) {
        super(binding.messageText);
        this.binding = binding;
    }
}
