/*
 * Wraps one of two OverviewTelFragment refreshes as a no-argument callback. Code 0 asks the detail
 * view model to reload, and any other code runs observeOverview again; ServiceDetailsAction passes
 * code 1 when it starts a subscriber load.
 */
package app.overview;

import app.companion.FragmentCompanion;
import app.data.fetch.DetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceRefreshAction implements Function0 {

    public final int i;
    public final OverviewTelFragment owner;

    public ServiceRefreshAction(OverviewTelFragment fragment, int i2) {
        this.i = i2;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i2 = this.i;
        OverviewTelFragment fragment = this.owner;
        // Only 0 has its own branch; every other value of i takes the default branch.
        switch (i2) {
            case 0: {
                FragmentCompanion companion = OverviewTelFragment.Companion;
                ((DetailViewModel) fragment.viewModel.getValue()).reload();
                return unit;
            }
            default: {
                FragmentCompanion companion = OverviewTelFragment.Companion;
                fragment.observeOverview();
                return unit;
            }
        }
    }
}
