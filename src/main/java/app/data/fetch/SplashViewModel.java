package app.data.fetch;

import androidx.lifecycle.I_2;
import androidx.lifecycle.ViewModel;

/**
 * The field is public and starts null; callers assign it before use.
 */
public final class SplashViewModel extends ViewModel {
  public I_2 checks;
}
