package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class CoverageViewModel extends ViewModel {
  public MutableLiveData coverage;
  public String id;
}
