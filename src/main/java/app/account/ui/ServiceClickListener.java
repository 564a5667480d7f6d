/*
 * Opens one service activity for BrareTraFragment's current customer. CustomerSelectionListener
 * creates one instance per visible service row. onClick picks the activity by serviceIndex and
 * passes the fragment's customerId as the customerId extra.
 */
package app.account.ui;

import android.content.Intent;
import android.view.View;

import kotlin.reflect.KProperty;

import me.mtel.android.ui.brareTra.ApollonActivity;
import me.mtel.android.ui.brareTra.ArenaActivity;
import me.mtel.android.ui.brareTra.DeezerActivity;
import me.mtel.android.ui.brareTra.HboActivity;
import me.mtel.android.ui.brareTra.MoveActivity;
import me.mtel.android.ui.brareTra.NbaActivity;
import me.mtel.android.ui.brareTra.SafeNetActivity;

public final class ServiceClickListener implements View.OnClickListener {
    /**
     * 0 SafeNet, 1 Nba, 2 Hbo, 3 Deezer, 4 Move, 5 Arena; 6 and any other value open Apollon.
     */
    public final int serviceIndex;
    public final BrareTraFragment fragment;

    public ServiceClickListener(BrareTraFragment fragment, int serviceIndex) {
        this.serviceIndex = serviceIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // customerId is read at click time, not at construction, so a row tapped after the
        // customer changes opens with the new ID. Example: index 3 starts DeezerActivity with that
        // ID.
        BrareTraFragment fragment = this.fragment;
        switch (this.serviceIndex) {
            case 0:
                KProperty[] safeNetRefs = BrareTraFragment.propertyRefs;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.startActivity(new Intent(fragment.requireContext(), SafeNetActivity.class)
                        .putExtra("customerId", fragment.customerId));
                return;
            case 1:
                KProperty[] nbaRefs = BrareTraFragment.propertyRefs;
                fragment.startActivity(new Intent(fragment.requireContext(), NbaActivity.class)
                        .putExtra("customerId", fragment.customerId));
                return;
            case 2:
                KProperty[] hboRefs = BrareTraFragment.propertyRefs;
                fragment.startActivity(new Intent(fragment.requireContext(), HboActivity.class)
                        .putExtra("customerId", fragment.customerId));
                return;
            case 3:
                KProperty[] deezerRefs = BrareTraFragment.propertyRefs;
                fragment.startActivity(new Intent(fragment.requireContext(), DeezerActivity.class)
                        .putExtra("customerId", fragment.customerId));
                return;
            case 4:
                KProperty[] moveRefs = BrareTraFragment.propertyRefs;
                fragment.startActivity(new Intent(fragment.requireContext(), MoveActivity.class)
                        .putExtra("customerId", fragment.customerId));
                return;
            case 5:
                KProperty[] arenaRefs = BrareTraFragment.propertyRefs;
                fragment.startActivity(new Intent(fragment.requireContext(), ArenaActivity.class)
                        .putExtra("customerId", fragment.customerId));
                return;
            default:
                KProperty[] apollonRefs = BrareTraFragment.propertyRefs;
                fragment.startActivity(new Intent(fragment.requireContext(), ApollonActivity.class)
                        .putExtra("customerId", fragment.customerId));
                return;
        }
    }
}
