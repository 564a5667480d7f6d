/*
 * RecyclerView view holder whose binding root is itself a RecyclerView, marked with
 * setHasFixedSize so changes to the adapter's contents do not change that inner list's size.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ListItemViewHolder(ListItemBinding listItemBinding) {
        super((RecyclerView) listItemBinding.rootView);
        this.binding = listItemBinding;
        ((RecyclerView) listItemBinding.rootView).setHasFixedSize(true);
    }
}
