/*
 * Packs one of several OverviewTelFragment service-detail actions into a no-argument callback,
 * chosen by the integer code i. Codes 0, 1 and 2 have their own branches, and any other code falls
 * to the default branch. Code 0 shows a confirmation dialog whose confirm callback is another
 * instance with code 3, which reaches the default branch and launches the unsuspend coroutine.
 * Both constructors set the same three fields and differ only in parameter order.
 */
package app.overview;

import android.content.Context;

import kotlin.Unit;

import app.companion.FragmentCompanion;
import app.intents.IntentFactory;
import app.views.ViewUtils;
import me.mtel.android.domain.dto.ServiceDetails;
import me.mtel.android.ui.PersonalizedOffersActivity;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;

public final class ServiceDetailsAction implements Function0 {

    /**
     * Branch selector, read on each invoke; it is final, so an instance always runs the same
     * branch.
     */
    public final int i;
    public final OverviewTelFragment owner;
    public final ServiceDetails details;

    public ServiceDetailsAction(OverviewTelFragment fragment, ServiceDetails serviceDetails, int i2) {
        this.i = i2;
        this.owner = fragment;
        this.details = serviceDetails;
    }

    @Override
    public final Object invoke() {
        String str = null;
        Unit unit = Unit.INSTANCE;
        int i2 = this.i;
        ServiceDetails details = this.details;
        OverviewTelFragment fragment = this.owner;
        switch (i2) {
            case 0: {
                FragmentCompanion companion = OverviewTelFragment.Companion;
                Context ctx = fragment.requireContext();
                String title = fragment.getString(2131952422);
                ServiceDetails.UnsuspendedPrice unsuspendedPrice = details.unsuspendedPrice;
                // The message is formatted with the unsuspended price text, or with null when
                // details has no unsuspendedPrice. Confirming runs code 3, which reaches the
                // default branch.
                ViewUtils.showConfirmDialog(ctx, title, fragment.getString(2131952421, unsuspendedPrice != null ? unsuspendedPrice.formattedValue : str), 2131951919, new ServiceDetailsAction(details, fragment, 3));
                return unit;
            }
            case 1: {
                ActivityResultLauncher personalizedOffersResultLauncher = fragment.offersLauncher;
                int none = PersonalizedOffersActivity.NONE;
                // Opens the personalized-offers screen for details.customerId through
                // offersLauncher, so the result comes back to that launcher's registered callback.
                personalizedOffersResultLauncher.launch(IntentFactory.createIntent(fragment.requireContext(), details.customerId));
                return unit;
            }
            case 2: {
                FragmentCompanion companion = OverviewTelFragment.Companion;
                String str2 = details.subscriberIdentity;
                // Without a subscriber identity there is nothing to load, so nothing happens. The
                // ServiceRefreshAction with code 1 that is passed along calls observeOverview.
                if (str2 != null) {
                    fragment.startSubscriberLoad(fragment.getBinding().cardInfo, fragment.getBinding().errorContainer, str2, new ServiceRefreshAction(fragment, 1));
                }
                return unit;
            }
            default: {
                FragmentCompanion companion = OverviewTelFragment.Companion;
                String str3 = details.subscriberIdentity;
                if (str3 != null) {
                    // Runs in the fragment's lifecycle scope, so the unsuspend work is cancelled
                    // if the fragment is destroyed first.
                    CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new UnsuspendProtectionCoroutine(fragment, str3), 3);
                }
                return unit;
            }
        }
    }

    public ServiceDetailsAction(ServiceDetails serviceDetails, OverviewTelFragment fragment, int i2) {
        this.i = i2;
        this.details = serviceDetails;
        this.owner = fragment;
    }
}
