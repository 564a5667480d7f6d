/*
 * Loads the unpaid-bills state by launching UnpaidBillsLoader in the view model's scope. refresh
 * first makes liveData the holder that load fills, so load on its own does nothing until that has
 * happened.
 */
package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class LoginViewModel extends ViewModel {
  public MutableLiveData unpaidBills;
  /** BillsFragment's holder of the unpaid-bills state; refresh (re)loads into it. */
  public MutableLiveData liveData;

  public final void refresh() {
    this.unpaidBills = this.liveData;
    load();
  }

  public final void load() {
    MutableLiveData liveData = this.unpaidBills;
    // While no holder is set, no loader is launched.
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new UnpaidBillsLoader(liveData), 3);
  }
}
