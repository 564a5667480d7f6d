package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.mtel.android.domain.dto.PointOfSale;

import app.ui.binding.DetailedItemBinding;

import r4.Intrinsics;

import w0.G_2;

import w0.d0_2;

/**
 * items has no initial value, so it must be assigned before the count is requested. Otherwise a()
 * throws NullPointerException.
 */
public final class PointOfSaleAdapter extends G_2 {
    public List items;

    @Override // w0.G_2
    public final int a() {
        return items.size();
    }

    @Override // w0.G_2
    public final void d(d0_2 holder, int position) {
        ((PointOfSaleViewHolder) holder).bind((PointOfSale) items.get(position));
    }

    @Override // w0.G_2
    public final d0_2 e(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DetailedItemBinding binding = DetailedItemBinding.inflate(inflater, parent);
        return new PointOfSaleViewHolder(binding);
    }
}
