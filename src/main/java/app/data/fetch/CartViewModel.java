package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.network.UiState;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class CartViewModel extends ViewModel {
  public MutableLiveData shops;
  public String id;
  /** The add-ons state for the TV screen, and the service id it was loaded for. */
  public MutableLiveData<UiState> result;
  public String title;
  /** The same live data under the name ActionRunnable's reload reads. */
  public MutableLiveData<UiState> liveData;
}
