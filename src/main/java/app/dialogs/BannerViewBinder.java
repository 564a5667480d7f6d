/*
 * Inflates a banner card and fills its title, optional description, background image and action
 * text from a Banner. It then sets one click handler and swaps the card into the container as the
 * container's only child. Required child views are looked up one at a time, and the id variable i
 * tracks which lookup is running, so the final exception names the first view that was missing. In
 * action-button mode a click runs the dismiss callback. Otherwise a click opens the banner's link,
 * and only when a link URL exists. The click goes on the action button when it is visible, and on
 * the whole card when it is not.
 */
package app.dialogs;

import app.ui.actions.ActionClickListener;
import app.views.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.mtel.android.R;
import me.mtel.android.domain.dto.Banner;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BannerViewBinder {

    public static final void bind(FrameLayout container, Context ctx, Banner banner, boolean actionButtonMode, Function0 dismissCallback) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        // Inflated with attachToRoot set to false, so nothing is added to the container until
        // every required view has been found and filled.
        View root = LayoutInflater.from(ctx).inflate(R.layout.dialog_app_update_banner, container, false);
        int i = R.id.action;
        MaterialButton action = (MaterialButton) ViewBindings.findChildViewById(root, R.id.action);
        View actionView = action;
        if (actionView != null) {
            i = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(root, R.id.description);
            if (description != null) {
                i = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.image);
                if (image != null) {
                    i = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                    if (title != null) {
                        // The layout's root is the card itself. It serves as the fallback click
                        // target and is the view added to the container at the end.
                        View card = (MaterialCardView) root;
                        title.setText(banner.title);
                        String descriptionText = banner.description;
                        // A null or empty description hides its TextView instead of leaving a
                        // blank line.
                        if (descriptionText != null && descriptionText.length() != 0) {
                            description.setText(descriptionText);
                        } else {
                            ViewUtils.hide(description);
                        }
                        Banner.Image backgroundImage = banner.appBackgroundImage;
                        String backgroundImageUrl = backgroundImage != null ? backgroundImage.imageUrl : null;
                        // Coil loads the image asynchronously, and only when both the background
                        // image and its URL are present and non-empty.
                        if (backgroundImageUrl != null && backgroundImageUrl.length() != 0) {
                            coil.ImageLoader imageLoader = coil.Coil.imageLoader(image.getContext());
                            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(image.getContext());
                            requestBuilder.data(backgroundImageUrl);
                            requestBuilder.target(image);
                            imageLoader.enqueue(requestBuilder.build());
                        }
                        String linkName = banner.linkName;
                        // Hiding the button here affects the click wiring below: once the button
                        // is not visible, the whole card becomes the click target.
                        if (linkName == null || linkName.length() == 0) {
                            ViewUtils.hide(actionView);
                        } else {
                            action.setText(linkName);
                        }
                        if (actionButtonMode) {
                            View clickTarget = actionView;
                            if (!ViewUtils.isVisible(actionView)) {
                                clickTarget = card;
                            }
                            clickTarget.setOnClickListener(new CallbackClickListener(dismissCallback));
                        } else {
                            // In link mode, a missing or empty URL means no click listener is set
                            // at all.
                            String linkUrl = banner.linkUrl;
                            if (linkUrl != null && linkUrl.length() != 0) {
                                View clickTarget = actionView;
                                if (!ViewUtils.isVisible(actionView)) {
                                    clickTarget = card;
                                }
                                clickTarget.setOnClickListener(new BannerLinkClickListener(ctx, banner, linkUrl));
                            }
                        }
                        // 0 is View.VISIBLE, so a container that is invisible or gone is shown
                        // before the card goes in.
                        if (container.getVisibility() != 0) {
                            ViewUtils.show(container);
                        }
                        // Old children are removed first, so binding again replaces the previous
                        // banner instead of stacking a second one.
                        container.removeAllViews();
                        container.addView(card);
                        return;
                    }
                }
            }
        }
        // Reached when any of the four lookups fails. For example, if the action button was found
        // but the description was not, i still holds R.id.description, and that resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
