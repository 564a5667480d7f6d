package app.overview;

/**
 * Action 0 reruns the fragment's whole overview load. Any other value only asks the view model to
 * reload.
 */
public final class RetryAction implements q4.a_2 {
    public final int actionType;
    public final OverviewMobileFragment fragment;

    public RetryAction(OverviewMobileFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        d4.k_2 unit = d4.k_2.a;
        OverviewMobileFragment fragment = this.fragment;
        switch (this.actionType) {
            case 0:
                app.common.FragmentCompanion companion = OverviewMobileFragment.sharedFactory;
                fragment.loadOverview();
                break;
            default:
                companion = OverviewMobileFragment.sharedFactory;
                fragment.getViewModel().reload();
                break;
        }

        return unit;
    }
}
