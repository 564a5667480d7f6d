package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

import app.model.ServiceBenefit;
import app.ui.binding.ContentScreenBinding;
import app.ui.listeners.ClickRouter;
import r4.Intrinsics;
import w0.d0_2;

/**
 * Holds the header binding, the current item and a weakly held listener, so the holder does not
 * keep the listener alive.
 */
public final class ServiceBannerViewHolder extends d0_2 {
    public ServiceBenefit currentItem;
    public final ContentScreenBinding binding;
    public final WeakReference listener;

    public ServiceBannerViewHolder(ContentScreenBinding binding, WeakReference weakReference) {
        super((ConstraintLayout) binding.headerView);
        Intrinsics.e(weakReference, "listener");
        this.binding = binding;
        // The whole header is the click target, routed through ClickRouter kind 13.
        this.listener = weakReference;
        ((ConstraintLayout) binding.headerView).setOnClickListener(new ClickRouter(13, this));
    }
}
