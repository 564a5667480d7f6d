package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class HomeViewModel extends ViewModel {
  public MutableLiveData billsData;
  public String id;
  /** The bills state and customer id under the names the bills screen and its retry use. */
  public MutableLiveData result;
  public String title;
  public MutableLiveData liveData;
}
