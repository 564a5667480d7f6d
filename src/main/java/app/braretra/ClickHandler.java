/*
 * Routes one click to one of two behaviours chosen by kind, and what arg1, target and arg2 hold
 * depends on that kind. Kind 0 handles a URL shown inside an AlertDialog. When useClipboard is
 * set, it copies the URL through the owning activity, passing the dialog's decor view as the
 * container. Otherwise it opens the URL with a VIEW intent. Any other kind either fades arg1 out
 * and runs a PendingAction at the end of the animation, or invokes the Function0 in target at
 * once.
 */
package app.braretra;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final boolean useClipboard;
    public final KeyEvent.Callback arg1;
    public final Object target;
    public final Object arg2;

    public ClickHandler(boolean z, KeyEvent.Callback callback, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.useClipboard = z;
        this.arg1 = callback;
        this.target = obj2;
        this.arg2 = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                boolean z = this.useClipboard;
                BaseContractActivity owner = (BaseContractActivity) this.arg1;
                String url = (String) this.target;
                if (z) {
                    Window window = ((AlertDialog) this.arg2).getWindow();
                    ViewGroup viewGroup = null;
                    // If the window is null, or its decor view is not a ViewGroup, the container
                    // passed on is null.
                    View decorView = window != null ? window.getDecorView() : null;
                    owner.copyToClipboard(decorView instanceof ViewGroup ? (ViewGroup) decorView : viewGroup, url);
                } else if (owner != null && !TextUtils.isEmpty(url)) {
                    // Failures to start the activity, such as no app handling the link or an
                    // unparseable URI, are caught, so the click then does nothing.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        owner.startActivity(intent);
                    } catch (Exception unused) {
                    }
                }
                return;
            }
            default: {
                boolean z2 = this.useClipboard;
                Function0 supplier = (Function0) this.target;
                if (z2) {
                    View view2 = (View) this.arg1;
                    // The supplier is not invoked here; it is handed to the PendingAction, which
                    // runs only once the fade to zero alpha ends.
                    view2.animate().alpha(0.0f).withEndAction(new device.actions.PendingAction((WeakReference) this.arg2, view2, supplier, 5)).start();
                    return;
                }
                supplier.invoke();
                return;
            }
        }
    }
}
