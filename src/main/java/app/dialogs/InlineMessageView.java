/*
 * Shows an inline message inside a container. Any earlier message is removed, and a fresh one is
 * inflated with its text, an optional action label, an optional icon and an optional button. The
 * new message is then added and faded in from transparent. Passing -1 for the action or icon
 * resource hides or skips that part, and a null action hides the button.
 */
package app.dialogs;

import app.braretra.ClickHandler;
import app.views.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class InlineMessageView {

    /** For binding slots typed View that hold the message's container (a ViewGroup). */
    public static void show(View root, int iconResId, int messageResId, int actionResId, Integer textResId, boolean autoDismiss, Function0 action) {
        // The cast throws ClassCastException if the view is not a ViewGroup.
        show((ViewGroup) root, iconResId, messageResId, actionResId, textResId, autoDismiss, action);
    }

    public static void show(ViewGroup root, int iconResId, int messageResId, int actionResId, Integer textResId, boolean autoDismiss, Function0 action) {
        // A null container makes the whole call a no-op.
        if (root == null) {
            return;
        }
        // Removing the earlier message first means repeated calls replace the shown message
        // instead of stacking copies.
        View existing = root.findViewById(2131362274);
        if (existing != null) {
            root.removeView(existing);
        }
        View messageView = LayoutInflater.from(root.getContext()).inflate(2131558580, root, false);
        ((TextView) messageView.findViewById(2131362275)).setText(messageResId);
        // -1 means no action label, and the label view is then hidden.
        if (actionResId != -1) {
            ((TextView) messageView.findViewById(2131362272)).setText(actionResId);
        } else {
            ViewUtils.hide(messageView.findViewById(2131362272));
        }
        if (iconResId != -1) {
            ((ImageView) messageView.findViewById(2131362273)).setImageResource(iconResId);
        }
        MaterialButton button = (MaterialButton) messageView.findViewById(2131362270);
        if (textResId != null) {
            button.setText(textResId.intValue());
        }
        if (action != null) {
            // The container is held through a WeakReference, so this reference alone does not keep
            // it from being garbage-collected.
            WeakReference weakReference = new WeakReference<>(root);
            button.setOnClickListener(new ClickHandler(autoDismiss, messageView, action, weakReference, 1));
        } else {
            Intrinsics.checkNotNull(button);
            ViewUtils.hide(button);
        }
        root.addView(messageView);
        // 0 is View.VISIBLE.
        if (root.getVisibility() != 0) {
            root.setVisibility(0);
        }
        // Alpha is reset to 0 before animating, so the fade always starts from fully transparent.
        messageView.setAlpha(0.0f);
        messageView.animate().alpha(1.0f).start();
    }
}
