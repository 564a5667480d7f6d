/*
 * Loads the benefits state by launching BenefitsLoader in the view model's scope. refresh makes
 * result the holder that load fills, so it must run before load alone does anything.
 */
package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class SyncViewModel extends ViewModel {
  public MutableLiveData tiles;
  /** BenefitsFragment's holder of the benefits state; refresh (re)loads into it. */
  public MutableLiveData result;

  public final void refresh() {
    this.tiles = this.result;
    load();
  }

  public final void load() {
    MutableLiveData liveData = this.tiles;
    // Nothing is launched before a holder is set.
    if (liveData == null) {
      return;
    }
    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new BenefitsLoader(liveData), 3);
  }
}
