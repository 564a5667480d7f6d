/*
 * Shows a customer picker and the digital services of the chosen customer. onViewCreated installs
 * the toolbar and calls loadCustomers, which runs CustomersLoader in the fragment's lifecycle
 * scope. populateCustomers fills the spinner from a customer list and restores the last saved
 * choice. A pick goes to CustomerSelectionListener, which sets customerId and the visible service
 * rows; ServiceClickListener reads customerId when a row is tapped, and ReloadAction2 calls
 * loadCustomers again.
 */
package app.account.ui;

import device.actions.AppSession;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.adapters.CustomerServiceAdapter;
import app.analytics.Analytics;
import kotlin.collections.CollectionsKt;
import coroutines.CoroutineScopeUtils;
import app.ui.binding.FragmentBrareTraBinding;
import prefs.PreferencesHolder;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.views.ViewBindingProperty;
import app.views.ViewUtils;

import me.mtel.android.domain.dto.CustomerServiceInfo;
import me.mtel.android.domain.dto.UserProfile;
import me.mtel.android.ui.NotificationsActivity;

public final class BrareTraFragment extends ToolbarBaseFragment {

    public static final KProperty[] propertyRefs = {new PropertyReference1Impl(BrareTraFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentBrareTraBinding;", 0)};
    public final ViewBindingProperty binding;
    /**
     * Empty until a customer is selected; after that it holds the chosen customer's ID, which is
     * sent with every service activity launch.
     */
    public String customerId;

    public BrareTraFragment() {
        super(2131558509);
        BrareTraBinder binder = BrareTraBinder.BINDER;
        this.binding = AppSession.viewBinding(this, binder);
        this.customerId = "";
    }

    /**
     * An empty list only expands the app bar and fades the content in, leaving the spinner without
     * an adapter. Otherwise every customer must carry subscriptionInfo, or checkNotNull throws a
     * NullPointerException before anything is shown.
     */
    public static final void populateCustomers(BrareTraFragment dialogFragment, ArrayList arrayList) {
        dialogFragment.getClass();
        if (arrayList.isEmpty()) {
            dialogFragment.getBinding().appBar.setExpanded(true, true);
            ViewUtils.fadeIn(dialogFragment.getBinding().content);
            return;
        }
        ArrayList serviceInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Iterator iterator = arrayList.iterator(); iterator.hasNext(); ) {
            Object next = iterator.next();
            CustomerServiceInfo info = ((UserProfile.Customer) next).subscriptionInfo;
            Intrinsics.checkNotNull(info);
            serviceInfos.add(info);
        }
        CustomerServiceAdapter customerServiceAdapter = new CustomerServiceAdapter(serviceInfos);
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
        // i becomes the position of the first customer whose customerId equals the saved one, or
        // -1 when none does. Example: saved ID B with customers A, B, C gives 1. With nothing
        // saved, the value is null, and a customer whose customerId is null matches.
        int i = 0;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("selectedCustomerId", null);
            Iterator iterator2 = arrayList.iterator();
            while (true) {
                if (iterator2.hasNext()) {
                    Object next2 = iterator2.next();
                    CustomerServiceInfo candidateInfo = ((UserProfile.Customer) next2).subscriptionInfo;
                    if (!Intrinsics.areEqual(candidateInfo != null ? candidateInfo.customerId : null, string)) {
                        i++;
                    } else {
                        break;
                    }
                } else {
                    i = -1;
                    break;
                }
            }
            // The listener is attached before setSelection, so the restored position reaches
            // CustomerSelectionListener, which sets customerId and the service rows.
            dialogFragment.getBinding().customerSpinner.setAdapter(customerServiceAdapter);
            dialogFragment.getBinding().customerSpinner.setOnItemSelectedListener(new CustomerSelectionListener(dialogFragment, arrayList));
            if (i != -1) {
                dialogFragment.getBinding().customerSpinner.setSelection(i);
            }
            // With exactly one customer there is nothing to choose, so the spinner is disabled
            // with another background and its label is hidden.
            if (arrayList.size() == 1) {
                dialogFragment.getBinding().customerSpinner.setBackgroundResource(2131230847);
                dialogFragment.getBinding().customerSpinner.setEnabled(false);
                ViewUtils.hide(dialogFragment.getBinding().customerLabel);
            }
            dialogFragment.getBinding().appBar.setExpanded(true, true);
            ViewUtils.fadeIn(dialogFragment.getBinding().content);
            return;
        }
        // Missing preferences throw UninitializedPropertyAccessException, so a non-empty list
        // shows nothing until preferences are set up.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(2131689478, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Only the notifications item acts, and every item is reported as consumed.
        if (itemId == 2131362338) {
            startActivity(new Intent(requireContext(), NotificationsActivity.class));
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume under the name digital_services.
        Analytics.trackScreen("digital_services");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        enableOptionsMenu();
        AppCompatActivity activity = getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
        if (!(activity instanceof AppCompatActivity)) activity = null;
        if (activity != null) {
            activity.setSupportActionBar(getBinding().toolbar);
        }
        loadCustomers();
    }

    public final FragmentBrareTraBinding getBinding() {
        KProperty property = propertyRefs[0];
        return (FragmentBrareTraBinding) binding.getValue(this, property);
    }

    public final void loadCustomers() {
        // Each call starts a new CustomersLoader, and a new launch does not cancel an earlier one;
        // lifecycleScope cancels them when the fragment is destroyed.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CustomersLoader(this, null), 3);
    }
}
