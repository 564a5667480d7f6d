package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.ContactPhoneChangeActivity;

/**
 * Click action for ContactPhoneChangeActivity; forwards the bound view and strings to
 * {@code updateContactPhone}.
 */
public final class ContactPhoneClickHandler implements Function1 {

    public final int mode;
    public final ContactPhoneChangeActivity activity;
    public final View view;
    public final String firstArg;
    public final String secondArg;

    public ContactPhoneClickHandler(ContactPhoneChangeActivity activity, View view, String firstArg, String secondArg, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object invoke(Object p1) {
        // p1 is ignored; the call is the same for every mode and Unit.INSTANCE is returned.
        Unit defaultValue = Unit.INSTANCE;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        View view = this.view;
        ContactPhoneChangeActivity activity = this.activity;

        // Arguments are passed in the order they were bound at construction, with no null checks
        // here.
        activity.updateContactPhone(view, firstArg, secondArg);
        return defaultValue;
    }
}
