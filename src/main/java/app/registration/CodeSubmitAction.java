/*
 * Deferred action that, when invoked, moves registration forward on RegistrationStartFragment with
 * the phone and code it captured. The actionId picks the next step: transferring a customer or
 * opening an existing account. The argument passed to invoke is ignored and Unit is always
 * returned, so the action fits any Function1 callback slot.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CodeSubmitAction implements Function1 {
    public final int actionId;
    public final RegistrationStartFragment fragment;
    public final String phone;
    public final String code;

    public CodeSubmitAction(RegistrationStartFragment fragment, String phone, String code, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        // Ids 0 and 1 both go to startTransferCustomer. Id 2 and every other value go to
        // startExistingAccount, so an unknown id ends up on the existing-account path.
        switch (this.actionId) {
            case 0:
                KProperty[] properties = RegistrationStartFragment.bindingProperties;
                this.fragment.startTransferCustomer(this.phone, this.code);
                return unit;
            case 1:
                KProperty[] properties2 = RegistrationStartFragment.bindingProperties;
                this.fragment.startTransferCustomer(this.phone, this.code);
                return unit;
            case 2:
                KProperty[] properties3 = RegistrationStartFragment.bindingProperties;
                this.fragment.startExistingAccount(this.phone, this.code);
                return unit;
            default:
                KProperty[] properties4 = RegistrationStartFragment.bindingProperties;
                this.fragment.startExistingAccount(this.phone, this.code);
                return unit;
        }
    }
}
