/*
 * Returns the TV add-ons activity's provider factory, ViewModel store or creation extras,
 * depending on the kind fixed at construction.
 */
package app.ui.actions;

import me.mtel.android.ui.TvAddOnsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TvAddOnsProvider extends Lambda implements Function0 {
    public final int kind;
    public final TvAddOnsActivity activity;

    public TvAddOnsProvider(TvAddOnsActivity tvAddOnsActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = tvAddOnsActivity;
    }

    @Override
    public final Object invoke() {
        // 0 picks the provider factory and 1 the store. All other values pick the creation extras.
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
