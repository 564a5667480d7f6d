package app.overview;

/**
 * The actions of the fixed-telephony overview screen. ServiceDetailsHandler sends them to
 * {@link OverviewTelFragment#action(int, Object)}, which runs ServiceRefreshAction,
 * ServiceDetailsAction and the suspension-protection ClickHandler.
 */
public final class OverviewTelViewModel {
    /** Error retry: load the service details again. */
    public static final int ACTION_FETCH_SERVICE_DETAILS = 0;
    /**
     * Value is the unsuspend price (blocked contract card): confirm and lift the suspension; value
     * is the service id (suspension-protection card): confirm and buy the protection.
     */
    public static final int ACTION_UNSUSPEND_PROTECTION = 1;
    /** Banner tap (value: its action URL): the customer's personalized offers. */
    public static final int ACTION_BANNER_ACTION = 2;

    private OverviewTelViewModel() {
    }
}
