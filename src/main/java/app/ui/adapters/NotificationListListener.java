package app.ui.adapters;

import app.data.fetch.PagedListViewModel;

/**
 * The notifications screen as NotificationsAdapter sees it: the adapter holds it weakly, asks its
 * paged view model for the next page when the footer row is bound, and starts its selection mode
 * on a long press (NotificationsActivity).
 */
public interface NotificationListListener {
    PagedListViewModel getViewModel();
}
