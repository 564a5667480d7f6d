package app.account.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Every action value does the same thing: it reloads the account and returns Unit.INSTANCE. The argument
 * is cast to View but otherwise unused.
 */
public final class AccountRefreshAction implements Function1 {
    public final int action;
    public final SupportFragment fragment;

    public AccountRefreshAction(SupportFragment supportFragment, int action) {
        this.action = action;
        this.fragment = supportFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SupportFragment supportFragment = this.fragment;
        int action = this.action;
        View view = (View) obj;
        switch (action) {
            case 0: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                supportFragment.loadAccount();
                return unit;
            }
            default: {
                KProperty[] delegates = SupportFragment.bindingDelegates;
                supportFragment.loadAccount();
                return unit;
            }
        }
    }
}
