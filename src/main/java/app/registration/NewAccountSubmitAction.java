/*
 * Function1 that ignores its View argument, calls submitAccount on the stored fragment, and
 * returns Unit; both mode branches do the same. Each invocation launches a new SubmitAccountTask,
 * so repeated calls start repeated submissions.
 */
package app.registration;

import android.view.View;

import app.companion.FragmentCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewAccountSubmitAction implements Function1 {
    public final int mode;
    public final NewAccountFragment fragment;

    public NewAccountSubmitAction(NewAccountFragment newAccountFragment, int i) {
        this.mode = i;
        this.fragment = newAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // A non-View argument throws ClassCastException here, before submitAccount runs.
                View view = (View) obj;
                FragmentCompanion activityIntents = NewAccountFragment.companion;
                this.fragment.submitAccount();
                break;
            default:
                View view2 = (View) obj;
                FragmentCompanion activityIntents2 = NewAccountFragment.companion;
                this.fragment.submitAccount();
                break;
        }
        return unit;
    }
}
