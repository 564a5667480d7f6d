package app.data.fetch;

import A4.A_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class LoginViewModel extends ViewModel {
  public I_2 unpaidBills;

  /**
   * Returns without loading while the unpaidBills holder is still null; assign it first.
   */
  public final void load() {
    I_2 liveData = this.unpaidBills;
    if (liveData == null) {
      return;
    }
    A_2.u(ViewModelKt.getViewModelScope(this), null, null, new UnpaidBillsLoader(liveData, null), 3);
  }
}
