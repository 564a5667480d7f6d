/*
 * Holds one tariff card's views, the tariff last bound, the parent view group and the adapter's
 * weak listener. The constructor wires the card and the primary button to TariffClickListener
 * kinds 0 and 1. It also sets the card width from the parent's current width.
 */
package app.ui.adapters;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.lang.ref.WeakReference;

import app.model.ListEntry;
import app.ui.binding.DetailCardBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class TariffViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the adapter's first bind, and both click listeners skip work while it is null.
     */
    public ListEntry tariff;
    public final DetailCardBinding binding;
    /**
     * Kept so the adapter can resize the card later if the parent had no width yet when this
     * holder was built.
     */
    public final ViewGroup parent;
    public final WeakReference listener;

    public TariffViewHolder(DetailCardBinding detailCardBinding, ViewGroup viewGroup, WeakReference weakReference) {
        super(detailCardBinding.container);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(weakReference, "listener");
        this.binding = detailCardBinding;
        this.parent = viewGroup;
        this.listener = weakReference;
        ((MaterialCardView) detailCardBinding.card).setOnClickListener(new TariffClickListener(this, 0));
        ((MaterialButton) detailCardBinding.primaryButton).setOnClickListener(new TariffClickListener(this, 1));
        // Each card takes 80% of the parent's width.
        detailCardBinding.container.getLayoutParams().width = (int) (((float) viewGroup.getWidth()) * 0.8f);
    }
}
