package app.overview;

import android.content.Context;

import androidx.lifecycle.Y_2;

import me.mtel.android.domain.dto.ServiceDetails;
import me.mtel.android.ui.PersonalizedOffersActivity;

/**
 * Action 0 and action 1 both use the subscriber identity; action 1 passes it to
 * SubscriberLoadSuspend. Action 2 shows a dialog first. Action 3, and any other value, opens
 * personalized offers.
 */
public final class ServiceActionTask implements q4.a_2 {
    public final int actionType;
    public final OverviewMobileFragment fragment;
    public final ServiceDetails details;

    public ServiceActionTask(OverviewMobileFragment fragment, ServiceDetails details, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.details = details;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public ServiceActionTask(ServiceDetails details, OverviewMobileFragment fragment, int actionType) {
        this.actionType = actionType;
        this.details = details;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        String s = null;
        d4.k_2 unit = d4.k_2.a;
        ServiceDetails details = this.details;
        OverviewMobileFragment fragment = this.fragment;
        switch (this.actionType) {
            case 0:
                app.common.FragmentCompanion companion = OverviewMobileFragment.sharedFactory;
                String msisdn = details.subscriberIdentity;
                // Actions 0 and 1 do nothing when the details carry no subscriber identity.
                if (msisdn != null) {
                    fragment.startSubscriberLoad(fragment.getBinding10().viewModelBinding, fragment.getBinding10().statusContainer, msisdn, new RetryAction(fragment, 0));
                }
                break;
            case 1:
                companion = OverviewMobileFragment.sharedFactory;
                msisdn = details.subscriberIdentity;
                if (msisdn != null) {
                    fragment.getClass();
                    A4.A_2.u(Y_2.e(fragment), null, null, new SubscriberLoadSuspend(fragment, msisdn, null), 3);
                }
                break;
            case 2:
                companion = OverviewMobileFragment.sharedFactory;
                Context context = fragment.a0();
                String title = fragment.u(2131952422);
                ServiceDetails.UnsuspendedPrice unsuspendedPrice = details.unsuspendedPrice;
                // With no unsuspended price, s stays null and null is passed in place of an
                // amount.
                if (unsuspendedPrice != null) {
                    s = unsuspendedPrice.amount;
                }
                // The task handed to this dialog is action 1 of this class.
                app.views.ViewUtils.showDialog(context, title, fragment.v(2131952421, s), 2131951919, new ServiceActionTask(details, fragment, 1));
                break;
            case 3:
                h0.r_2 launcher = fragment.offersLauncher;
                int companionValue = PersonalizedOffersActivity.NONE;
                String customerId = details.customerId;
                launcher.a(app.launch.LaunchIntents.personalizedOffersIntent(fragment.a0(), customerId));
                break;
            // Any value other than 0 to 2 behaves exactly like 3.
            default:
                launcher = fragment.offersLauncher;
                companionValue = PersonalizedOffersActivity.NONE;
                customerId = details.customerId;
                launcher.a(app.launch.LaunchIntents.personalizedOffersIntent(fragment.a0(), customerId));
                return unit;
        }

        return unit;
    }
}
