package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Shared by several layouts; each constructor fills the fields for one of them.
public final class RowBinding implements ViewBinding {
    /**
     * All fields are View because the constructors pass layouts, buttons, images, text and
     * progress views under the same names.
     */
    @NonNull
    public final View rowLayout;

    @NonNull
    public final View cardBody1;

    @NonNull
    public final View cardview;

    @NonNull
    public final View cardviewMain;

    /**
     * Names the screen and row code reads (set by the constructors whose layout has them): the
     * root, the content list or image, the progress bar, the error container, the snackbar
     * parent and the offer row's purchase button.
     */
    public View rootView;
    public View contentView;
    public View subtitleView;
    public View titleView;
    public View loadingBar;
    public View container;
    public View purchaseOffer;
    public View rootLayout;
    public View root;

    /**
     * The suspension-protection card of the overview screens (bindCardView): the card, its
     * message and its buy button.
     */
    public View card;
    public TextView messageText;
    public View actionButton;

    /**
     * The LinearLayout goes to cardview and the ImageView to rowLayout. The overloads differ in
     * argument order, so check which one the static types select.
     */
    public RowBinding(@NonNull LinearLayout cardview, @NonNull ImageView rowLayout, @NonNull TextView cardBody1,
            @NonNull TextView cardviewMain) {
        this.cardview = cardview;
        this.rowLayout = rowLayout;
        this.cardBody1 = cardBody1;
        this.cardviewMain = cardviewMain;
    }

    /**
     * The root is cast before any lookup, so a root of the wrong type fails with
     * ClassCastException before any missing-ID error.
     */
    @NonNull
    public static RowBinding bindCardView(@NonNull View rootView) {
        MaterialCardView card = (MaterialCardView) rootView;
        int id;
        missingId: {
            id = 2131363080;
            MaterialButton cardview = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = 2131363081;
            TextView cardBody1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardBody1 == null) {
                break missingId;
            }

            id = 2131363082;
            ProgressBar cardviewMain = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (cardviewMain == null) {
                break missingId;
            }

            id = 2131363083;
            // This TextView must exist, but it is not kept.
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Resolves to the MaterialCardView constructor, where the button is stored as
            // cardview.
            return new RowBinding(card, cardview, cardBody1, cardviewMain);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Here the root cast comes after the lookups, so a missing child is reported even when the
     * root type is wrong.
     */
    @NonNull
    public static RowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131363110;
            TextView cardBody1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardBody1 == null) {
                break missingId;
            }

            id = 2131363111;
            ImageView cardview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = 2131363112;
            TextView cardviewMain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardviewMain == null) {
                break missingId;
            }

            // Resolves to the ConstraintLayout constructor. cardBody1 comes before cardview there,
            // unlike in the LinearLayout constructor.
            return new RowBinding((ConstraintLayout) rootView, cardBody1, cardview, cardviewMain);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RowBinding(@NonNull ConstraintLayout rowLayout, @NonNull TextView cardBody1, @NonNull ImageView cardview,
            @NonNull TextView cardviewMain) {
        this.rowLayout = rowLayout;
        this.cardBody1 = cardBody1;
        this.cardview = cardview;
        this.cardviewMain = cardviewMain;
        // Tariff feature row: its root, the description text, the icon and the title text.
        this.rootLayout = rowLayout;
        this.subtitleView = cardBody1;
        this.contentView = cardview;
        this.titleView = cardviewMain;
    }

    /** The tariff feature row (a ConstraintLayout root); the same lookups as bind. */
    @NonNull
    public static RowBinding bindConstraintView(@NonNull View rootView) {
        return bind(rootView);
    }

    public RowBinding(@NonNull CoordinatorLayout rowLayout, @NonNull LinearLayout cardview,
            @NonNull TextView cardBody1, @NonNull MaterialToolbar toolbar, @NonNull TextView cardviewMain) {
        this.rowLayout = rowLayout;
        this.cardview = cardview;
        this.cardBody1 = cardBody1;
        this.cardviewMain = cardviewMain;
        // Listing item screen: its root, the info rows' container, the title and the subtitle.
        this.root = rowLayout;
        this.container = cardview;
        this.titleView = cardBody1;
        this.subtitleView = cardviewMain;
    }

    public RowBinding(@NonNull FrameLayout rowLayout, @NonNull FrameLayout cardBody1, @NonNull LinearLayout cardview,
            @NonNull ProgressBar cardviewMain, @NonNull MaterialToolbar toolbar) {
        this.rowLayout = rowLayout;
        this.cardBody1 = cardBody1;
        this.cardview = cardview;
        this.cardviewMain = cardviewMain;
        // Personalized offers screen: offer rows go into cardview, errors into cardBody1.
        this.rootView = rowLayout;
        this.contentView = cardview;
        this.subtitleView = cardviewMain;
        this.titleView = cardBody1;
        this.loadingBar = cardviewMain;
        this.container = rowLayout;
    }

    public RowBinding(@NonNull LinearLayout layout, @NonNull MaterialButton rowLayout, @NonNull ImageView cardview,
            @NonNull TextView cardBody1, @NonNull ProgressBar cardviewMain) {
        this.rowLayout = rowLayout;
        this.cardview = cardview;
        this.cardBody1 = cardBody1;
        this.cardviewMain = cardviewMain;
        // Personalized offer row: the button buys the offer, cardview shows the product image.
        this.rootView = rowLayout;
        this.contentView = cardview;
        this.purchaseOffer = rowLayout;
        this.actionButton = rowLayout;
        // The image's progress (shown while it loads) and the loading note (hidden once it is).
        this.subtitleView = cardviewMain;
        this.titleView = cardBody1;
    }

    /**
     * Constructor reached from bindCardView.
     */
    public RowBinding(@NonNull MaterialCardView rowLayout, @NonNull MaterialButton cardview,
            @NonNull TextView cardBody1, @NonNull ProgressBar cardviewMain) {
        this.rowLayout = rowLayout;
        this.cardview = cardview;
        this.cardBody1 = cardBody1;
        this.cardviewMain = cardviewMain;
        // Suspension-protection card of the overview screens: the card, its message, its buy
        // button and the progress shown while the purchase runs.
        this.rootView = rowLayout;
        this.titleView = cardBody1;
        this.contentView = cardview;
        this.subtitleView = cardviewMain;
        this.card = rowLayout;
        this.messageText = cardBody1;
        this.actionButton = cardview;
    }

    @Override public View getRoot() { return rowLayout; }
}
