/*
 * Row holder for an add-on item, with the headerView card as the item view. The contentView button
 * gets an AddOnClickListener of kind 0, for the confirm dialog, and the progressView text gets one
 * of kind 1, for the bottom sheet. The addOn field must be assigned on bind, and while it is null
 * both clicks do nothing.
 */
package app.ui.adapters;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import java.lang.ref.WeakReference;

import me.mtel.android.domain.dto.AddOn;

import app.ui.binding.AddOnItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class AddOnViewHolder extends RecyclerView.ViewHolder {
    public final AddOnItemBinding binding;
    public final WeakReference listenerRef;
    public AddOn addOn;

    public AddOnViewHolder(AddOnItemBinding binding, WeakReference listener) {
        super((CardView) binding.headerView);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listenerRef = listener;
        ((MaterialButton) binding.contentView).setOnClickListener(new AddOnClickListener(this, 0));
        ((TextView) binding.progressView).setOnClickListener(new AddOnClickListener(this, 1));
    }
}
