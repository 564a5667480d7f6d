package app.account.ui;

import android.view.View;

import d4.k_2;
import q4.l_2;
import w4.c_2;

/**
 * Every action value does the same thing: it reloads the account and returns k_2.a. The argument
 * is cast to View but otherwise unused.
 */
public final class AccountRefreshAction implements l_2 {
    public final int action;
    public final SupportFragment fragment;

    public AccountRefreshAction(SupportFragment supportFragment, int action) {
        this.action = action;
        this.fragment = supportFragment;
    }

    @Override
    public final Object k(Object obj) {
        k_2 unit = k_2.a;
        SupportFragment supportFragment = this.fragment;
        int action = this.action;
        View view = (View) obj;
        switch (action) {
            case 0: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                supportFragment.loadAccount();
                return unit;
            }
            default: {
                c_2[] delegates = SupportFragment.bindingDelegates;
                supportFragment.loadAccount();
                return unit;
            }
        }
    }
}
