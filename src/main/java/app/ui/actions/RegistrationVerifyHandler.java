/*
 * Packages a verifyRegistration call on the registration-verification activity as a no-argument
 * Kotlin function, so it can be held and run later by whichever code receives it.
 */
package app.ui.actions;

import me.mtel.android.ui.RegistrationVerifyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds run verifyRegistration with the two strings captured at construction, in that order,
 * and return Unit.INSTANCE.
 */
public final class RegistrationVerifyHandler implements Function0 {
    public final int kind;
    public final RegistrationVerifyActivity activity;
    public final String firstValue;
    public final String secondValue;

    /**
     * Values are captured once. Later input on the screen is not seen, so a new attempt with
     * different values needs a new handler.
     */
    public RegistrationVerifyHandler(RegistrationVerifyActivity registrationVerifyActivity, String str, String str2, int kind) {
        this.kind = kind;
        this.activity = registrationVerifyActivity;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the same call with the same captured strings; nothing here guards
        // against calling it more than once.
        Unit unit = Unit.INSTANCE;
        String secondValue = this.secondValue;
        String firstValue = this.firstValue;
        RegistrationVerifyActivity registrationVerifyActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int none = RegistrationVerifyActivity.NONE;
                registrationVerifyActivity.verifyRegistration(firstValue, secondValue);
                return unit;
            }
            default: {
                int none = RegistrationVerifyActivity.NONE;
                registrationVerifyActivity.verifyRegistration(firstValue, secondValue);
                return unit;
            }
        }
    }
}
