package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class OrderViewModel extends ViewModel {
  public MutableLiveData details;
  public String id;
  /** The roaming state and subscriber under the names the roaming screen and its retry use. */
  public MutableLiveData state;
  public String subscriberIdentity;
  public MutableLiveData liveData;
}
