/*
 * Callback that asks RegistrationStartFragment to request a new SMS code for the phone it
 * captured. Every actionId leads to requestSmsCode(phone), so the id does not change the outcome;
 * the invoke argument is ignored and Unit is returned.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ResendCodeAction implements Function1 {
    public final int actionId;
    public final RegistrationStartFragment fragment;
    public final String phone;

    /**
     * Parameter order is fragment, phone, id.
     */
    public ResendCodeAction(RegistrationStartFragment fragment, String phone, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                KProperty[] properties = RegistrationStartFragment.bindingProperties;
                this.fragment.requestSmsCode(this.phone);
                return unit;
            default:
                KProperty[] properties2 = RegistrationStartFragment.bindingProperties;
                this.fragment.requestSmsCode(this.phone);
                return unit;
        }
    }
}
