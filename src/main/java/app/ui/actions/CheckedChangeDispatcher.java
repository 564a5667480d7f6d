/*
 * Routes a checked-state change to one of several screens, picked by the kind and target given at
 * construction. The target is cast to the type for that kind, so a mismatched pair fails with
 * ClassCastException on the first toggle. Most branches enable a button or pass the new state to
 * the target. The listing branch also updates a view model's filter and refreshes its results.
 */
package app.ui.actions;

import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import androidx.lifecycle.MutableLiveData;
import app.data.fetch.ListingViewModel;
import app.companion.FragmentCompanion;
import app.network.SuccessResult;
import app.registration.NewAccountFragment;
import app.ui.binding.CardScreenBinding;
import app.ui.binding.SettingsScreenBinding;
import app.dialogs.DialogUtils;
import me.mtel.android.domain.dto.ListingData;
import me.mtel.android.ui.ConsentActivity;
import me.mtel.android.ui.ListingActivity;
import me.mtel.android.ui.RoamingSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses the branch: 0 consent, 1 listing filter, 2 roaming, 3 registration, and any other
     * value the Chip branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        // A binding that is still unset raises UninitializedPropertyAccessException instead of a
        // plain NullPointerException.
        if (i == 0) {
            CardScreenBinding binding = ((ConsentActivity) this.target).binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) binding.firstLabel).setEnabled(z);
        } else if (i == 1) {
            final ListingActivity it = (ListingActivity) this.target;
            SettingsScreenBinding binding = it.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DialogUtils.hideKeyboard((FrameLayout) binding.firstView);
            ListingViewModel viewModel = it.getViewModel();
            // The flag is stored even when neither a listing nor a query exists yet, so it still
            // applies to the next load.
            viewModel.priceOnly = z;
            ListingData listing = viewModel.listing;
            // With a loaded listing the results are filtered again locally and posted as a
            // SuccessResult, with no new search. Without one, the last query is run again. If both
            // are null, only the flag changes.
            if (listing != null) {
                MutableLiveData stateLiveData = viewModel.result;
                if (stateLiveData != null) {
                    // setValue must run on the main thread, where checked-change callbacks are
                    // delivered.
                    stateLiveData.setValue(new SuccessResult(viewModel.filterListings(listing)));
                }
            } else {
                String str = viewModel.query;
                if (str != null) {
                    viewModel.search(str);
                }
            }
        } else if (i == 2) {
            int i2 = RoamingSettingsActivity.defaultValue;
            ((RoamingSettingsActivity) this.target).setRoamingEnabled(z);
        } else if (i != 3) {
            Chip chip = (Chip) this.target;
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(compoundButton, z);
            }
        } else {
            NewAccountFragment newAccountFragment = (NewAccountFragment) this.target;
            FragmentCompanion activityIntents = NewAccountFragment.companion;
            newAccountFragment.getBinding().registerButton.setEnabled(z);
        }
    }

    public CheckedChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
