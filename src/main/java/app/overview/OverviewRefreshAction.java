/*
 * Zero-argument refresh callback bound to a TvOverviewFragment, with its kind choosing the path.
 * Kind 0 calls the fragment's loadServiceData. Any other kind gets the fragment's DetailViewModel
 * and calls reload. Both paths return Unit.
 */
package app.overview;

import app.companion.FragmentCompanion;
import app.data.fetch.DetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverviewRefreshAction implements Function0 {

    public final int kind;
    public final TvOverviewFragment fragment;

    public OverviewRefreshAction(TvOverviewFragment tvOverviewFragment, int i) {
        this.kind = i;
        this.fragment = tvOverviewFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TvOverviewFragment tvOverviewFragment = this.fragment;
        // Only 0 is singled out, so any other value takes the view-model reload path. The retry
        // control in OverviewStateHandler passes 1.
        switch (this.kind) {
            case 0: {
                FragmentCompanion lazyFactory = TvOverviewFragment.cache;
                tvOverviewFragment.loadServiceData();
                return unit;
            }
            default: {
                FragmentCompanion lazyFactory = TvOverviewFragment.cache;
                DetailViewModel detailViewModel = (DetailViewModel) tvOverviewFragment.viewModel.getValue();
                detailViewModel.reload();
                return unit;
            }
        }
    }
}
