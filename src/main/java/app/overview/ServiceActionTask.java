/*
 * Runs one deferred action on a service's ServiceDetails for OverviewMobileFragment, chosen by
 * actionType. Type 0 loads subscriber data, 1 starts unsuspension in a coroutine, 2 asks for
 * confirmation first, and 3 or any other value opens personalized offers through offersLauncher.
 * Instances are handed to dialogs as their confirm action, which is how type 2 chains to type 1.
 */
package app.overview;

import android.content.Context;

import kotlin.Unit;

import me.mtel.android.domain.dto.ServiceDetails;
import me.mtel.android.ui.PersonalizedOffersActivity;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;

public final class ServiceActionTask implements Function0 {
    public final int actionType;
    public final OverviewMobileFragment fragment;
    public final ServiceDetails details;

    public ServiceActionTask(OverviewMobileFragment fragment, ServiceDetails details, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.details = details;
    }

    /**
     * Sets the same fields as the first constructor with the parameters swapped; the two overloads
     * differ only in signature.
     */
    public ServiceActionTask(ServiceDetails details, OverviewMobileFragment fragment, int actionType) {
        this.actionType = actionType;
        this.details = details;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String s = null;
        Unit unit = Unit.INSTANCE;
        ServiceDetails details = this.details;
        OverviewMobileFragment fragment = this.fragment;
        switch (this.actionType) {
            case 0:
                app.companion.FragmentCompanion companion = OverviewMobileFragment.sharedFactory;
                String msisdn = details.subscriberIdentity;
                // With no subscriberIdentity nothing happens. Otherwise the load gets a
                // RetryAction of type 0, so a retry reruns the fragment's full loadOverview.
                if (msisdn != null) {
                    fragment.startSubscriberLoad(fragment.getBinding10().viewModelBinding, fragment.getBinding10().statusContainer, msisdn, new RetryAction(fragment, 0));
                }
                break;
            case 1:
                companion = OverviewMobileFragment.sharedFactory;
                msisdn = details.subscriberIdentity;
                if (msisdn != null) {
                    fragment.getClass();
                    // Runs on the fragment's lifecycle scope, so the work is cancelled when that
                    // lifecycle is destroyed.
                    CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new UnsuspendProtectionAction(fragment, msisdn), 3);
                }
                break;
            case 2:
                companion = OverviewMobileFragment.sharedFactory;
                Context context = fragment.requireContext();
                String title = fragment.getString(2131952422);
                ServiceDetails.UnsuspendedPrice unsuspendedPrice = details.unsuspendedPrice;
                if (unsuspendedPrice != null) {
                    // s stays null when no unsuspension price is present, and is then passed as
                    // the format argument.
                    s = unsuspendedPrice.formattedValue;
                }
                // The confirm action is a new task of type 1 on the same details and fragment,
                // which starts unsuspension with the subscriber identity.
                app.views.ViewUtils.showDialog(context, title, fragment.getString(2131952421, s), 2131951919, new ServiceActionTask(details, fragment, 1));
                break;
            case 3:
                ActivityResultLauncher launcher = fragment.offersLauncher;
                int companionValue = PersonalizedOffersActivity.NONE;
                String customerId = details.customerId;
                launcher.launch(app.intents.IntentFactory.personalizedOffersIntent(fragment.requireContext(), customerId));
                break;
            // Same as case 3; the early return here yields the same Unit as the break.
            default:
                launcher = fragment.offersLauncher;
                companionValue = PersonalizedOffersActivity.NONE;
                customerId = details.customerId;
                launcher.launch(app.intents.IntentFactory.personalizedOffersIntent(fragment.requireContext(), customerId));
                return unit;
        }

        return unit;
    }
}
