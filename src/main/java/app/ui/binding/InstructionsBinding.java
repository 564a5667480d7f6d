/*
 * Keeps the instruction sheet's header, description, video, store and close views together, so the
 * sheet can fill them once its data arrives. errorView is a second name for frameLayout, and
 * instructionsTag is a second name for progressBar. The NestedScrollView root is not stored, so
 * getRoot walks up from frameLayout to find it on each call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the digital-service instructions sheet (fragment_digital_service_instructions).
 * The layout root is a NestedScrollView that the bind code checks but does not pass.
 */
public final class InstructionsBinding implements ViewBinding {
    public final TextView videoLabel;
    public final View videoSection;
    public final ImageView closeButton;
    public final TextView description;
    public final FrameLayout frameLayout;
    public final FrameLayout errorView;
    public final ImageView headerImage;
    public final ImageView videoPoster;
    public final ImageView storeButton;
    public final ProgressBar progressBar;
    public final ProgressBar instructionsTag;

    public InstructionsBinding(TextView videoLabel, View videoSection, ImageView closeButton, TextView description, FrameLayout frameLayout, ImageView headerImage, ImageView videoPoster, ImageView storeButton, ProgressBar progressBar) {
        this.videoLabel = videoLabel;
        this.videoSection = videoSection;
        this.closeButton = closeButton;
        this.description = description;
        this.frameLayout = frameLayout;
        this.errorView = frameLayout;
        this.headerImage = headerImage;
        this.videoPoster = videoPoster;
        this.storeButton = storeButton;
        this.progressBar = progressBar;
        this.instructionsTag = progressBar;
    }

    @Override
    public View getRoot() {
        // If frameLayout is not inside a NestedScrollView, BindingRoots.enclosing returns the
        // topmost view above it instead.
        return BindingRoots.enclosing(frameLayout, NestedScrollView.class);
    }
}
