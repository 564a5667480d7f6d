package app.task;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.account.ui.BenefitsFragment;
import app.account.ui.BillsFragment;
import app.account.ui.SupportFragment;
import app.data.fetch.DetailViewModel;
import app.data.fetch.LoginViewModel;
import app.data.fetch.LogoutViewModel;
import app.data.fetch.NotificationViewModel;
import app.data.fetch.SyncViewModel;
import app.overview.OverviewMobileFragment;
import app.overview.OverviewNetFragment;
import app.overview.OverviewTelFragment;
import app.overview.TvOverviewFragment;
import app.registration.RegistrationStartFragment;
import app.views.ViewUtils;

import me.mtel.android.domain.dto.AddOnCategory;
import me.mtel.android.ui.CreditCardManagementActivity;
import me.mtel.android.ui.EBillActivity;
import me.mtel.android.ui.NotificationsActivity;
import me.mtel.android.ui.PaymentChooseActivity;
import me.mtel.android.ui.StandingOrderManageActivity;
import me.mtel.android.ui.StandingOrdersActivity;
import me.mtel.android.ui.TariffsActivity;
import me.mtel.android.ui.TopUpActivity;

/**
 * R8-merged callbacks, one behaviour per kind. Activity results (6, 7, 9-14, 18, 19, 21-24): a
 * RESULT_OK from the launched screen reloads the target's data, or passes the result on. 8 names
 * the add-on category tabs, 20 and 25 handle Play-services task results.
 */
public final class ObserverAction implements ActivityResultCallback<ActivityResult>,
        TabLayoutMediator.TabConfigurationStrategy, OnCompleteListener {
    public final int kind;
    public final Object target;

    public ObserverAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        boolean ok = result.getResultCode() == Activity.RESULT_OK;
        switch (kind) {
            case 6: {
                // Payment page in add-card mode: a screen opened only to add a card reports back
                // and closes; the card list reloads after a card was added.
                CreditCardManagementActivity activity = (CreditCardManagementActivity) target;
                if (activity.getIntent().getBooleanExtra("addMode", false)) {
                    activity.setResult(result.getResultCode());
                    activity.finish();
                } else if (ok) {
                    ((LogoutViewModel) activity.viewModel.getValue()).load();
                }
                return;
            }
            case 7:
                // E-bill address or e-mail changed.
                if (ok) {
                    ((NotificationViewModel) ((EBillActivity) target).viewModel.getValue()).load();
                }
                return;
            case 9:
                // A notification was read or deleted in its details screen.
                if (ok) {
                    ((NotificationsActivity) target).getViewModel().refresh();
                }
                return;
            case 10:
            case 14:
                // The payment page reported a completed payment: pass it on and close.
                if (ok) {
                    Activity activity = (Activity) target;
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                return;
            case 11:
                // A card was added for the standing order: reload the form with the new card.
                if (ok) {
                    StandingOrderManageActivity activity = (StandingOrderManageActivity) target;
                    activity.loadData(activity.code == null);
                }
                return;
            case 12:
                if (ok) {
                    ((StandingOrdersActivity) target).loadStandingOrders();
                }
                return;
            case 13: {
                // The details screen confirmed a tariff: its id comes back in "id".
                Intent data = result.getData();
                String id = data != null ? data.getStringExtra("id") : null;
                if (ok && id != null) {
                    ((TariffsActivity) target).loadTariffs(id);
                }
                return;
            }
            case 18:
                if (ok) {
                    ((SyncViewModel) ((BenefitsFragment) target).viewModel$delegate.getValue()).load();
                }
                return;
            case 19:
                if (ok) {
                    // The paid bills leave the selection; the reload shows what is still owed.
                    ((BillsFragment) target).selectedBills.clear();
                    ((BillsFragment) target).updateTotals();
                    ((LoginViewModel) ((BillsFragment) target).viewModel.getValue()).load();
                }
                return;
            case 21:
                if (ok) {
                    ((OverviewMobileFragment) target).getViewModel().reload();
                }
                return;
            case 22:
                if (ok) {
                    ((DetailViewModel) ((OverviewNetFragment) target).viewModel.getValue()).reload();
                }
                return;
            case 23:
                if (ok) {
                    ((DetailViewModel) ((OverviewTelFragment) target).viewModel.getValue()).reload();
                }
                return;
            default:
                // 24: TV add-ons changed.
                if (ok) {
                    ((DetailViewModel) ((TvOverviewFragment) target).viewModel.getValue()).reload();
                }
        }
    }

    /** Kind 8: tab titles are the names of the add-on categories (target is their list). */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((AddOnCategory) ((List) target).get(position)).name);
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 25) {
            // The SMS Retriever could not start: no code will arrive, so stop listening.
            if (!task.isSuccessful()) {
                ((RegistrationStartFragment) target).unregisterSmsReceiver();
            }
            return;
        }
        // Kind 20: the push token lookup that precedes logout has finished. With a token, this
        // device stops getting the account's pushes first (DELETE pushtoken), then logs out.
        SupportFragment fragment = (SupportFragment) target;
        String token = task.isSuccessful() ? (String) task.getResult() : null;
        if (token != null) {
            coroutines.CoroutineScopeUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                    new app.ui.actions.PushTokenUnregisterJob(fragment, token), 3);
            return;
        }
        ViewUtils.hide(fragment.getBinding().progressView);
        fragment.getBinding().submitButton.setEnabled(true);
        fragment.getBinding().submitButton.setAlpha(1f);
        fragment.logout();
    }
}
