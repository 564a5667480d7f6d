package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class InvoiceViewModel extends ViewModel {
  public MutableLiveData bills;
  public String id;
  /** The same state holder under the name the retry (ActionRunnable) reads; the screen sets both. */
  public MutableLiveData liveData;
  /** The screen state and the customer id it was loaded for, set by the screen's activity. */
  public MutableLiveData result;
  public String title;
}
