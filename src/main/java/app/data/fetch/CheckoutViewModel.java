package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.network.UiState;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class CheckoutViewModel extends ViewModel {
  public MutableLiveData paymentData;
  public String id;
  public String title;
  /** The TV channels state, and the package code it was loaded for (with the service in id). */
  public MutableLiveData<UiState> liveData;
  public String extraId;
}
