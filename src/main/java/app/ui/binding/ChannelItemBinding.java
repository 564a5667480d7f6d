/*
 * Groups the three child views of one channel row with its LinearLayout root, so whatever fills a
 * channel can set logo, name and number directly. getRoot returns the same row that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one TV channel row (item_channel): logo, name and channel number.
 */
public final class ChannelItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView logo;
    public final TextView name;
    public final TextView number;

    public ChannelItemBinding(LinearLayout rootView, ImageView logo, TextView name, TextView number) {
        this.rootView = rootView;
        this.logo = logo;
        this.name = name;
        this.number = number;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
