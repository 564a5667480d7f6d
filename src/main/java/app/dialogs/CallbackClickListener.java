/*
 * Click listener that runs a stored Kotlin callback, in one of two modes fixed by whichever
 * constructor was used.
 */
package app.dialogs;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {

    public final int mode;
    public final Function0 callback;

    public CallbackClickListener(View view, Function0 callback, WeakReference reference) {
        mode = 1;
        this.callback = callback;
    }

    public CallbackClickListener(Function0 callback) {
        mode = 0;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Mode 0 comes from the one-argument constructor. A null callback makes the click do
            // nothing.
            case 0: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default: {
                // Mode 1 invokes the callback without a null check, so it needs a non-null
                // callback.
                this.callback.invoke();
                return;
            }
        }
    }
}
