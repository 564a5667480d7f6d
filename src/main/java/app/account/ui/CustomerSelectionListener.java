/*
 * Reacts to a spinner choice in BrareTraFragment. It finds the customer by position and stores its
 * ID in the fragment. It then shows one row per service the customer has and wires each row to
 * ServiceClickListener. Finally it saves the ID under selectedCustomerId so that populateCustomers
 * can restore it.
 */
package app.account.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import app.ui.binding.FragmentBrareTraBinding;
import prefs.PreferencesHolder;
import kotlin.jvm.internal.Intrinsics;
import services.ServiceType;
import app.views.ViewUtils;

import me.mtel.android.domain.dto.CustomerServiceInfo;
import me.mtel.android.domain.dto.UserProfile;

public final class CustomerSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * The same list, in the same order, that the spinner adapter was built from, so a spinner
     * position indexes it directly.
     */
    public final ArrayList customers;
    public final BrareTraFragment fragment;

    public CustomerSelectionListener(BrareTraFragment dialogFragment, ArrayList arrayList) {
        this.customers = arrayList;
        this.fragment = dialogFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        ArrayList arrayList = this.customers;
        Object obj = arrayList.get(i);
        UserProfile.Customer customer = (UserProfile.Customer) obj;
        CustomerServiceInfo info = customer.subscriptionInfo;
        String selectedId = info != null ? info.customerId : null;
        // A customer without subscriptionInfo or without an ID is stored as the empty string.
        if (selectedId == null) {
            selectedId = "";
        }
        BrareTraFragment dialogFragment = this.fragment;
        dialogFragment.customerId = selectedId;
        List services = customer.additionalServices;
        // When the customer's service list is null, the rows keep whatever visibility and
        // listeners the previous selection left; an empty list hides every row.
        if (services != null) {
            FragmentBrareTraBinding binding = dialogFragment.getBinding();
            // Every row is hidden first, so switching from a customer with a service to one
            // without it removes that row.
            ViewUtils.hide(binding.safeNet);
            ViewUtils.hide(binding.safeNetDivider);
            ViewUtils.hide(binding.nba);
            ViewUtils.hide(binding.nbaDivider);
            ViewUtils.hide(binding.hbo);
            ViewUtils.hide(binding.hboDivider);
            ViewUtils.hide(binding.deezer);
            ViewUtils.hide(binding.deezerDivider);
            ViewUtils.hide(binding.move);
            ViewUtils.hide(binding.moveDivider);
            ViewUtils.hide(binding.arena);
            ViewUtils.hide(binding.arenaDivider);
            ViewUtils.hide(binding.apollon);
            // Each service type shows its row and divider and gets a ServiceClickListener with the
            // index that opens its activity, 0 to 6 in this order; a repeated type just shows the
            // row again with a new listener.
            for (Object next : services) {
                ServiceType serviceType = (ServiceType) next;
                FragmentBrareTraBinding binding2 = dialogFragment.getBinding();
                switch (serviceType) {
                    case SIGURAN_NET:
                        ViewUtils.show(binding2.safeNet);
                        ViewUtils.show(binding2.safeNetDivider);
                        ServiceClickListener listener = new ServiceClickListener(dialogFragment, 0);
                        binding2.safeNet.setOnClickListener(listener);
                        break;
                    case NBA:
                        ViewUtils.show(binding2.nba);
                        ViewUtils.show(binding2.nbaDivider);
                        ServiceClickListener serviceClickListener = new ServiceClickListener(dialogFragment, 1);
                        binding2.nba.setOnClickListener(serviceClickListener);
                        break;
                    case HBO:
                        ViewUtils.show(binding2.hbo);
                        ViewUtils.show(binding2.hboDivider);
                        ServiceClickListener listener2 = new ServiceClickListener(dialogFragment, 2);
                        binding2.hbo.setOnClickListener(listener2);
                        break;
                    case DEEZER:
                        ViewUtils.show(binding2.deezer);
                        ViewUtils.show(binding2.deezerDivider);
                        ServiceClickListener listener3 = new ServiceClickListener(dialogFragment, 3);
                        binding2.deezer.setOnClickListener(listener3);
                        break;
                    case MOVE:
                        ViewUtils.show(binding2.move);
                        ViewUtils.show(binding2.moveDivider);
                        ServiceClickListener listener4 = new ServiceClickListener(dialogFragment, 4);
                        binding2.move.setOnClickListener(listener4);
                        break;
                    case ARENA:
                        ViewUtils.show(binding2.arena);
                        ViewUtils.show(binding2.arenaDivider);
                        ServiceClickListener listener5 = new ServiceClickListener(dialogFragment, 5);
                        binding2.arena.setOnClickListener(listener5);
                        break;
                    // Apollon has no divider to show.
                    case APOLLON:
                        ViewUtils.show(binding2.apollon);
                        ServiceClickListener serviceClickListener2 = new ServiceClickListener(dialogFragment, 6);
                        binding2.apollon.setOnClickListener(serviceClickListener2);
                        break;
                    // Any ServiceType constant without a case throws NoWhenBranchMatchedException;
                    // a null element throws a NullPointerException at the switch.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Saved even when empty, so a customer without an ID overwrites the earlier saved choice;
        // apply writes to disk asynchronously.
        String selected = dialogFragment.customerId;
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString("selectedCustomerId", selected).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
