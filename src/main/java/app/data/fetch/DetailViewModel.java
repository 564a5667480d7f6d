package app.data.fetch;

import A4.A_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import items.ServiceType;

public final class DetailViewModel extends ViewModel {
  public I_2 detail;
  public String itemId;
  public ServiceType itemType;
  public String title;
  public final I_2 state = new I_2();

  /**
   * Later calls ignore the id and type passed in and return the first holder.
   */
  public final I_2 loadDetail(String id, ServiceType type) {
    // The detail data is created and loaded only once.
    if (this.detail == null) {
      I_2 liveData = this.detail = new I_2();
      this.itemId = id;
      this.itemType = type;
      A_2.u(ViewModelKt.getViewModelScope(this), null, null, new DetailsLoader(liveData, id, this, type, null), 3);
    }
    return this.detail;
  }

  /**
   * Loads into the existing holder again. It needs an earlier loadDetail call with a non-null id
   * and type.
   */
  public final void reload() {
    String id = this.itemId;
    if (id != null) {
      ServiceType type = this.itemType;
      if (type != null) {
        I_2 liveData = this.detail;
        if (liveData != null) {
          A_2.u(ViewModelKt.getViewModelScope(this), null, null, new DetailsLoader(liveData, id, this, type, null), 3);
        }
      }
    }
  }
}
