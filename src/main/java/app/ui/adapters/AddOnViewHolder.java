package app.ui.adapters;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import java.lang.ref.WeakReference;

import me.mtel.android.domain.dto.AddOn;

import app.ui.binding.ContentScreenBinding;

import r4.Intrinsics;

import w0.d0_2;

/**
 * Add-on card holder. Kind 0 goes on the contentView button and kind 1 on the progressView text.
 * Both clicks are ignored until addOn is set.
 */
public final class AddOnViewHolder extends d0_2 {
    public final ContentScreenBinding binding;
    public final WeakReference listenerRef;
    public AddOn addOn;

    public AddOnViewHolder(ContentScreenBinding binding, WeakReference listener) {
        super((CardView) binding.headerView);
        Intrinsics.e(listener, "listener");
        this.binding = binding;
        this.listenerRef = listener;
        ((MaterialButton) binding.contentView).setOnClickListener(new AddOnClickListener(this, 0));
        ((TextView) binding.progressView).setOnClickListener(new AddOnClickListener(this, 1));
    }
}
