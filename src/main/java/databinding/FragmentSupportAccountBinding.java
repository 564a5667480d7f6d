package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the account/support menu (fragment_support_account). The constructor takes the views
 * in the order AccountBindingFunction looks them up (ids named after the balance card they were first
 * drafted from); SupportFragment reads the ten menu rows as firstOption..tenthOption, and the last row
 * (the Google-account unlink) doubles as submitButton with its progressView.
 */
public class FragmentSupportAccountBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;
    public final TextView fifthOption;
    public final TextView sixthOption;
    public final TextView seventhOption;
    public final TextView eighthOption;
    public final TextView ninthOption;
    public final MaterialCardView tenthOption;
    public final MaterialCardView submitButton;
    public final ProgressBar progressView;
    public final MaterialToolbar toolbar;

    public FragmentSupportAccountBinding(CoordinatorLayout rootView, TextView balanceUsageLabel, TextView balanceUsageText, TextView balanceUsageTime, TextView balanceUsageUpdated, TextView balanceUsageValueLabel, TextView balanceColorLayer, MaterialCardView balanceUseStatus, ProgressBar balanceUsageData, TextView prePaidBalanceLabel, TextView prePaidBalanceText, TextView prePaidBalanceUpdated, ProgressBar prePaidTopUp, TextView prePaidValidityUsage, MaterialCardView accountCardBalanceUsage, ProgressBar accountCardProgress, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.firstOption = balanceUsageLabel;
        this.secondOption = balanceUsageText;
        this.thirdOption = balanceUsageTime;
        this.fourthOption = balanceUsageUpdated;
        this.fifthOption = balanceUsageValueLabel;
        this.sixthOption = balanceColorLayer;
        this.seventhOption = prePaidBalanceLabel;
        this.eighthOption = prePaidBalanceText;
        this.ninthOption = prePaidBalanceUpdated;
        this.tenthOption = accountCardBalanceUsage;
        this.submitButton = accountCardBalanceUsage;
        this.progressView = accountCardProgress;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
