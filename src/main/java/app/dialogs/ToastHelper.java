/*
 * Shows a long toast with a custom floating layout. The card behind the message takes a colour
 * resource, the text is white, and the toast sits across the bottom of the screen. showToast
 * always uses the success background, while showToastWithColor accepts any colour resource.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;

import me.mtel.android.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {

    public static final ToastHelper instance = new ToastHelper();

    /**
     * backgroundColor is a colour resource id resolved with ContextCompat.getColor, not a packed
     * colour value.
     */
    public static void showToastWithColor(ToastHelper helper, Context context, String message, int backgroundColor) {
        // getClass throws NullPointerException if helper is null.
        helper.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        // Inflated with no parent, because the toast holds the view instead of a layout.
        View customView = LayoutInflater.from(context).inflate(R.layout.toast_floating_app, null, false);
        ((MaterialCardView) customView.findViewById(R.id.message_container)).setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        TextView messageView = (TextView) customView.findViewById(R.id.toast_message);
        messageView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        messageView.setText(message);
        Toast toast = new Toast(context);
        // 1 is Toast.LENGTH_LONG.
        toast.setDuration(1);
        toast.setView(customView);
        // 87 is Gravity.BOTTOM | Gravity.FILL_HORIZONTAL (80 | 7), so the toast spans the width at
        // the bottom.
        toast.setGravity(87, 0, 0);
        toast.show();
    }

    /** The shared instance, for callers that ask for it. */
    public static ToastHelper getInstance() {
        return instance;
    }

    /** Static form for callers that name the class: shows the message on the shared instance. */
    public static void showToast(Context context, CharSequence message) {
        // String.valueOf turns a null message into the text "null" instead of failing the not-null
        // check in the instance method.
        instance.showToast(context, String.valueOf(message));
    }

    public final void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        showToastWithColor(this, context, message, R.color.toast_background_success);
    }
}
