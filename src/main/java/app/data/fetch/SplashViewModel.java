package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The field is public and starts null; callers assign it before use.
 */
public final class SplashViewModel extends ViewModel {
  public MutableLiveData checks;
  /** The cities state under the names the address screen and its retry use. */
  public MutableLiveData result;
  public MutableLiveData liveData;
}
