/*
 * Subclass that adds only a public constructor, passing all seventeen views straight to
 * FragmentSupportAccountBinding, which assigns them to the menu-row, unlink-card, progress and
 * toolbar fields and returns the CoordinatorLayout as root.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import databinding.FragmentSupportAccountBinding;

/**
 * What AccountBindingFunction builds; SupportFragment reads it as its FragmentSupportAccountBinding.
 */
public final class SupportAccountBinding extends FragmentSupportAccountBinding {

    /**
     * Arguments are positional and many share a type, so the caller's lookup order must match this
     * list exactly; a swapped TextView compiles and lands silently in the wrong option field.
     */
    public SupportAccountBinding(CoordinatorLayout rootView, TextView balanceUsageLabel, TextView balanceUsageText, TextView balanceUsageTime, TextView balanceUsageUpdated, TextView balanceUsageValueLabel, TextView balanceColorLayer, MaterialCardView balanceUseStatus, ProgressBar balanceUsageData, TextView prePaidBalanceLabel, TextView prePaidBalanceText, TextView prePaidBalanceUpdated, ProgressBar prePaidTopUp, TextView prePaidValidityUsage, MaterialCardView accountCardBalanceUsage, ProgressBar accountCardProgress, MaterialToolbar toolbar) {
        super(rootView, balanceUsageLabel, balanceUsageText, balanceUsageTime, balanceUsageUpdated, balanceUsageValueLabel, balanceColorLayer, balanceUseStatus, balanceUsageData, prePaidBalanceLabel, prePaidBalanceText, prePaidBalanceUpdated, prePaidTopUp, prePaidValidityUsage, accountCardBalanceUsage, accountCardProgress, toolbar);
    }

}
