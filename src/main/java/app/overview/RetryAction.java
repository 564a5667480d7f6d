/*
 * Retry callback for OverviewMobileFragment: type 0 reruns loadOverview, and any other type asks
 * the view model to reload.
 */
package app.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int actionType;
    public final OverviewMobileFragment fragment;

    public RetryAction(OverviewMobileFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OverviewMobileFragment fragment = this.fragment;
        switch (this.actionType) {
            case 0:
                app.companion.FragmentCompanion companion = OverviewMobileFragment.sharedFactory;
                // Reloads the whole overview rather than one part. ServiceActionTask hands this
                // type to a subscriber load as its retry.
                fragment.loadOverview();
                break;
            default:
                companion = OverviewMobileFragment.sharedFactory;
                fragment.getViewModel().reload();
                break;
        }

        // Function0 must return an object, and Unit.INSTANCE is Kotlin's no-result value.
        return unit;
    }
}
