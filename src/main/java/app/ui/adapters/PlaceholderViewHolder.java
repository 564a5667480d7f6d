package app.ui.adapters;

import android.view.View;

import w0.d0_2;

/**
 * Holder that only wraps a view, with no binding or state.
 */
public final class PlaceholderViewHolder extends d0_2 {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
