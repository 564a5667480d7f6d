package app.data.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.network.UiState;

import me.mtel.android.domain.dto.PointOfSale;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FilteredPointsViewModel extends ViewModel {
  public MutableLiveData points;
  /** Load state of the points of sale (the towns on success), read by the screen and its retry. */
  public MutableLiveData<UiState> liveData;
  public String city;
  public final MutableLiveData filtered = new MutableLiveData();
  public List<PointOfSale> pointsOfSale = kotlin.collections.CollectionsKt.emptyList();

  /**
   * With no city, returns the field's own list; otherwise returns a new list.
   */
  public final List<PointOfSale> getFilteredPointsOfSale() {
    List<PointOfSale> result;
    // Without a selected city every point of sale is shown.
    if (city == null) {
      result = this.pointsOfSale;
    } else {
      ArrayList<PointOfSale> matches = new ArrayList<>();
      for (PointOfSale pointOfSale : this.pointsOfSale) {
        PointOfSale.Address address = pointOfSale.address;
        // Points without an address never match a set city. The town comparison is exact and
        // case-sensitive.
        if (Objects.equals(address != null ? address.town : null, city)) {
          matches.add(pointOfSale);
        }
      }
      result = matches;
    }
    return result;
  }
}
