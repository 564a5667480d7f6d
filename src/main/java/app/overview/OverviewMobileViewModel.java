package app.overview;

/**
 * The actions of the mobile overview screen. PostpaidDetailsHandler sends them to
 * {@link OverviewMobileFragment#action(int, Object, Object)}, which runs the screen's button
 * handlers (NavigationClickListener, ServiceClickListener2, ServiceActionTask, RetryAction).
 */
public final class OverviewMobileViewModel {
    /** Error retry: load the service details again. */
    public static final int ACTION_FETCH_SERVICE_DETAILS = 0;
    /** Suspension-protection card button (value null, details): confirm and buy the protection. */
    public static final int ACTION_NAVIGATE_TO_UNSUSPEND_PROTECTION = 1;
    /** Tariff button (value null, details): the tariffs of the line. */
    public static final int ACTION_SHOW_TARIFF = 2;
    /** Blocked contract card (value: the unsuspend price): confirm and lift the suspension. */
    public static final int ACTION_UNSUSPEND_PROTECTION = 3;
    /** Banner tap (value: its action URL): the customer's personalized offers. */
    public static final int ACTION_BANNER_ACTION = 4;
    /** Details button (value null, details): the call listing of the line. */
    public static final int ACTION_SHOW_MORE = 5;
    /** Line action buttons: choose one of the line's screens (roaming, tariffs, add-ons, ...). */
    public static final int ACTION_NAVIGATE = 6;

    private OverviewMobileViewModel() {
    }
}
