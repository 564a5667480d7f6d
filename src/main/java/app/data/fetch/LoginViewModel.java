package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class LoginViewModel extends ViewModel {
  public MutableLiveData unpaidBills;

  /**
   * Returns without loading while the unpaidBills holder is still null; assign it first.
   */
  public final void load() {
    MutableLiveData liveData = this.unpaidBills;
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new UnpaidBillsLoader(liveData), 3);
  }
}
