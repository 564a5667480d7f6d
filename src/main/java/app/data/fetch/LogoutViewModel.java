package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class LogoutViewModel extends ViewModel {
  public MutableLiveData creditCards;

  /**
   * Returns without loading while the creditCards holder is still null; assign it first.
   */
  public final void load() {
    MutableLiveData liveData = this.creditCards;
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new CreditCardsLoader(liveData), 3);
  }

  /** The cards state the card screens observe; refresh() makes it the holder that load() fills. */
  public MutableLiveData result;

  public final void refresh() {
    this.creditCards = this.result;
    load();
  }
}
