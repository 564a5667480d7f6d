package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

public final class PagedListViewModel extends ViewModel {
  public ArrayList notices = new ArrayList<>();
  public int page;
  public MutableLiveData response;

  /**
   * Replaces the list rather than clearing it, then requests page zero.
   */
  public final void refresh() {
    page = 0;
    notices = new ArrayList<>();
    dispatch(0);
  }

  public final void dispatch(int n) {
    MutableLiveData liveData = this.response;
    // No request is made until the response holder is assigned.
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new NoticesLoader(n, liveData, this, null), 3);
  }
}
