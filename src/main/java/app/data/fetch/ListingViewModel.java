package app.data.fetch;

import coroutines.CoroutineScopeUtils;
import kotlinx.coroutines.Job;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import me.mtel.android.domain.dto.ListingData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ListingViewModel extends ViewModel {
  public String category;
  public ListingData listing;
  public Job searchJob;
  public String query;
  public int sortMode;
  public MutableLiveData products;
  /** The listing state the listing screen observes; it is also the products holder search() fills. */
  public MutableLiveData result;
  /** The number the listing was first searched for; the retry reloads it with load(). */
  public String id;

  public final void load(String id) {
    search(id);
  }
  public boolean priceOnly;

  public final void search(String string) {
    // The listing and the previous job are dropped even when the holder is null and no new search
    // starts.
    listing = null;
    // A new search cancels the one still running.
    Job job = searchJob;
    if (job != null) {
      job.cancel(null);
    }
    MutableLiveData liveData = this.products;
    if (liveData == null) {
      return;
    }
    // Kept so that the next search can stop this one.
    searchJob = CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ListingLoader(liveData, string, this), 3);
  }

  /**
   * Keeps entries of the selected category, if one is set. With priceOnly, it also keeps only
   * positive prices. The result is empty when nothing matches.
   */
  public final ArrayList filterListings(ListingData listingData) {
    List entries = listingData.entries;
    ArrayList matching;
    if (entries != null) {
      matching = new ArrayList<>();
      for (Object item : (Iterable) entries) {
        ListingData.Entry entry = (ListingData.Entry) item;
        String selectedCategory = this.category;
        if (selectedCategory != null && !Objects.equals(entry.trafficType, selectedCategory)) {
          continue;
        }
        if (priceOnly) {
          Double price = entry.price;
          // Null, zero, negative and NaN prices are all excluded.
          if (price == null || !(price > 0.0)) {
            continue;
          }
        }
        matching.add(item);
      }
    } else {
      // Null entries give an empty result, the same as no matches.
      matching = null;
    }
    ArrayList results = new ArrayList<>();
    // The listing's header text comes first, followed by the matching entries.
    if (matching != null && !matching.isEmpty()) {
      String total = listingData.total;
      // Without a total the result holds only the entries.
      if (total != null) {
        results.add(total);
      }
      results.addAll(matching);
    }
    return results;
  }
}
