/*
 * Function1 that ignores its View argument, calls requestVerification on the stored fragment with
 * the stored e-mail, and returns Unit. Both mode branches make the same call, so mode does not
 * change the result.
 */
package app.registration;

import android.view.View;

import app.companion.FragmentCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginSubmitAction implements Function1 {
    public final int mode;
    public final LoginFragment fragment;
    /**
     * Captured at construction, so later changes to the fragment's own email field do not affect
     * it.
     */
    public final String email;

    public LoginSubmitAction(LoginFragment loginFragment, String str, int i) {
        this.mode = i;
        this.fragment = loginFragment;
        this.email = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The cast to View still runs, so a non-View argument throws ClassCastException
                // even though the value is unused.
                View view = (View) obj;
                FragmentCompanion intentFactory = LoginFragment.companion;
                this.fragment.requestVerification(this.email);
                break;
            default:
                View view2 = (View) obj;
                FragmentCompanion intentFactory2 = LoginFragment.companion;
                this.fragment.requestVerification(this.email);
                break;
        }
        return unit;
    }
}
