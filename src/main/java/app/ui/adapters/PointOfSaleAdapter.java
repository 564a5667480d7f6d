/*
 * Shows points of sale as one detailed card each. Each holder is created around an inflated
 * DetailedItemBinding, and onBindViewHolder passes the item at that position to the holder's bind
 * method.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.mtel.android.domain.dto.PointOfSale;

import app.ui.binding.DetailedItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class PointOfSaleAdapter extends RecyclerView.Adapter {
    /**
     * This field has no initial value, so it must be assigned before the RecyclerView asks for the
     * item count.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PointOfSaleViewHolder) holder).bind((PointOfSale) items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding is inflated against the parent so the card gets its layout parameters.
        DetailedItemBinding binding = DetailedItemBinding.inflate(inflater, parent);
        return new PointOfSaleViewHolder(binding);
    }
}
