package app.data.fetch;

import A4.A_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class NotificationViewModel extends ViewModel {
  public I_2 profileData;

  /**
   * Returns without loading while the profileData holder is still null; assign it first.
   */
  public final void load() {
    I_2 liveData = this.profileData;
    if (liveData == null) {
      return;
    }
    A_2.u(ViewModelKt.getViewModelScope(this), null, null, new ProfileLoader(liveData, null), 3);
  }
}
