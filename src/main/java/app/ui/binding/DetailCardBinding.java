/*
 * Gathers the views of six layouts behind eight generic final fields, plus alias fields that each
 * constructor fills for its own layout and leaves null otherwise. The two-argument inflate builds
 * the activated add-on card by id lookup and fails on the first missing id. The one-argument
 * inflate builds the points-of-sale screen and records its CoordinatorLayout in screenRoot.
 * getRoot prefers screenRoot, so only that screen returns its coordinator; every other layout
 * returns root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.poovam.pinedittextfield.SquarePinField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Shared by several layouts; each constructor fills the fields for one of them.
public final class DetailCardBinding implements ViewBinding {
    /**
     * A FrameLayout in every layout. The add-on card passes its CardView root, which subclasses
     * FrameLayout. The points-of-sale screen passes its inner container rather than the screen
     * root.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Typed Object because the layouts put unlike things here: a card view, a button, a PIN field,
     * a frame, an app bar, or on the settings screen a nested SettingsScreenBinding.
     */
    @NonNull
    public final Object dataCard;

    @NonNull
    public final View actionBar;

    @NonNull
    public final View detailsGrid;

    @NonNull
    public final View labelText;

    @NonNull
    public final View secondaryVisualGroup;

    @NonNull
    public final View sideNav;

    @NonNull
    public final View stackLayout;

    /**
     * Tariff card. Here card holds a MaterialCardView, whereas the add-on card puts a button in
     * the same alias, so code reading card must match the layout it bound.
     */
    public DetailCardBinding(@NonNull FrameLayout root, @NonNull MaterialCardView dataCard,
            @NonNull MaterialButton labelText, @NonNull TextView secondaryVisualGroup, @NonNull TextView sideNav,
            @NonNull LinearLayout detailsGrid, @NonNull CardView stackLayout, @NonNull TextView actionBar) {
        this.root = root;
        this.dataCard = dataCard;
        this.labelText = labelText;
        this.secondaryVisualGroup = secondaryVisualGroup;
        this.sideNav = sideNav;
        this.detailsGrid = detailsGrid;
        this.stackLayout = stackLayout;
        this.actionBar = actionBar;
        // Tariff card: name, price, features list, limited-offer badge card and its text.
        this.container = root;
        this.card = dataCard;
        this.primaryButton = labelText;
        this.titleText = secondaryVisualGroup;
        this.subtitleText = sideNav;
        this.detailsView = detailsGrid;
        this.footerView = stackLayout;
        this.badgeText = actionBar;
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated unattached to the container; the layout's root must be a CardView for the cast
        // in the return below.
        View view = inflater.inflate(2131558575, container, false);
        int id;
        // Nine ids are checked in order, and id is set before each lookup, so the exception names
        // the first missing view. The Flow and the final TextView are only checked for presence
        // and are not kept.
        missingId: {
            id = 2131363192;
            TextView secondaryVisualGroup = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondaryVisualGroup == null) {
                break missingId;
            }

            id = 2131363193;
            TextView sideNav = (TextView) ViewBindings.findChildViewById(view, id);
            if (sideNav == null) {
                break missingId;
            }

            id = 2131363194;
            MaterialButton labelText = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131363195;
            // In this layout dataCard is a MaterialButton, which the constructor also exposes as
            // card and secondaryButton.
            MaterialButton dataCard = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (dataCard == null) {
                break missingId;
            }

            id = 2131363196;
            // Looked up as plain Views, so these two ids may be any view type.
            View detailsGrid = ViewBindings.findChildViewById(view, id);
            if (detailsGrid == null) {
                break missingId;
            }

            id = 2131363197;
            View stackLayout = ViewBindings.findChildViewById(view, id);
            if (stackLayout == null) {
                break missingId;
            }

            id = 2131363198;
            if ((Flow) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = 2131363199;
            TextView actionBar = (TextView) ViewBindings.findChildViewById(view, id);
            if (actionBar == null) {
                break missingId;
            }

            id = 2131363200;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            // Resolves to the CardView overload, the only constructor whose second parameter
            // accepts a TextView.
            return new DetailCardBinding((CardView) view, secondaryVisualGroup, sideNav, labelText, dataCard,
                    detailsGrid, stackLayout, actionBar);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Security code verify screen. pinField and card hold the same PIN field, and inputLayout and
     * otpInput hold the same input layout. The tariff and add-on aliases, such as titleText and
     * primaryButton, stay null.
     */
    public DetailCardBinding(@NonNull FrameLayout root, @NonNull MaterialButton labelText,
            @NonNull SquarePinField dataCard, @NonNull TextView secondaryVisualGroup,
            @NonNull TextInputLayout stackLayout, @NonNull ProgressBar actionBar, @NonNull MaterialToolbar detailsGrid,
            @NonNull MaterialButton sideNav) {
        this.root = root;
        this.labelText = labelText;
        this.dataCard = dataCard;
        this.secondaryVisualGroup = secondaryVisualGroup;
        this.stackLayout = stackLayout;
        this.actionBar = actionBar;
        this.detailsGrid = detailsGrid;
        this.sideNav = sideNav;
        // Security code verify screen: dataCard is the PIN field, stackLayout its input layout.
        this.card = dataCard;
        this.container = root;
        this.rootContainer = root;
        this.pinField = dataCard;
        this.inputLayout = stackLayout;
        this.progressBar = actionBar;
        // Its confirm and biometrics buttons, the hint above the code and the toolbar.
        this.actionButton = labelText;
        this.biometricsButton = sideNav;
        this.hintText = secondaryVisualGroup;
        this.otpInput = stackLayout;
        this.toolbar = detailsGrid;
    }

    /**
     * Security settings screen. The PIN field passed as sideNav is also helperView and
     * subtitleText, and the progress bar is badgeText as well as progressBar. So the shared alias
     * names mean different views here than on the cards.
     */
    public DetailCardBinding(@NonNull FrameLayout root, @NonNull SettingsScreenBinding dataCard,
            @NonNull ProgressBar actionBar, @NonNull MaterialToolbar detailsGrid, @NonNull MaterialButton labelText,
            @NonNull LinearLayout secondaryVisualGroup, @NonNull SquarePinField sideNav,
            @NonNull TextInputLayout stackLayout) {
        this.root = root;
        this.dataCard = dataCard;
        this.actionBar = actionBar;
        this.detailsGrid = detailsGrid;
        this.labelText = labelText;
        this.secondaryVisualGroup = secondaryVisualGroup;
        this.sideNav = sideNav;
        this.stackLayout = stackLayout;
        // Security settings screen: the card binding, the PIN field (sideNav) and its layout.
        this.card = dataCard;
        this.container = root;
        this.rootContainer = root;
        this.pinField = sideNav;
        this.inputLayout = stackLayout;
        this.helperView = sideNav;
        this.subtitleText = sideNav;
        this.footerView = stackLayout;
        this.progressBar = actionBar;
        // The names the settings screen reads: progress bar, toolbar, confirm button and form.
        this.badgeText = actionBar;
        this.detailsView = detailsGrid;
        this.primaryButton = labelText;
        this.titleText = secondaryVisualGroup;
    }

    /**
     * Add-on card built by the two-argument inflate. card and secondaryButton name one
     * MaterialButton, so a listener set through either name reaches the same view.
     */
    public DetailCardBinding(@NonNull CardView root, @NonNull TextView secondaryVisualGroup,
            @NonNull TextView sideNav, @NonNull MaterialButton labelText, @NonNull MaterialButton dataCard,
            @NonNull View detailsGrid, @NonNull View stackLayout, @NonNull TextView actionBar) {
        this.root = root;
        this.secondaryVisualGroup = secondaryVisualGroup;
        this.sideNav = sideNav;
        this.labelText = labelText;
        this.dataCard = dataCard;
        this.detailsGrid = detailsGrid;
        this.stackLayout = stackLayout;
        this.actionBar = actionBar;
        // Activated add-on card: activation date and channel count with their dividers, name, and
        // the details (primary) and deactivate (secondary, the card field) buttons.
        this.container = root;
        this.card = dataCard;
        this.secondaryButton = dataCard;
        this.primaryButton = labelText;
        this.titleText = secondaryVisualGroup;
        this.subtitleText = sideNav;
        this.detailsView = detailsGrid;
        this.footerView = stackLayout;
        this.badgeText = actionBar;
    }

    /**
     * Customer transfer verify screen. Unlike the other layouts, card is the root frame itself,
     * and the frame passed as dataCard is reachable only through dataCard.
     */
    public DetailCardBinding(@NonNull FrameLayout root, @NonNull TextInputEditText detailsGrid,
            @NonNull TextInputLayout stackLayout, @NonNull MaterialButton labelText,
            @NonNull TextView secondaryVisualGroup, @NonNull ProgressBar actionBar, @NonNull FrameLayout dataCard,
            @NonNull MaterialToolbar toolbar, @NonNull TextView sideNav) {
        this.root = root;
        this.detailsGrid = detailsGrid;
        this.stackLayout = stackLayout;
        this.labelText = labelText;
        this.secondaryVisualGroup = secondaryVisualGroup;
        this.actionBar = actionBar;
        this.dataCard = dataCard;
        this.sideNav = sideNav;
        // Customer transfer verify screen: message and note texts, confirm button, the code input
        // and its layout, the progress bar and the frame for messages (the snackbar anchor).
        this.container = root;
        this.card = root;
        this.detailsView = detailsGrid;
        this.footerView = stackLayout;
        this.badgeText = actionBar;
        this.titleText = secondaryVisualGroup;
        this.subtitleText = sideNav;
        this.primaryButton = labelText;
    }

    /**
     * Points-of-sale screen. The coordinatorLayout argument is not stored, so getRoot relies on
     * inflate setting screenRoot afterwards. labelText, map and fragmentContainer name the same
     * map container, and stackLayout, footerView and recyclerView name the same list.
     */
    public DetailCardBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout dataCard,
            @NonNull MaterialAutoCompleteTextView detailsGrid, @NonNull FrameLayout root,
            @NonNull RecyclerView stackLayout, @NonNull FragmentContainerView labelText,
            @NonNull ProgressBar actionBar, @NonNull TabLayout secondaryVisualGroup, @NonNull MaterialToolbar sideNav) {
        this.dataCard = dataCard;
        this.detailsGrid = detailsGrid;
        this.root = root;
        this.stackLayout = stackLayout;
        this.labelText = labelText;
        this.actionBar = actionBar;
        this.secondaryVisualGroup = secondaryVisualGroup;
        this.sideNav = sideNav;
        // Points-of-sale screen: app bar, city dropdown, container with map, list and progress,
        // tabs and toolbar.
        this.card = dataCard;
        this.container = root;
        this.footerView = stackLayout;
        this.map = labelText;
        this.searchView = secondaryVisualGroup;
        this.toolbarView = sideNav;
        this.badgeText = actionBar;
        this.detailsView = detailsGrid;
        this.fragmentContainer = labelText;
        this.recyclerView = stackLayout;
    }

    /** The points-of-sale screen's own root (its CoordinatorLayout); null for the other layouts. */
    public View screenRoot;

    /**
     * Inflates and binds the points-of-sale screen (SupportPOSActivity): app bar with toolbar,
     * city dropdown and map/list tabs over a container holding the map, the list and the progress.
     */
    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater applies no parent layout parameters to the root, and the
        // view is attached to nothing.
        View view = inflater.inflate(me.mtel.android.R.layout.activity_support_pos, null, false);
        DetailCardBinding binding = new DetailCardBinding((CoordinatorLayout) view,
                (AppBarLayout) view.findViewById(me.mtel.android.R.id.support_pos_app_bar),
                (MaterialAutoCompleteTextView) view.findViewById(me.mtel.android.R.id.support_pos_city),
                (FrameLayout) view.findViewById(me.mtel.android.R.id.support_pos_container),
                (RecyclerView) view.findViewById(me.mtel.android.R.id.support_pos_list),
                (FragmentContainerView) view.findViewById(me.mtel.android.R.id.map),
                (ProgressBar) view.findViewById(me.mtel.android.R.id.support_pos_progress),
                (TabLayout) view.findViewById(me.mtel.android.R.id.support_pos_tabs),
                (MaterialToolbar) view.findViewById(me.mtel.android.R.id.support_pos_toolbar));
        // Needed because root here is the inner container frame; without this line getRoot would
        // return that frame instead of the inflated coordinator.
        binding.screenRoot = view;
        return binding;
    }

    /**
     * Names the security screens read (set by the constructors of those two layouts): the inner
     * card (a SettingsScreenBinding on the settings screen, the PIN field on the verify screen),
     * the snackbar parent, the PIN field with its input layout and the progress bar.
     */
    public Object card;
    // Names the tariff, add-on, transfer and points-of-sale code reads (see the constructors).
    public View titleText;
    /**
     * badgeText is a TextView on the tariff and add-on cards and the progress bar on the settings,
     * transfer and points-of-sale screens. It is null on the verify screen.
     */
    public View badgeText;
    /**
     * detailsView is a LinearLayout on the tariff card and a plain View on the add-on card. It is
     * the toolbar on the settings screen, the code input on the transfer screen and the city
     * dropdown on points of sale.
     */
    public View detailsView;
    public View primaryButton;
    public View secondaryButton;
    public View fragmentContainer;
    public View recyclerView;
    public View actionButton;
    public View biometricsButton;
    public View hintText;
    public View otpInput;
    public View toolbar;
    /**
     * Every constructor sets this to root, so on the points-of-sale screen it is the inner
     * container frame.
     */
    public FrameLayout container;
    public View rootContainer;
    public View pinField;
    public View inputLayout;
    public View helperView;
    public View subtitleText;
    public View footerView;
    public View progressBar;
    /** The points-of-sale screen's map container, map/list tabs and toolbar (null elsewhere). */
    public View map;
    public View searchView;
    public View toolbarView;

    /**
     * screenRoot is set only by the one-argument inflate, so a binding made by a constructor alone
     * returns root.
     */
    @Override public View getRoot() { return screenRoot != null ? screenRoot : root; }
}
