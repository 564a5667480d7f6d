package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class AddressViewModel extends ViewModel {
  public MutableLiveData dealers;
  public String id;
  /** The notification's state and id under the names the details screen writes (it sets both pairs). */
  public MutableLiveData result;
  public String title;
}
