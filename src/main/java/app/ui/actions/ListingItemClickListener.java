/*
 * Handles an item selection for one of two screens, chosen by kind. Kind 0 sets the listing
 * category from the position, then either refilters the loaded listings or reruns the last search.
 * Any other kind turns the position into a payment day. Each branch casts the host, so the host
 * must match the kind.
 */
package app.ui.actions;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import app.data.fetch.ListingViewModel;
import app.network.SuccessResult;
import app.dialogs.DialogUtils;
import app.ui.binding.SettingsScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.domain.dto.ListingData;
import me.mtel.android.ui.ListingActivity;
import me.mtel.android.ui.StandingOrderManageActivity;

public final class ListingItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final SessionBaseActivity host;

    public ListingItemClickListener(SessionBaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        switch (this.kind) {
            case 0: {
                // A kind-0 listener built with a host that is not a ListingActivity throws
                // ClassCastException here.
                ListingActivity listingActivity = (ListingActivity) this.host;
                SettingsScreenBinding binding = listingActivity.binding;
                String noCategory = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Removes whatever showError or showEmptyState placed in this container, so an old
                // message does not stay over the new results.
                DialogUtils.clear((FrameLayout) binding.firstView);
                // Position 0 means no filter (null). Otherwise the category is the static list's
                // entry at the same index, so that list must line up with the displayed items. For
                // example, i = 2 picks categories.get(2).
                String category = i != 0 ? (String) ListingActivity.categories.get(i) : noCategory;
                ListingViewModel viewModel = listingActivity.getViewModel();
                viewModel.category = category;
                ListingData listing = viewModel.listing;
                // With listings already loaded, filter them locally and publish a SuccessResult.
                // Otherwise rerun the stored query. With no query and no listings, nothing
                // happens.
                if (listing != null) {
                    MutableLiveData result = viewModel.result;
                    if (result != null) {
                        result.setValue(new SuccessResult(viewModel.filterListings(listing)));
                    }
                }
                else {
                    String query = viewModel.query;
                    if (query != null) {
                        viewModel.search(query);
                    }
                }
                return;
            }
            default: {
                // Positions count from the range start. If the range began at 1, position 0 gives
                // day 1 and position 4 gives day 5. This relies on the list having one entry per
                // day of the range.
                int paymentDay = StandingOrderManageActivity.PAYMENT_DAY_RANGE.getFirst() + i;
                ((StandingOrderManageActivity) this.host).paymentDay = paymentDay;
                return;
            }
        }
    }
}
