package app.data.fetch;

import A4.A_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

public final class PagedListViewModel extends ViewModel {
  public ArrayList notices = new ArrayList<>();
  public int page;
  public I_2 response;

  /**
   * Replaces the list rather than clearing it, then requests page zero.
   */
  public final void refresh() {
    page = 0;
    notices = new ArrayList<>();
    dispatch(0);
  }

  public final void dispatch(int n) {
    I_2 liveData = this.response;
    // No request is made until the response holder is assigned.
    if (liveData == null) {
      return;
    }
    A_2.u(ViewModelKt.getViewModelScope(this), null, null, new NoticesLoader(n, liveData, this, null), 3);
  }
}
