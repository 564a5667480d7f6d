package app.ui.actions;

import androidx.recyclerview.widget.GridLayoutManager;


public final class FirstSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int firstSpanSize;

    public FirstSpanSizeLookup(int firstSpanSize) {
        this.firstSpanSize = firstSpanSize;
    }

    // The first position takes the given span, every other one a single span.
    @Override
    public final int getSpanSize(int position) {
        // With firstSpanSize 3, position 0 gets 3 spans and positions 1, 2 and onwards get 1 each.
        return position == 0 ? firstSpanSize : 1;
    }
}
