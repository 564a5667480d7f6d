package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class ProductViewModel extends ViewModel {
  public MutableLiveData productData;
  public String id;
  /**
   * The mobile add-on categories state and the phone number it was loaded for, under the names the
   * add-ons screen (addOnsData, phoneNumber), its retry (liveData, id) and the toggle's reload
   * (result, title) use; the screen sets all of them together.
   */
  public MutableLiveData addOnsData;
  public String phoneNumber;
  public MutableLiveData liveData;
  public MutableLiveData<Object> result;
  public String title;
}
