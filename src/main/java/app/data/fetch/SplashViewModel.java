package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The field is public and starts null; callers assign it before use.
 */
public final class SplashViewModel extends ViewModel {
  public MutableLiveData checks;
}
