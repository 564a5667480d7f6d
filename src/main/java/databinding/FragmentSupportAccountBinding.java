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
    public final TextView balanceUsageLabel;
    public final TextView firstOption;
    public final TextView balanceUsageText;
    public final TextView secondOption;
    public final TextView balanceUsageTime;
    public final TextView thirdOption;
    public final TextView balanceUsageUpdated;
    public final TextView fourthOption;
    public final TextView balanceUsageValueLabel;
    public final TextView fifthOption;
    public final TextView balanceColorLayer;
    public final TextView sixthOption;
    public final MaterialCardView balanceUseStatus;
    public final ProgressBar balanceUsageData;
    public final TextView prePaidBalanceLabel;
    public final TextView seventhOption;
    public final TextView prePaidBalanceText;
    public final TextView eighthOption;
    public final TextView prePaidBalanceUpdated;
    public final TextView ninthOption;
    public final ProgressBar prePaidTopUp;
    public final TextView prePaidValidityUsage;
    public final MaterialCardView accountCardBalanceUsage;
    public final MaterialCardView tenthOption;
    public final MaterialCardView submitButton;
    public final ProgressBar accountCardProgress;
    public final ProgressBar progressView;
    public final MaterialToolbar toolbar;

    public FragmentSupportAccountBinding(CoordinatorLayout rootView, TextView balanceUsageLabel, TextView balanceUsageText, TextView balanceUsageTime, TextView balanceUsageUpdated, TextView balanceUsageValueLabel, TextView balanceColorLayer, MaterialCardView balanceUseStatus, ProgressBar balanceUsageData, TextView prePaidBalanceLabel, TextView prePaidBalanceText, TextView prePaidBalanceUpdated, ProgressBar prePaidTopUp, TextView prePaidValidityUsage, MaterialCardView accountCardBalanceUsage, ProgressBar accountCardProgress, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.balanceUsageLabel = balanceUsageLabel;
        this.firstOption = balanceUsageLabel;
        this.balanceUsageText = balanceUsageText;
        this.secondOption = balanceUsageText;
        this.balanceUsageTime = balanceUsageTime;
        this.thirdOption = balanceUsageTime;
        this.balanceUsageUpdated = balanceUsageUpdated;
        this.fourthOption = balanceUsageUpdated;
        this.balanceUsageValueLabel = balanceUsageValueLabel;
        this.fifthOption = balanceUsageValueLabel;
        this.balanceColorLayer = balanceColorLayer;
        this.sixthOption = balanceColorLayer;
        this.balanceUseStatus = balanceUseStatus;
        this.balanceUsageData = balanceUsageData;
        this.prePaidBalanceLabel = prePaidBalanceLabel;
        this.seventhOption = prePaidBalanceLabel;
        this.prePaidBalanceText = prePaidBalanceText;
        this.eighthOption = prePaidBalanceText;
        this.prePaidBalanceUpdated = prePaidBalanceUpdated;
        this.ninthOption = prePaidBalanceUpdated;
        this.prePaidTopUp = prePaidTopUp;
        this.prePaidValidityUsage = prePaidValidityUsage;
        this.accountCardBalanceUsage = accountCardBalanceUsage;
        this.tenthOption = accountCardBalanceUsage;
        this.submitButton = accountCardBalanceUsage;
        this.accountCardProgress = accountCardProgress;
        this.progressView = accountCardProgress;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
