package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import me.mtel.android.ui.widget.CustomSwitch;

// Shared by several layouts; each constructor keeps the one view used from its layout.
public final class ListItemBinding implements ViewBinding {
    /**
     * View because the constructors store a RecyclerView, a BottomNavigationView, a MaterialButton
     * or a CustomSwitch here. Cast only when the source layout is known.
     */
    @NonNull
    public final View contentView;

    /** The outermost view of the inflated layout. */
    @NonNull
    private final View root;

    /** The same view under the name the row code reads (the list, the switch, ...). */
    public View rootView;
    // Names some screens read: the main screen's bottom bar, a card row's delete button and an
    // e-bill row's type switch (each set only by the constructor of that layout).
    public View bottomNavigation;
    public MaterialButton delete;
    public CustomSwitch typeSwitch;

    public ListItemBinding(@NonNull RecyclerView contentView) {
        this.root = contentView;
        this.contentView = contentView;
        this.rootView = contentView;
    }

    public ListItemBinding(@NonNull ConstraintLayout layout, @NonNull BottomNavigationView contentView) {
        this.root = layout;
        this.contentView = contentView;
        this.bottomNavigation = contentView;
        this.rootView = contentView;
    }

    public ListItemBinding(@NonNull MaterialCardView card, @NonNull MaterialButton contentView,
            @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull ImageView imageView) {
        this.root = card;
        this.contentView = contentView;
        this.delete = contentView;
        this.rootView = contentView;
    }

    public ListItemBinding(@NonNull CardView card, @NonNull ImageView imageView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView detailView, @NonNull CustomSwitch contentView,
            @NonNull TextView summaryView) {
        this.root = card;
        this.contentView = contentView;
        this.typeSwitch = contentView;
        this.rootView = contentView;
    }

    @Override public View getRoot() { return root; }
}
