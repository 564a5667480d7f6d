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
    /**
     * Two constructors store different widget classes under the same names, so several fields are
     * typed as View, ViewGroup or Object.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout rowContainer;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * ViewGroup covers the ScrollView and the CoordinatorLayout that the two constructors pass.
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
     * May be an AppCompatSpinner or a MaterialButton.
     */
    @NonNull
    public final View optionView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * May be a TextView or a NestedScrollView.
     */
    @NonNull
    public final View detailView;

    /**
     * May be a TextView or a LinearLayout.
     */
    @NonNull
    public final View infoContent;

    /**
     * Typed as Object because it holds either a Flow or a SectionBinding. Only the first is a
     * View.
     */
    @NonNull
    public final Object photoEditGroup;

    @NonNull
    public final ProgressBar progress;

    /**
     * May be a FrameLayout or an ImageView.
     */
    @NonNull
    public final View screenContainer;

    /**
     * TextView also covers the TextInputEditText passed by the second constructor.
     */
    @NonNull
    public final TextView inputText;

    @NonNull
    public final MaterialCardView contentCard;

    /**
     * May be a TextView or a TextInputLayout.
     */
    @NonNull
    public final View inputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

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
    }

    /**
     * The argument order differs widely from the first constructor. Several arguments share a
     * type, so match them by name.
     */
    public ProfileScreenBinding(@NonNull CoordinatorLayout screenRoot, @NonNull MaterialButton actionButton,
            @NonNull MaterialButton optionView, @NonNull FrameLayout root, @NonNull NestedScrollView detailView,
            @NonNull FrameLayout headerFrame, @NonNull TextView hintText, @NonNull MaterialCardView footerCard,
            @NonNull LinearLayout rowContainer, @NonNull TextView textView, @NonNull LinearLayout contentLayout,
            @NonNull MaterialCardView contentCard, @NonNull SectionBinding photoEditGroup,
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
    }

    @Override public View getRoot() { return root; }
}
