package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class CheckoutViewModel extends ViewModel {
  public MutableLiveData paymentData;
  public String id;
  public String title;
}
