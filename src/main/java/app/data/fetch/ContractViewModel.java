package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class ContractViewModel extends ViewModel {
  public MutableLiveData contractData;
  public String id;
}
