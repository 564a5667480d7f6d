/*
 * Item-click listener shared by dropdowns and lists on several screens. The clicked position
 * indexes the captured items list, and caseIndex decides which class target is and what the picked
 * item updates. The choice can set a subscriber identity or payment type on the activity, replace
 * postal-code options, filter points of sale, re-sort a search, or be passed to a view holder. The
 * position must follow the order of items, except in case 5, whose first row has no list entry. A
 * position past the end throws IndexOutOfBoundsException.
 */
package app.ui.actions;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.adapters.ItemViewHolder;
import app.ui.adapters.ListingsAdapter;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.SettingsScreenBinding;
import app.dialogs.DialogUtils;
import app.data.fetch.ListingViewModel;
import app.data.fetch.FilteredPointsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.domain.dto.City;
import me.mtel.android.domain.dto.CreditCard;
import me.mtel.android.domain.dto.ServicesData;
import me.mtel.android.domain.dto.UserProfile;
import me.mtel.android.ui.BenefitOfferActivateActivity;
import me.mtel.android.ui.EBillChangeAddressActivity;
import me.mtel.android.ui.ListingActivity;
import me.mtel.android.ui.PaymentChooseActivity;
import me.mtel.android.ui.SupportAgentContactActivity;
import me.mtel.android.ui.SupportPOSActivity;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final int caseIndex;
    /**
     * Screen or view holder that receives the choice. Its class must match caseIndex, or the cast
     * in onItemClick fails.
     */
    public final Object target;
    /**
     * Items in the same order as the rows. Cases 2 and 4 cast it to ArrayList.
     */
    public final List items;

    public ListItemClickListener(Object target, List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        List list = this.items;
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0: {
                int i2 = BenefitOfferActivateActivity.defaultCode;
                String subscriberIdentity = ((ServicesData.ServiceCustomer.Service) list.get(i)).subscriberIdentity;
                ((BenefitOfferActivateActivity) obj).subscriberIdentity = subscriberIdentity;
                return;
            }
            case 1: {
                int i3 = EBillChangeAddressActivity.defaultCode;
                List list2 = ((City) list.get(i)).postalCodes;
                EBillChangeAddressActivity eBillChangeAddressActivity = (EBillChangeAddressActivity) obj;
                // The picker text is emptied first, so a postal code picked for the previously
                // chosen city does not stay shown next to the new options.
                FormScreenBinding formScreenBinding2 = eBillChangeAddressActivity.binding;
                if (formScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialAutoCompleteTextView) formScreenBinding2.countryPicker).setText(null);
                FormScreenBinding formScreenBinding22 = eBillChangeAddressActivity.binding;
                if (formScreenBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A new adapter over the chosen city's postal codes replaces the previous one, so
                // the picker offers only codes of that city.
                ArrayAdapter arrayAdapter = new ArrayAdapter(eBillChangeAddressActivity, 2131558570, list2);
                ((MaterialAutoCompleteTextView) formScreenBinding22.countryPicker).setAdapter(arrayAdapter);
                return;
            }
            case 2: {
                ListingActivity listingActivity = (ListingActivity) obj;
                SettingsScreenBinding settingsScreenBinding = listingActivity.binding;
                if (settingsScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading overlay is shown and the list emptied before the new sort is
                // applied, so old rows are not visible while the search reruns.
                DialogUtils.showLoading((FrameLayout) settingsScreenBinding.firstView);
                ListingsAdapter listingsAdapter = listingActivity.adapter;
                if (listingsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listingsAdapter.items = CollectionsKt.emptyList();
                listingsAdapter.notifyDataSetChanged();
                // Each entry is a Pair whose second value is the numeric sort mode. For example,
                // clicking a row whose Pair has second value 2 stores sortMode 2.
                int sortMode = ((Number) ((Pair) ((ArrayList) list).get(i)).getSecond()).intValue();
                ListingViewModel viewModel = listingActivity.getViewModel();
                viewModel.sortMode = sortMode;
                // Only a stored query triggers search. With a null query, the new sortMode is only
                // stored and the list stays empty.
                String str = viewModel.query;
                if (str != null) {
                    viewModel.search(str);
                }
                return;
            }
            case 3: {
                int i4 = PaymentChooseActivity.defaultCode;
                String str2 = ((CreditCard) list.get(i)).code;
                ((PaymentChooseActivity) obj).paymentType = str2;
                return;
            }
            case 4: {
                int i5 = SupportAgentContactActivity.defaultCode;
                UserProfile.Customer customer = (UserProfile.Customer) ((ArrayList) list).get(i);
                ((SupportAgentContactActivity) obj).bindCustomer(customer);
                return;
            }
            case 5: {
                int i6 = SupportPOSActivity.defaultValue;
                SupportPOSActivity supportPOSActivity = (SupportPOSActivity) obj;
                // the first entry clears the city filter
                if (i == 0) {
                    FilteredPointsViewModel posViewModel = (FilteredPointsViewModel) supportPOSActivity.viewModel.getValue();
                    posViewModel.city = null;
                    // LiveData.setValue must run on the main thread, which holds here because item
                    // clicks are delivered there.
                    posViewModel.filtered.setValue(posViewModel.getFilteredPointsOfSale());
                    return;
                }
                FilteredPointsViewModel posViewModel2 = (FilteredPointsViewModel) supportPOSActivity.viewModel.getValue();
                // Row 0 has no list entry, so row i maps to list index i - 1. For example,
                // clicking row 3 makes list.get(2) the city.
                posViewModel2.city = (String) list.get(i - 1);
                posViewModel2.filtered.setValue(posViewModel2.getFilteredPointsOfSale());
                return;
            }
            default: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                itemViewHolder.clickHandler.invoke(list.get(i));
                return;
            }
        }
    }

    /**
     * Constructor for the postal-code case. caseIndex is fixed at 1, so target must be an
     * EBillChangeAddressActivity and items a list of City.
     */
    public ListItemClickListener(List items, EBillChangeAddressActivity target) {
        this.caseIndex = 1;
        this.items = items;
        this.target = target;
    }
}
