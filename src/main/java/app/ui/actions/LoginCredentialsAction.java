/*
 * Click callback, as a Kotlin Function1, that calls LoginActivity.signIn with two strings captured
 * at construction, firstValue before secondValue. Each mode makes the same call; the clicked
 * argument is only cast to View, and Unit is returned.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.LoginActivity;

public final class LoginCredentialsAction implements Function1 {
    public final int mode;
    public final LoginActivity activity;
    /**
     * Fixed when the action is built, so changes made on screen afterwards do not reach the
     * sign-in call.
     */
    public final String firstValue;
    public final String secondValue;

    public LoginCredentialsAction(LoginActivity loginActivity, String firstValue, String secondValue, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        String second = this.secondValue;
        String first = this.firstValue;
        LoginActivity loginActivity = this.activity;
        int mode = this.mode;
        View view = (View) clicked;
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
