/*
 * Runs one of four actions on a given ServiceDetails for OverviewNetFragment, chosen by kind. Kind
 * 0 asks for confirmation, 1 opens personalized offers, 2 starts unsuspending protection, and any
 * other kind reloads subscriber data into the protection row. The confirm button of kind 0's alert
 * runs a new kind 2 instance, so from that alert unsuspending starts on confirmation.
 */
package app.overview;

import coroutines.CoroutineScopeUtils;
import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import app.intents.IntentFactory;
import app.ui.binding.RowBinding;
import app.views.ViewUtils;
import android.content.Context;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import me.mtel.android.domain.dto.ServiceDetails;

public final class ServiceDetailsAction2 implements Function0 {
    public final int kind;
    public final OverviewNetFragment fragment;
    public final ServiceDetails details;

    public ServiceDetailsAction2(OverviewNetFragment overviewNetFragment, ServiceDetails details, int i) {
        kind = i;
        fragment = overviewNetFragment;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        Unit t = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                OverviewNetFragment this$0 = fragment;
                ServiceDetails details = this.details;

                Context context = this$0.requireContext();
                String string = this$0.getString(2131952422);
                // The price's formatted value fills the description; without a price the argument
                // is null.
                String description = this$0.getString(2131952421, details.unsuspendedPrice != null ? details.unsuspendedPrice.formattedValue : null);
                // This instance is only handed to the alert and runs when the alert's confirm
                // button is pressed.
                ServiceDetailsAction2 unsuspendAction = new ServiceDetailsAction2(details, this$0, 2);

                ViewUtils.showAlert(context, string, description, 2131951919, unsuspendAction);
                break;
            }
            case 1:
                OverviewNetFragment this$1 = fragment;
                ServiceDetails details2 = this.details;

                ActivityResultLauncher launcher = this$1.offersLauncher;
                // customerId is passed into the personalized-offers intent, and the result returns
                // through the fragment's offersLauncher.
                launcher.launch(IntentFactory.personalizedOffersIntent(this$1.requireContext(), details2.customerId));
                break;
            case 2: {
                OverviewNetFragment this$2 = fragment;
                ServiceDetails details3 = this.details;

                String id = details3.subscriberIdentity;
                // Without a subscriber identity, kind 2 and the default kind both do nothing.
                if (id != null) {
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this$2), null, null, new AltUnsuspendProtectionAction(this$2, id), 3);
                }
                break;
            }
            default: {
                OverviewNetFragment this$3 = fragment;
                ServiceDetails details4 = this.details;

                String id2 = details4.subscriberIdentity;
                if (id2 != null) {
                    RowBinding binding = this$3.getBinding().protectionRow;
                    FrameLayout loadingContainer = this$3.getBinding().loadingContainer;
                    OverviewRetryAction retryAction = new OverviewRetryAction(this$3, 1);
                    // On retry, OverviewRetryAction kind 1 makes the fragment call observeDevice.
                    this$3.startSubscriberLoad(binding, loadingContainer, id2, retryAction);
                }
                break;
            }
        }
        return t;
    }

    /**
     * Same as the constructor above, with the first two parameters swapped.
     */
    public ServiceDetailsAction2(ServiceDetails details, OverviewNetFragment overviewNetFragment, int i) {
        kind = i;
        this.details = details;
        fragment = overviewNetFragment;
    }
}
