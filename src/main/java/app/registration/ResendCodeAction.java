package app.registration;

/**
 * Callback that asks the fragment to request an SMS code for the stored phone. Every actionId,
 * including 0, takes the same path.
 */
public final class ResendCodeAction implements q4.l_2 {
    public final int actionId;
    public final RegistrationStartFragment fragment;
    public final String phone;

    public ResendCodeAction(RegistrationStartFragment fragment, String phone, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final Object k(Object p0) {
        d4.k_2 unit = d4.k_2.a;
        // Both branches are identical, so an unknown actionId still triggers a request.
        switch (this.actionId) {
            case 0:
                w4.c_2[] properties = RegistrationStartFragment.bindingProperties;
                this.fragment.requestSmsCode(this.phone);
                return unit;
            default:
                w4.c_2[] properties2 = RegistrationStartFragment.bindingProperties;
                this.fragment.requestSmsCode(this.phone);
                return unit;
        }
    }
}
