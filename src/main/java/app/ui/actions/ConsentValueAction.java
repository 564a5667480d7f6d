/*
 * Runs when a view is clicked and passes the captured value to the consent activity's
 * requestConsent, returning Unit. Both kinds run the same call, so kind does not change the
 * behaviour. The argument must be a View or null, since it is cast before use.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.ConsentActivity;

public final class ConsentValueAction implements Function1 {

    public final ConsentActivity activity;
    public final String value;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        final View it = (View) obj;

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
        return Unit.INSTANCE;
    }

    /**
     * The same value is sent on every invocation.
     */
    public ConsentValueAction(ConsentActivity ConsentActivity, String str, int i) {
        this.kind = i;
        this.activity = ConsentActivity;
        this.value = str;
    }

}
