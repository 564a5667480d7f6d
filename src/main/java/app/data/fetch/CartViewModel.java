package app.data.fetch;

import androidx.lifecycle.I_2;
import androidx.lifecycle.ViewModel;

/**
 * Fields are public and start null; callers assign them before use.
 */
public final class CartViewModel extends ViewModel {
  public I_2 shops;
  public String id;
}
