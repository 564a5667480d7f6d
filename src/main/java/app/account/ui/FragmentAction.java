/*
 * Runs one of two no-argument callbacks for BenefitsFragment, chosen by kind. Kind 0 asks the
 * fragment's SyncViewModel to reload, and any other kind switches the main screen's bottom
 * navigation to the bills tab. Each call returns Unit, so the object fits a Kotlin () -> Unit.
 */
package app.account.ui;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.mtel.android.R;
import me.mtel.android.ui.MainActivity;

import app.data.fetch.SyncViewModel;

public final class FragmentAction implements Function0 {
    public final BenefitsFragment fragment;

    /**
     * Fixed at construction and read on every invoke.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BenefitsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ((SyncViewModel) fragment.viewModel$delegate.getValue()).refresh();
                return unit;
            default:
                FragmentActivity host = fragment.getActivity();
                MainActivity activity;
                // If the fragment is hosted by another activity, or is detached so that
                // getActivity returns null, the call does nothing.
                if (host instanceof MainActivity) {
                    activity = (MainActivity) host;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    ((BottomNavigationView) activity.binding.rootView).setSelectedItemId(R.id.navigation_bills);
                }

                return unit;
        }
    }

    public FragmentAction(BenefitsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
