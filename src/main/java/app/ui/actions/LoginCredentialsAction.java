package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.LoginActivity;

/**
 * Click callback that passes its two stored strings to signIn, firstValue first, on every click.
 */
public final class LoginCredentialsAction implements q4.l_2 {
    public final int mode;
    public final LoginActivity activity;
    public final String firstValue;
    public final String secondValue;

    public LoginCredentialsAction(LoginActivity loginActivity, String firstValue, String secondValue, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object k(Object clicked) {
        d4.k_2 unit = d4.k_2.a;
        String second = this.secondValue;
        String first = this.firstValue;
        LoginActivity loginActivity = this.activity;
        int mode = this.mode;
        // A non-View argument fails this cast with ClassCastException, so signIn is not reached.
        View view = (View) clicked;
        // All mode values lead to the same signIn call.
        switch (mode) {
            case 0: {
                int defaultValue = LoginActivity.defaultValue;
                loginActivity.signIn(first, second);
                return unit;
            }
            default: {
                int defaultValue = LoginActivity.defaultValue;
                loginActivity.signIn(first, second);
                return unit;
            }
        }
    }
}
