package app.ui.actions;

import android.view.View;

import d4.k_2;
import me.mtel.android.ui.ConsentActivity;
import q4.l_2;

/**
 * Click action that requests consent for the value captured at construction.
 */
public final class ConsentValueAction implements l_2 {

    public final ConsentActivity activity;
    public final String value;
    public final int kind;

    /**
     * A non-View argument throws ClassCastException.
     */
    @Override
    public final Object k(Object obj) {
        final View it = (View) obj;

        // Both branches run the same call, so kind has no effect.
        switch (this.kind) {
            case 0:
                int i = ConsentActivity.DEFAULT_STATE;
                this.activity.requestConsent(this.value);
                break;
            default:
                int i2 = ConsentActivity.DEFAULT_STATE;
                this.activity.requestConsent(this.value);
                break;
        }
        return k_2.a;
    }

    public ConsentValueAction(ConsentActivity ConsentActivity, String str, int i) {
        this.kind = i;
        this.activity = ConsentActivity;
        this.value = str;
    }

}
