/*
 * Handles clicks for buttons of OverviewMobileFragment, with actionType choosing which screen to
 * open. Every branch reads the fragment's phoneNumber, throwing if it has not been set, and builds
 * an explicit Intent carrying it. Cases 0 and 1 open their activity with startActivity and get
 * nothing back. Case 2 onward go through the fragment's offersLauncher, so the results of those
 * activities are delivered to the callback the fragment registered with it.
 */
package app.overview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import me.mtel.android.ui.MobileAddOnsActivity;
import me.mtel.android.ui.RoamingSettingsActivity;
import me.mtel.android.ui.TariffsActivity;
import me.mtel.android.ui.TopUpActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick a branch; any other value falls to default.
     */
    public final int actionType;
    public final OverviewMobileFragment fragment;

    public NavigationClickListener(OverviewMobileFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OverviewMobileFragment fragment = this.fragment;
        switch (this.actionType) {
            case 0:
                app.companion.FragmentCompanion companion = OverviewMobileFragment.sharedFactory;
                int companionValue = RoamingSettingsActivity.defaultValue;
                Context context = fragment.requireContext();
                String iccid = fragment.phoneNumber;
                // A null phoneNumber means the lateinit property was never set, and the Kotlin
                // helper throws UninitializedPropertyAccessException naming it. The throw null
                // after it is never reached but ends the branch for the compiler.
                if (iccid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                Intent intent = new Intent(context, RoamingSettingsActivity.class);
                // Only this branch sends the number under the key "subscriberIdentity"; the others
                // use "phoneNumber". Each receiving activity has to read the key it is sent.
                intent.putExtra("subscriberIdentity", iccid);
                // Started with startActivity, so nothing comes back to the fragment when the
                // roaming screen closes.
                fragment.startActivity(intent);
                break;
            case 1:
                companion = OverviewMobileFragment.sharedFactory;
                companionValue = TariffsActivity.defaultValue;
                Context context2 = fragment.requireContext();
                String msisdn = fragment.phoneNumber;
                if (msisdn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                Intent intent2 = new Intent(context2, TariffsActivity.class);
                intent2.putExtra("phoneNumber", msisdn);
                fragment.startActivity(intent2);
                break;
            case 2:
                // Launching through the registered launcher, not startActivity, is what routes
                // this activity's result back to the fragment.
                ActivityResultLauncher launcher = fragment.offersLauncher;
                companionValue = MobileAddOnsActivity.defaultValue;
                Context context3 = fragment.requireContext();
                String phone = fragment.phoneNumber;
                if (phone == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                Intent intent3 = new Intent(context3, MobileAddOnsActivity.class);
                intent3.putExtra("phoneNumber", phone);
                launcher.launch(intent3);
                break;
            case 3:
                launcher = fragment.offersLauncher;
                companionValue = TopUpActivity.DEFAULT_VALUE;
                Context context4 = fragment.requireContext();
                String msisdn2 = fragment.phoneNumber;
                if (msisdn2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                // The promo message is read from the view model at click time, not when the
                // listener is built, so it reflects the latest loaded value and may be null. It
                // travels under the key "tpUpPromoMessage", which a reader must use exactly as
                // written.
                String promoMessage = fragment.getViewModel().topUpPromoMessage;
                Intent intent4 = new Intent(context4, TopUpActivity.class);
                intent4.putExtra("phoneNumber", msisdn2);
                intent4.putExtra("tpUpPromoMessage", promoMessage);
                launcher.launch(intent4);
                break;
            // Builds the same intent as case 2, and default builds the same intent as case 3, so
            // two type values lead to each of these screens.
            case 4:
                launcher = fragment.offersLauncher;
                companionValue = MobileAddOnsActivity.defaultValue;
                Context context5 = fragment.requireContext();
                String iccid2 = fragment.phoneNumber;
                if (iccid2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                Intent intent5 = new Intent(context5, MobileAddOnsActivity.class);
                intent5.putExtra("phoneNumber", iccid2);
                launcher.launch(intent5);
                break;
            default:
                launcher = fragment.offersLauncher;
                companionValue = TopUpActivity.DEFAULT_VALUE;
                context3 = fragment.requireContext();
                String phone2 = fragment.phoneNumber;
                if (phone2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                String promoMessage2 = fragment.getViewModel().topUpPromoMessage;
                Intent intent6 = new Intent(context3, TopUpActivity.class);
                intent6.putExtra("phoneNumber", phone2);
                intent6.putExtra("tpUpPromoMessage", promoMessage2);
                launcher.launch(intent6);
                break;
        }
    }
}
