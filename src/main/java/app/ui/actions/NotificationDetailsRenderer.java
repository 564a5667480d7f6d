/*
 * Callback for the notification details screen that either renders a loading state or closes the
 * screen. Case 0 receives UiState values: it toggles progress, opens an error dialog whose retry
 * is a NotificationDetailsAction, or fills title, date, image, HTML body and content from a
 * successful Notification. On success it also sets the activity result to OK with the notification
 * id. Case 1 and any other value take a clicked View and close the screen.
 */
package app.ui.actions;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.google.android.material.imageview.ShapeableImageView;

import app.network.ErrorKind;
import app.network.ErrorResult;
import app.network.ProgressResult;
import app.network.SuccessResult;
import app.network.UiState;
import app.ui.binding.LoginBinding;
import app.dialogs.DialogUtils;
import app.views.ViewUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.domain.dto.Image;
import me.mtel.android.domain.dto.Notification;
import me.mtel.android.ui.NotificationDetailsActivity;

public final class NotificationDetailsRenderer implements Function1 {
    /**
     * 0 selects the state renderer; every other value closes the screen on click.
     */
    public final int caseIndex;
    public final NotificationDetailsActivity activity;

    public NotificationDetailsRenderer(NotificationDetailsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        NotificationDetailsActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                UiState state = (UiState) o;
                int code = NotificationDetailsActivity.defaultCode;
                // A progress state only changes the progress view's visibility from its loading
                // flag. Content and dialogs are left as they are.
                if (state instanceof ProgressResult) {
                    LoginBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setVisible(binding.progress, ((ProgressResult) state).loading);
                } else if (state instanceof ErrorResult) {
                    // A RESPONSE error gets the response-error dialog, and every other ErrorKind
                    // is treated as a connection error. Both retry actions perform the same
                    // reload.
                    if (((ErrorResult) state).type == ErrorKind.RESPONSE) {
                        LoginBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DialogUtils.showResponseError((FrameLayout) binding2.container, new NotificationDetailsAction(activity, 1));
                    } else {
                        LoginBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DialogUtils.showConnectionError((FrameLayout) binding3.container, new NotificationDetailsAction(activity, 2));
                    }
                } else {
                    // UiState must be progress, error or success. Any other subtype throws
                    // NoWhenBranchMatchedException instead of being ignored.
                    if (!(state instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The success payload is cast to Notification, so a success state must carry
                    // that type.
                    Notification notification = (Notification) ((SuccessResult) state).data;
                    LoginBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding4.title).setText(notification.title);
                    LoginBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding5.date).setText(notification.date);
                    Image image = notification.image;
                    String str = image != null ? image.url : null;
                    // A null image, a null url or an empty url hides the image view instead of
                    // loading anything.
                    if (str == null || str.length() == 0) {
                        LoginBinding binding6 = activity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.hide((ShapeableImageView) binding6.image);
                    } else {
                        LoginBinding binding7 = activity.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ShapeableImageView view = (ShapeableImageView) binding7.image;
                        // Coil loads asynchronously: enqueue returns at once, and the image
                        // appears in the view when the request completes.
                        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
                        requestBuilder.data(str);
                        requestBuilder.target(view);
                        imageLoader.enqueue(requestBuilder.build());
                    }
                    LoginBinding binding8 = activity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str2 = notification.body;
                    // From API 24 HtmlCompat in legacy mode is used, and Html.fromHtml below that.
                    // A null body gives null, which clears the text view.
                    Spanned html = str2 != null ? Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(str2, HtmlCompat.FROM_HTML_MODE_LEGACY) : Html.fromHtml(str2) : null;
                    ((TextView) binding8.body).setText(html);
                    LoginBinding binding9 = activity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The content container is shown after all fields are set, so it appears
                    // already filled.
                    ViewUtils.show((LinearLayout) binding9.content);
                    Intent intent = new Intent();
                    String str3 = activity.notificationId;
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("id");
                        throw null;
                    }
                    // -1 is Activity.RESULT_OK, and the notification id goes under "id" only after
                    // a successful load. notificationId must be set, or
                    // UninitializedPropertyAccessException is thrown.
                    activity.setResult(-1, intent.putExtra("id", str3));
                }
                return unit;
            }
            case 1: {
                View view2 = (View) o;
                int code2 = NotificationDetailsActivity.defaultCode;
                // Close clicks take a View argument, which is cast but not used.
                activity.closeScreen();
                return unit;
            }
            default: {
                View view3 = (View) o;
                int code3 = NotificationDetailsActivity.defaultCode;
                activity.closeScreen();
                return unit;
            }
        }
    }
}
