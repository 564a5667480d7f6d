/*
 * Returns, per invoke, the stored activity's default ViewModel factory for variant 0, its
 * ViewModelStore for variant 1, and its default creation extras for any other variant.
 */
package app.braretra;

import me.mtel.android.ui.brareTra.ArenaActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArenaActivityProvider extends Lambda implements Function0 {
    public final int variant;
    public final ArenaActivity activity;

    public ArenaActivityProvider(ArenaActivity activity, int variant) {
        // Arity 0 is passed to Lambda to match invoke, which takes no arguments.
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
