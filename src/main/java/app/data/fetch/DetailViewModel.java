package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.services.ServiceType;

public final class DetailViewModel extends ViewModel {
  public MutableLiveData detail;
  public String itemId;
  public ServiceType itemType;
  public String title;
  /** The service's top-up promo text, set with each details load and read by the top-up actions. */
  public String topUpPromoMessage;
  public final MutableLiveData state = new MutableLiveData();
  /** The balance stream (state) under the name the TV overview observes. */
  public final MutableLiveData statusLiveData = state;

  /**
   * Later calls ignore the id and type passed in and return the first holder.
   */
  public final MutableLiveData loadDetail(String id, ServiceType type) {
    // The detail data is created and loaded only once.
    if (this.detail == null) {
      MutableLiveData liveData = this.detail = new MutableLiveData();
      this.itemId = id;
      this.itemType = type;
      CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ServiceDetailsLoader(liveData, id, this, type), 3);
    }
    return this.detail;
  }

  /** loadDetail under the name the NET overview calls. */
  public final MutableLiveData load(String id, ServiceType type) {
    return loadDetail(id, type);
  }

  /** loadDetail under the name the TV overview calls. */
  public final MutableLiveData loadService(String id, ServiceType type) {
    return loadDetail(id, type);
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
        MutableLiveData liveData = this.detail;
        if (liveData != null) {
          CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ServiceDetailsLoader(liveData, id, this, type), 3);
        }
      }
    }
  }
}
