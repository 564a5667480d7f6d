package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class TariffViewModel extends ViewModel {
  public MutableLiveData tariffData;
  public String id;
  /** The offers state and customer id under the names the offers screen and its retry use. */
  public MutableLiveData result;
  public String title;
  public MutableLiveData liveData;
}
