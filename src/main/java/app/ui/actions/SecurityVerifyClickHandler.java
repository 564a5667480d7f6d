/*
 * Click callback that submits the captured code text to SecurityVerifyActivity.verifyCode. Both
 * caseIndex branches do the same.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.mtel.android.ui.SecurityVerifyActivity;

public final class SecurityVerifyClickHandler implements Function1 {
    public final int caseIndex;
    public final SecurityVerifyActivity activity;
    /**
     * The code to verify, fixed at construction, so later edits to the entered code are not seen
     * by this handler.
     */
    public final String text;

    public SecurityVerifyClickHandler(SecurityVerifyActivity activity, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        SecurityVerifyActivity activity = this.activity;
        int caseIndex = this.caseIndex;
        // The argument must be a View or null. It is cast and then not used.
        View view = (View) o;
        switch (caseIndex) {
            case 0: {
                int i = SecurityVerifyActivity.DEFAULT_MODE;
                activity.verifyCode(text);
                return unit;
            }
            default: {
                int i2 = SecurityVerifyActivity.DEFAULT_MODE;
                activity.verifyCode(text);
                return unit;
            }
        }
    }
}
