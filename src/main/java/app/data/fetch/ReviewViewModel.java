package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class ReviewViewModel extends ViewModel {
  public MutableLiveData profile;
  public String id;
  /** The same state holder under the name the retry (ActionRunnable) reads; the screen sets both. */
  public MutableLiveData liveData;
  /** The Move info state and the customer id it was loaded for, set by MoveActivity. */
  public MutableLiveData result;
  public String title;

  /** Kotlin callers read these as state and requestKey. */
  @SuppressWarnings("unchecked")
  public MutableLiveData<app.network.UiState> getState() { return result; }

  public String getRequestKey() { return title; }
}
