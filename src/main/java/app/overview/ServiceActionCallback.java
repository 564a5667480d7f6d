/*
 * Zero-argument callback tying a TvOverviewFragment to one ServiceDetails, with the kind choosing
 * the step. Kind 1 shows a dialog with the unsuspended price, and its confirm button runs kind 0.
 * Kind 0 launches UnsuspendProtectionCoroutineAlt in the fragment's lifecycle scope with the
 * subscriber identity. Kinds 2 and 3 both start the offers activity through offersLauncher with
 * the customer id. Any other kind starts the subscriber load with an OverviewRefreshAction of kind
 * 0.
 */
package app.overview;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.companion.FragmentCompanion;
import coroutines.CoroutineScopeUtils;
import app.intents.IntentFactory;
import app.views.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.mtel.android.domain.dto.ServiceDetails;
import me.mtel.android.ui.PersonalizedOffersActivity;

public final class ServiceActionCallback implements Function0 {

    public final int kind;
    public final TvOverviewFragment fragment;
    public final ServiceDetails details;

    public ServiceActionCallback(TvOverviewFragment tvOverviewFragment, ServiceDetails serviceDetails, int i) {
        this.kind = i;
        this.fragment = tvOverviewFragment;
        this.details = serviceDetails;
    }

    @Override
    public final Object invoke() {
        // Stays null when there is no unsuspended price, so the dialog message is formatted with a
        // null argument.
        String noValue = null;
        Unit unit = Unit.INSTANCE;
        TvOverviewFragment fragment = this.fragment;
        ServiceDetails details = this.details;
        switch (this.kind) {
            case 0: {
                FragmentCompanion lazyFactory = TvOverviewFragment.cache;
                String subscriberIdentity = details.subscriberIdentity;
                // Without a subscriber identity, kind 0 does nothing.
                if (subscriberIdentity != null) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    UnsuspendProtectionCoroutineAlt function = new UnsuspendProtectionCoroutineAlt(fragment, subscriberIdentity, null);
                    // lifecycleScope cancels the coroutine when the fragment's lifecycle is
                    // destroyed.
                    CoroutineScopeUtils.launch(lifecycleScope, null, null, function, 3);
                }
                return unit;
            }
            case 1: {
                FragmentCompanion lazyFactory = TvOverviewFragment.cache;
                Context context = fragment.requireContext();
                String string = fragment.getString(2131952422);
                Object[] formatArgs = new Object[1];
                ServiceDetails.UnsuspendedPrice unsuspendedPrice = details.unsuspendedPrice;
                if (unsuspendedPrice != null) {
                    noValue = unsuspendedPrice.formattedValue;
                }
                formatArgs[0] = noValue;
                String msg = fragment.getString(2131952421, formatArgs);
                ViewUtils.showDialog(
                        context,
                        string,
                        msg,
                        2131951919,
                        new ServiceActionCallback(details, fragment, 0)
                );
                return unit;
            }
            case 2: {
                ActivityResultLauncher offersLauncher = fragment.offersLauncher;
                int none = PersonalizedOffersActivity.NONE;
                // Kinds 2 and 3 build the same intent; they differ only in the banner they are
                // attached to, personalized or plain.
                offersLauncher.launch(
                        IntentFactory.createIntent(fragment.requireContext(), details.customerId)
                );
                return unit;
            }
            case 3: {
                ActivityResultLauncher offersLauncher2 = fragment.offersLauncher;
                int none2 = PersonalizedOffersActivity.NONE;
                offersLauncher2.launch(
                        IntentFactory.createIntent(fragment.requireContext(), details.customerId)
                );
                return unit;
            }
            default: {
                FragmentCompanion lazyFactory = TvOverviewFragment.cache;
                String subscriberIdentity = details.subscriberIdentity;
                // Kind 4 comes from the suspension-protection dialog. A null identity skips the
                // load, and the refresh action reloads the service data once the load calls it.
                if (subscriberIdentity != null) {
                    fragment.startSubscriberLoad(fragment.getBinding().includedBinding, fragment.getBinding().buttonsLayout, subscriberIdentity, new OverviewRefreshAction(fragment, 0));
                }
                return unit;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, with the first two parameters in the other
     * order.
     */
    public ServiceActionCallback(ServiceDetails serviceDetails, TvOverviewFragment tvOverviewFragment, int i) {
        this.kind = i;
        this.details = serviceDetails;
        this.fragment = tvOverviewFragment;
    }

}
