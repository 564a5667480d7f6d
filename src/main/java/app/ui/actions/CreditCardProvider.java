/*
 * Returns one of three ViewModel helpers from the credit-card management activity, chosen by the
 * kind fixed at construction. As a Kotlin no-argument function, it can be passed wherever such a
 * lambda is expected.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.mtel.android.ui.CreditCardManagementActivity;

public final class CreditCardProvider extends Lambda implements Function0 {
    public final int kind;
    public final CreditCardManagementActivity activity;

    public CreditCardProvider(CreditCardManagementActivity creditCardManagementActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = creditCardManagementActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the default provider factory and 1 the ViewModel store. Any other value,
        // not only 2, gives the default creation extras.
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
