package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlinx.coroutines.JobKt;

import me.mtel.android.domain.dto.Notification;

public final class PagedListViewModel extends ViewModel {
  public ArrayList notices = new ArrayList<>();
  public int page;
  public MutableLiveData response;

  /**
   * Cancels a page still loading, replaces the list rather than clearing it, then requests page
   * zero.
   */
  public final void refresh() {
    JobKt.cancelChildren(ViewModelKt.getViewModelScope(this).getCoroutineContext(), null);
    page = 0;
    notices = new ArrayList<>();
    dispatch(0);
  }

  /** The notices state the list screen observes; loadPage makes it the holder that dispatch fills. */
  public MutableLiveData result;

  public final void loadPage(int n) {
    if (response == null) {
      response = result;
    }
    dispatch(n);
  }

  public final void dispatch(int n) {
    MutableLiveData liveData = this.response;
    // No request is made until the response holder is assigned.
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new NotificationsPager(n, liveData, this), 3);
  }

  /** The pager's names for page and notices: the last page fetched and the items gathered so far. */
  public int getPageIndex() {
    return page;
  }

  public void setPageIndex(int pageIndex) {
    page = pageIndex;
  }

  @SuppressWarnings("unchecked")
  public ArrayList<Notification> getItems() {
    return notices;
  }

  public void setItems(ArrayList<Notification> items) {
    notices = items;
  }
}
