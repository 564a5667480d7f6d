package app.registration;

import android.view.View;

import navigation.ActivityIntents;

/**
 * Both modes call submitAccount, so the mode only selects between two identical branches. The view
 * argument is ignored and the unit value is returned.
 */
public final class NewAccountSubmitAction implements q4.l_2 {
    public final int mode;
    public final NewAccountFragment fragment;

    public NewAccountSubmitAction(NewAccountFragment newAccountFragment, int i) {
        this.mode = i;
        this.fragment = newAccountFragment;
    }

    @Override // q4.l_2
    public final Object k(Object obj) {
        d4.k_2 unit = d4.k_2.a;
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                ActivityIntents activityIntents = NewAccountFragment.companion;
                this.fragment.submitAccount();
                break;
            default:
                View view2 = (View) obj;
                ActivityIntents activityIntents2 = NewAccountFragment.companion;
                this.fragment.submitAccount();
                break;
        }
        return unit;
    }
}
