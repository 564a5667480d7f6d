package app.data.fetch;

import A4.A_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class LogoutViewModel extends ViewModel {
  public I_2 creditCards;

  /**
   * Returns without loading while the creditCards holder is still null; assign it first.
   */
  public final void load() {
    I_2 liveData = this.creditCards;
    if (liveData == null) {
      return;
    }
    A_2.u(ViewModelKt.getViewModelScope(this), null, null, new CreditCardsLoader(liveData, null), 3);
  }
}
