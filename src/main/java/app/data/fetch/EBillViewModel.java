package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * View model of the e-bill screen: result holds the customers' e-bill profile state (progress,
 * then the CustomersEBills or an error), and refresh() loads it again, e.g. after an e-bill change.
 */
public class EBillViewModel extends ViewModel {
  public MutableLiveData result;

  /** Does nothing until result is assigned. */
  public void refresh() {
    MutableLiveData liveData = this.result;
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new EBillsProfileLoader(liveData), 3);
  }
}
