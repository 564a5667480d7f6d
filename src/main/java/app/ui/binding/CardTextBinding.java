/*
 * Wraps the views of three layouts behind three fixed fields (root, cardText and detailText) and
 * copies them into alias fields under the names that screen and row code reads. The inflate method
 * builds the card layout. It inflates the layout unattached, looks up its two texts by id and
 * hands them with the card root to the first constructor, throwing if either is absent. The other
 * two constructors take views that were found elsewhere and fill only the aliases their layout
 * has. getRoot always returns root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Shared by several layouts; each constructor fills the fields for one of them.
public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final View cardText;

    @NonNull
    public final View detailText;

    // Names the readers use: container is root, titleText is cardText, subtitleText is detailText.
    public final View container;
    public final View titleText;
    public final View subtitleText;
    // The service-customer row (first constructor) reads its two texts as subtitleView and titleView.
    public TextView subtitleView;
    public TextView titleView;
    /** The email confirm screen's progress bar (second constructor's cardText). */
    public View subText;

    /**
     * Card layout built by inflate. The first text becomes cardText, titleText and subtitleView;
     * the second becomes detailText, subtitleText and titleView. So the two View-named aliases run
     * crosswise to the Text-named ones.
     */
    public CardTextBinding(@NonNull ViewGroup root, @NonNull TextView cardText, @NonNull TextView detailText) {
        this.root = root;
        this.cardText = cardText;
        this.detailText = detailText;
        this.container = root;
        this.titleText = cardText;
        this.subtitleText = detailText;
        this.subtitleView = cardText;
        this.titleView = detailText;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View view = inflater.inflate(2131558543, parent, false);
        int id;
        // id is set before each lookup, so breaking out of this block leaves it holding the first
        // missing view, whose resource name the exception reports.
        missingId: {
            id = 2131361862;
            TextView cardText = (TextView) ViewBindings.findChildViewById(view, id);
            if (cardText == null) {
                break missingId;
            }

            id = 2131361863;
            TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText == null) {
                break missingId;
            }

            // The inflated root must be a MaterialCardView, or this cast throws
            // ClassCastException.
            return new CardTextBinding((MaterialCardView) view, cardText, detailText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The layout parameter is not stored, and titleView and subtitleView stay null for this
     * layout.
     */
    public CardTextBinding(@NonNull FrameLayout layout, @NonNull FrameLayout root, @NonNull ProgressBar cardText,
            @NonNull MaterialToolbar detailText) {
        this.root = root;
        this.cardText = cardText;
        this.detailText = detailText;
        this.subText = cardText;
        this.container = root;
        this.titleText = cardText;
        this.subtitleText = detailText;
    }

    /**
     * Only the input, its layout and the button are kept, as root, cardText and detailText; the
     * card, both texts and the image are accepted but not stored.
     */
    public CardTextBinding(@NonNull CardView card, @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull ImageView imageView, @NonNull TextInputEditText root, @NonNull TextInputLayout cardText,
            @NonNull MaterialButton detailText) {
        this.root = root;
        this.cardText = cardText;
        this.detailText = detailText;
        this.container = root;
        this.titleText = cardText;
        this.subtitleText = detailText;
    }

    @Override public View getRoot() { return root; }
}
