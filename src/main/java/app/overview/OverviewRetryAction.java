/*
 * Retry callback for OverviewNetFragment: kind 0 makes the fragment's DetailViewModel reload, and
 * any other kind calls observeDevice instead. Both return Unit, as a Function0 used for retry
 * actions.
 */
package app.overview;

import kotlin.Unit;
import app.data.fetch.DetailViewModel;
import kotlin.jvm.functions.Function0;

public final class OverviewRetryAction implements Function0 {
    public final int kind;
    public final OverviewNetFragment fragment;

    public OverviewRetryAction(OverviewNetFragment overviewNetFragment, int i) {
        this.kind = i;
        this.fragment = overviewNetFragment;
    }

    @Override
    public final Object invoke() {
        Unit t = Unit.INSTANCE;
        OverviewNetFragment this$0 = this.fragment;
        if (this.kind != 0) {
            this$0.observeDevice();
            return t;
        }
        ((DetailViewModel) this$0.viewModel.getValue()).reload();
        return t;
    }
}
