/*
 * Handles clicks on a service's controls in OverviewMobileFragment, with actionType choosing the
 * outcome. Type 0 opens the listing screen for the phone number with a postpaid flag, 1 shows a
 * suspension-protection confirmation, and any other value opens the usage-limit screen for the
 * subscriber.
 */
package app.overview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import model.ServiceSubscriptionType;

import me.mtel.android.domain.dto.ServiceDetails;
import me.mtel.android.ui.ListingActivity;
import me.mtel.android.ui.UsageLimitActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final OverviewMobileFragment fragment;
    public final ServiceDetails details;

    /**
     * This constructor always yields type 1, the confirmation dialog.
     */
    public ServiceClickListener2(OverviewMobileFragment fragment, ServiceDetails details) {
        this.actionType = 1;
        this.fragment = fragment;
        this.details = details;
    }

    public ServiceClickListener2(ServiceDetails details, OverviewMobileFragment fragment, int actionType) {
        this.actionType = actionType;
        this.details = details;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Stays true only for MOBILE_POSTPAID; any other subscription type, including null, sends
        // false.
        boolean postpaid = true;
        String s = null;
        OverviewMobileFragment fragment = this.fragment;
        ServiceDetails details = this.details;
        switch (this.actionType) {
            case 0:
                app.companion.FragmentCompanion companion = OverviewMobileFragment.sharedFactory;
                if (details.subscriptionType != ServiceSubscriptionType.MOBILE_POSTPAID) {
                    postpaid = false;
                }
                List categories = ListingActivity.categories;
                Context context = fragment.requireContext();
                String phone = fragment.phoneNumber;
                // Throws UninitializedPropertyAccessException if the fragment's phoneNumber was
                // never set.
                if (phone == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                Intent intent = new Intent(context, ListingActivity.class);
                intent.putExtra("phoneNumber", phone);
                intent.putExtra("postpaid", postpaid);
                fragment.startActivity(intent);
                break;
            case 1:
                companion = OverviewMobileFragment.sharedFactory;
                context = fragment.requireContext();
                String title = fragment.getString(2131952369);
                ServiceDetails.SuspensionProtection protection = details.suspensionProtection;
                // s stays null when there is no protection price, and is then passed as the format
                // argument.
                if (protection != null) {
                    s = protection.formattedValue;
                }
                // The dialog's confirm action is ServiceActionTask type 0, which starts the
                // subscriber load with a retry.
                app.views.ViewUtils.showDialog(context, title, fragment.getString(2131952368, s), 2131951919, new ServiceActionTask(this.details, fragment, 0));
                break;
            default:
                companion = OverviewMobileFragment.sharedFactory;
                String iccid = details.subscriberIdentity;
                // Without a subscriber identity the click does nothing.
                if (iccid != null) {
                    int companionValue = UsageLimitActivity.defaultValue;
                    Context context2 = fragment.requireContext();
                    Intent intent2 = new Intent(context2, UsageLimitActivity.class);
                    intent2.putExtra("subscriberIdentity", iccid);
                    fragment.startActivity(intent2);
                }
                break;
        }
    }
}
