package app.ui.adapters;

import android.widget.LinearLayout;

import app.ui.binding.RowBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a fixed index alongside its binding.
 */
public final class ServiceInfoViewHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;
    public final int index;

    public ServiceInfoViewHolder(RowBinding rowBinding, int i) {
        super((LinearLayout) rowBinding.contentView);
        this.binding = rowBinding;
        this.index = i;
    }
}
