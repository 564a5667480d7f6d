package app.ui.actions;

import me.mtel.android.ui.RegistrationVerifyActivity;

/**
 * Both kinds run verifyRegistration with the two strings captured at construction, in that order,
 * and return d4.k_2.a.
 */
public final class RegistrationVerifyHandler implements q4.a_2 {
    public final int kind;
    public final RegistrationVerifyActivity activity;
    public final String firstValue;
    public final String secondValue;

    public RegistrationVerifyHandler(RegistrationVerifyActivity registrationVerifyActivity, String str, String str2, int kind) {
        this.kind = kind;
        this.activity = registrationVerifyActivity;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final Object a() {
        d4.k_2 unit = d4.k_2.a;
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
