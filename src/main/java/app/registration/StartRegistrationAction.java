/*
 * Function1 that ignores its View argument, calls the static
 * RegistrationStartFragment.startRegistration with the stored fragment and RegistrationData, and
 * returns Unit. Both mode branches make the same call.
 */
package app.registration;

import android.view.View;

import me.mtel.android.domain.dto.RegistrationData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartRegistrationAction implements Function1 {
    public final int mode;
    public final RegistrationStartFragment fragment;
    /**
     * Captured at construction; every invocation passes this same instance.
     */
    public final RegistrationData registrationData;

    public StartRegistrationAction(RegistrationStartFragment registrationStartFragment, RegistrationData registrationData, int i) {
        this.mode = i;
        this.fragment = registrationStartFragment;
        this.registrationData = registrationData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The View cast happens before the switch, so a non-View argument fails before
        // startRegistration is called.
        View view = (View) obj;
        switch (this.mode) {
            case 0:
                RegistrationStartFragment.startRegistration(this.fragment, this.registrationData);
                return Unit.INSTANCE;
            default:
                RegistrationStartFragment.startRegistration(this.fragment, this.registrationData);
                return Unit.INSTANCE;
        }
    }
}
