package app.registration;

/**
 * Callback that holds a phone and code pair. actionId decides which follow-up flow the fragment
 * starts with them.
 */
public final class CodeSubmitAction implements q4.l_2 {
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
    public final Object k(Object p0) {
        d4.k_2 unit = d4.k_2.a;
        // Ids 0 and 1 start the customer transfer flow. Id 2 and any other value start the
        // existing-account flow. Both calls receive phone first, then code.
        switch (this.actionId) {
            case 0:
                w4.c_2[] properties = RegistrationStartFragment.bindingProperties;
                this.fragment.startTransferCustomer(this.phone, this.code);
                return unit;
            case 1:
                w4.c_2[] properties2 = RegistrationStartFragment.bindingProperties;
                this.fragment.startTransferCustomer(this.phone, this.code);
                return unit;
            case 2:
                w4.c_2[] properties3 = RegistrationStartFragment.bindingProperties;
                this.fragment.startExistingAccount(this.phone, this.code);
                return unit;
            default:
                w4.c_2[] properties4 = RegistrationStartFragment.bindingProperties;
                this.fragment.startExistingAccount(this.phone, this.code);
                return unit;
        }
    }
}
