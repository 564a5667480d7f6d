package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class NotificationViewModel extends ViewModel {
  public MutableLiveData profileData;

  /**
   * Returns without loading while the profileData holder is still null; assign it first.
   */
  public final void load() {
    MutableLiveData liveData = this.profileData;
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ProfileLoader(liveData, null), 3);
  }
}
