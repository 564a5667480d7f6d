package app.overview;

import app.core.UnitResult;
import app.data.fetch.DetailViewModel;
import app.functions.Supplier;

/**
 * Kind 0 reloads the detail view model. Any other kind calls observeDevice again.
 */
public final class OverviewRetryAction implements Supplier {
    public final int kind;
    public final OverviewNetFragment fragment;

    public OverviewRetryAction(OverviewNetFragment overviewNetFragment, int i) {
        this.kind = i;
        this.fragment = overviewNetFragment;
    }

    @Override
    public final Object invoke() {
        UnitResult t = UnitResult.INSTANCE;
        OverviewNetFragment this$0 = this.fragment;
        if (this.kind != 0) {
            this$0.observeDevice();
            return t;
        }
        ((DetailViewModel) this$0.viewModel.getValue()).reload();
        return t;
    }
}
