package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class ContractViewModel extends ViewModel {
  public MutableLiveData contractData;
  public String id;
  /** The same state holder under the name the retry (ActionRunnable) reads; the screen sets both. */
  public MutableLiveData liveData;
  /** The tariffs screen state and the number it was loaded for, set by TariffsActivity. */
  public MutableLiveData<app.network.UiState> result;
  public String phoneNumber;
}
