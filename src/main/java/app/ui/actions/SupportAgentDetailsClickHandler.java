/*
 * Defers a contact request: the activity and four strings are captured at construction and handed,
 * in the same order, to submitContactRequest each time invoke runs.
 */
package app.ui.actions;

import me.mtel.android.ui.SupportAgentContactActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click action that passes the four bound strings to {@code submitContactRequest}. */
public final class SupportAgentDetailsClickHandler implements Function1 {

    /**
     * Only chooses a switch branch; both branches make the same call, so its value does not change
     * the behaviour.
     */
    public final int mode;
    public final SupportAgentContactActivity activity;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;

    public SupportAgentDetailsClickHandler(SupportAgentContactActivity activity, String firstArg, String secondArg, String thirdArg, String fourthArg, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public Object invoke(Object p1) {
        // p1 is ignored and Unit.INSTANCE is always returned.
        Unit defaultValue = Unit.INSTANCE;
        // The fields are final, so repeated invocations resend the same four strings, in order
        // from firstArg to fourthArg.
        String fourthArg = this.fourthArg;
        String thirdArg = this.thirdArg;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        SupportAgentContactActivity activity = this.activity;
        switch (mode) {
            case 0: {
                activity.submitContactRequest(firstArg, secondArg, thirdArg, fourthArg);
                return defaultValue;
            }
            default: {
                activity.submitContactRequest(firstArg, secondArg, thirdArg, fourthArg);
                return defaultValue;
            }
        }
    }
}
