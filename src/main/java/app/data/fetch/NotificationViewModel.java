package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class NotificationViewModel extends EBillViewModel {
  public MutableLiveData profileData;

  /**
   * Returns without loading while the profileData holder is still null; assign it first.
   */
  public final void load() {
    MutableLiveData liveData = this.profileData;
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new EBillsProfileLoader(liveData), 3);
  }

  /**
   * The e-bill screen hands its holder over as result; it becomes profileData, so a later load()
   * (after an e-bill change) reloads into the same holder.
   */
  @Override
  public void refresh() {
    this.profileData = this.result;
    load();
  }
}
