/*
 * Binds two screens through twenty-one generic final fields and exposes them again under final
 * aliases specific to each screen. The first constructor fills the first screen's names and sets
 * every move-screen name to null; the second does the reverse. Both fill scrollContent,
 * loadingIndicator and container. getRoot returns coordinator when present, which only the second
 * constructor sets, and root otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

// Shared by several layouts; each constructor fills the fields for one of them.
public final class ProfileScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout rowContainer;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * ViewGroup because it is a ScrollView on the first screen and the CoordinatorLayout root on
     * the move screen.
     */
    @NonNull
    public final ViewGroup screenRoot;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialCardView footerCard;

    @NonNull
    public final TextView textView;

    /**
     * A spinner on the first screen and a button on the move screen.
     */
    @NonNull
    public final View optionView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * A TextView on the first screen and a NestedScrollView on the second.
     */
    @NonNull
    public final View detailView;

    /**
     * A TextView on the first screen and a LinearLayout on the second.
     */
    @NonNull
    public final View infoContent;

    /**
     * Object because it holds a Flow helper on the first screen and a nested CardItemBinding on
     * the second.
     */
    @NonNull
    public final Object photoEditGroup;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final View screenContainer;

    @NonNull
    public final TextView inputText;

    @NonNull
    public final MaterialCardView contentCard;

    @NonNull
    public final View inputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    // Names the screens' code reads, each pointing at one of the views above (null where the
    // layout has no such view). SafeNet screen (first constructor):
    public final ViewGroup scrollContent;
    public final ProgressBar loadingIndicator;
    public final FrameLayout container;
    public final FrameLayout mainFrame;
    public final View statusFrame;
    public final LinearLayout activatedContainer;
    public final TextView activatedHeader;
    public final MaterialCardView availableSection;
    public final LinearLayout actionsRow;
    public final MaterialButton activateButton;
    public final TextView contractsLabel;
    public final View contractsSpinner;
    public final TextView secondaryNameText;
    public final TextView secondaryHintText;
    public final View originalPriceText;
    public final View priceText;
    /**
     * Object, like photoEditGroup, because it holds the same Flow helper.
     */
    public final Object priceFlow;
    public final View settingsIcon;
    public final MaterialCardView settingsCard;
    public final View settingsLinkText;
    // Move screen (second constructor):
    public final ViewGroup coordinator;
    public final View editButton;
    public final View spinnerView;
    public final FrameLayout statsCard;
    /**
     * The NestedScrollView passed as detailView.
     */
    public final View contentScroll;
    public final FrameLayout statusLayout;
    public final TextView secondLabel;
    public final MaterialCardView cardTwo;
    public final LinearLayout infoPanel;
    public final TextView devicesCount;
    public final LinearLayout bioView;
    /**
     * flowLayout and infoCard are the same CardItemBinding.
     */
    public final CardItemBinding flowLayout;
    public final CardItemBinding infoCard;
    public final LinearLayout tagsView;
    public final TextView emailText;
    public final View photoView;
    public final TextView nameText;
    public final TextView addressText;
    public final TextInputEditText roleText;
    public final TextInputLayout historyView;

    /**
     * First screen. root, a FrameLayout, becomes container and is what getRoot returns, since
     * coordinator is null here. statusFrame is the frame passed as screenContainer.
     */
    public ProfileScreenBinding(@NonNull FrameLayout root, @NonNull LinearLayout rowContainer,
            @NonNull TextView hintText, @NonNull LinearLayout contentLayout, @NonNull ScrollView screenRoot,
            @NonNull FrameLayout headerFrame, @NonNull MaterialButton actionButton,
            @NonNull MaterialCardView footerCard, @NonNull TextView textView, @NonNull AppCompatSpinner optionView,
            @NonNull TextView messageText, @NonNull TextView titleText, @NonNull TextView detailView,
            @NonNull TextView infoContent, @NonNull Flow photoEditGroup, @NonNull ProgressBar progress,
            @NonNull FrameLayout screenContainer, @NonNull TextView inputText, @NonNull MaterialCardView contentCard,
            @NonNull TextView inputLayout, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.rowContainer = rowContainer;
        this.hintText = hintText;
        this.contentLayout = contentLayout;
        this.screenRoot = screenRoot;
        this.headerFrame = headerFrame;
        this.actionButton = actionButton;
        this.footerCard = footerCard;
        this.textView = textView;
        this.optionView = optionView;
        this.messageText = messageText;
        this.titleText = titleText;
        this.detailView = detailView;
        this.infoContent = infoContent;
        this.photoEditGroup = photoEditGroup;
        this.progress = progress;
        this.screenContainer = screenContainer;
        this.inputText = inputText;
        this.contentCard = contentCard;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        // scrollContent is filled by both constructors: with the ScrollView here and with the
        // CoordinatorLayout on the move screen.
        this.scrollContent = screenRoot;
        this.loadingIndicator = progress;
        this.container = root;
        this.mainFrame = headerFrame;
        this.statusFrame = screenContainer;
        this.activatedContainer = rowContainer;
        this.activatedHeader = hintText;
        this.availableSection = footerCard;
        this.actionsRow = contentLayout;
        this.activateButton = actionButton;
        this.contractsLabel = textView;
        this.contractsSpinner = optionView;
        this.secondaryNameText = messageText;
        this.secondaryHintText = titleText;
        this.originalPriceText = detailView;
        this.priceText = infoContent;
        this.priceFlow = photoEditGroup;
        this.settingsIcon = inputText;
        this.settingsCard = contentCard;
        this.settingsLinkText = inputLayout;
        // Every move-screen alias is null for this layout, so reading one through this binding
        // yields null.
        this.coordinator = null;
        this.editButton = null;
        this.spinnerView = null;
        this.statsCard = null;
        this.contentScroll = null;
        this.statusLayout = null;
        this.secondLabel = null;
        this.cardTwo = null;
        this.infoPanel = null;
        this.devicesCount = null;
        this.bioView = null;
        this.flowLayout = null;
        this.infoCard = null;
        this.tagsView = null;
        this.emailText = null;
        this.photoView = null;
        this.nameText = null;
        this.addressText = null;
        this.roleText = null;
        this.historyView = null;
    }

    /**
     * Move screen. The CoordinatorLayout passed as screenRoot becomes scrollContent and
     * coordinator, so getRoot returns it. root is an inner FrameLayout, exposed as statsCard and
     * container.
     */
    public ProfileScreenBinding(@NonNull CoordinatorLayout screenRoot, @NonNull MaterialButton actionButton,
            @NonNull MaterialButton optionView, @NonNull FrameLayout root, @NonNull NestedScrollView detailView,
            @NonNull FrameLayout headerFrame, @NonNull TextView hintText, @NonNull MaterialCardView footerCard,
            @NonNull LinearLayout rowContainer, @NonNull TextView textView, @NonNull LinearLayout contentLayout,
            @NonNull MaterialCardView contentCard, @NonNull CardItemBinding photoEditGroup,
            @NonNull LinearLayout infoContent, @NonNull TextView messageText, @NonNull ProgressBar progress,
            @NonNull ImageView screenContainer, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
            @NonNull TextInputEditText inputText, @NonNull TextInputLayout inputLayout) {
        this.screenRoot = screenRoot;
        this.actionButton = actionButton;
        this.optionView = optionView;
        this.root = root;
        this.detailView = detailView;
        this.headerFrame = headerFrame;
        this.hintText = hintText;
        this.footerCard = footerCard;
        this.rowContainer = rowContainer;
        this.textView = textView;
        this.contentLayout = contentLayout;
        this.contentCard = contentCard;
        this.photoEditGroup = photoEditGroup;
        this.infoContent = infoContent;
        this.messageText = messageText;
        this.progress = progress;
        this.screenContainer = screenContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.scrollContent = screenRoot;
        this.loadingIndicator = progress;
        this.container = root;
        // Every alias of the first screen is null for this layout.
        this.mainFrame = null;
        this.statusFrame = null;
        this.activatedContainer = null;
        this.activatedHeader = null;
        this.availableSection = null;
        this.actionsRow = null;
        this.activateButton = null;
        this.contractsLabel = null;
        this.contractsSpinner = null;
        this.secondaryNameText = null;
        this.secondaryHintText = null;
        this.originalPriceText = null;
        this.priceText = null;
        this.priceFlow = null;
        this.settingsIcon = null;
        this.settingsCard = null;
        this.settingsLinkText = null;
        this.coordinator = screenRoot;
        this.editButton = actionButton;
        this.spinnerView = optionView;
        this.statsCard = root;
        this.contentScroll = detailView;
        this.statusLayout = headerFrame;
        this.secondLabel = hintText;
        this.cardTwo = footerCard;
        this.infoPanel = rowContainer;
        this.devicesCount = textView;
        this.bioView = contentLayout;
        // flowLayout and infoCard both hold the CardItemBinding, and nameText and addressText both
        // hold the titleText view, so a write through either name reaches the same object.
        this.flowLayout = photoEditGroup;
        this.infoCard = photoEditGroup;
        this.tagsView = infoContent;
        this.emailText = messageText;
        // photoView is the ImageView passed as screenContainer. The generic field is typed View
        // because the first screen puts a FrameLayout there.
        this.photoView = screenContainer;
        this.nameText = titleText;
        this.addressText = titleText;
        this.roleText = inputText;
        this.historyView = inputLayout;
    }

    /**
     * coordinator is non-null only after the second constructor, so the move screen returns its
     * CoordinatorLayout and the first screen its root FrameLayout.
     */
    @Override public View getRoot() { return coordinator != null ? coordinator : root; }
}
