/*
 * Row holder for an add-on action card. The binding's secondLabel, a CardView, becomes the item
 * view, and clicks on the firstLabel button go to a ClickRouter built with this holder. The
 * listener arrives wrapped in a WeakReference and must not be null.
 */
package app.ui.adapters;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import java.lang.ref.WeakReference;

import me.mtel.android.domain.dto.AddOn;

import app.ui.binding.AddOnActionBinding;

import app.ui.listeners.ClickRouter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class AddOnActionViewHolder extends RecyclerView.ViewHolder {
    public final AddOnActionBinding binding;
    public final WeakReference listenerRef;
    public AddOn addOn;

    public AddOnActionViewHolder(AddOnActionBinding binding, WeakReference listener) {
        super((CardView) binding.secondLabel);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listenerRef = listener;
        ((MaterialButton) binding.firstLabel).setOnClickListener(new ClickRouter(12, this));
    }
}
