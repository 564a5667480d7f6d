/*
 * Returns, on each call, one of three ViewModel helpers from the personalized-offers activity,
 * picked by the kind given at construction.
 */
package app.ui.actions;

import me.mtel.android.ui.PersonalizedOffersActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalizedOffersProvider extends Lambda implements Function0 {
    public final int kind;
    public final PersonalizedOffersActivity activity;

    public PersonalizedOffersProvider(PersonalizedOffersActivity personalizedOffersActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = personalizedOffersActivity;
    }

    @Override
    public final Object invoke() {
        // 0 returns the provider factory and 1 the store. Every other value returns the creation
        // extras.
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
