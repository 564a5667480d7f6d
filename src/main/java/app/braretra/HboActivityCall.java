/*
 * A zero-arity lambda whose kind picks what it returns from the activity: 0 the default
 * ViewModelProvider factory, 1 the ViewModelStore, any other value the default creation extras.
 */
package app.braretra;

import me.mtel.android.ui.brareTra.HboActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HboActivityCall extends Lambda implements Function0 {
    public final int kind;
    public final HboActivity activity;

    public HboActivityCall(HboActivity hboActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = hboActivity;
    }

    @Override // functions.Supplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
