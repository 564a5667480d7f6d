package app.ui.actions;

import androidx.lifecycle.LifecycleScopes;
import androidx.lifecycle.StateLiveData;

import app.coroutines.CoroutineScopeUtils;
import app.functions.Supplier;
import app.kotlin.UnitValue;
import app.viewmodels.LoadNotificationJob;
import app.viewmodels.NotificationDetailsViewModel;

import me.mtel.android.ui.NotificationDetailsActivity;

/**
 * Dialog actions for the notification screen. caseIndex 0 closes it; 1 and any other value reload
 * the notification.
 */
public final class NotificationDetailsAction implements Supplier {
    public final int caseIndex;
    public final NotificationDetailsActivity activity;

    public NotificationDetailsAction(NotificationDetailsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        NotificationDetailsActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                int i = NotificationDetailsActivity.defaultCode;
                activity.closeScreen();
                return unit;
            }
            case 1: {
                int i2 = NotificationDetailsActivity.defaultCode;
                // Reload happens only when the view model has both an id and a state holder;
                // otherwise the action does nothing and raises no error. The job runs in
                // viewModelScope, so clearing the view model cancels it.
                NotificationDetailsViewModel viewModel = (NotificationDetailsViewModel) activity.viewModel.getValue();
                String str = viewModel.notificationId;
                if (str != null) {
                    StateLiveData stateLiveData = viewModel.state;
                    if (stateLiveData != null) {
                        CoroutineScopeUtils.launch(LifecycleScopes.getViewModelScope(viewModel), null, null, new LoadNotificationJob(stateLiveData, str, null), 3);
                    }
                }
                return unit;
            }
            default: {
                int i3 = NotificationDetailsActivity.defaultCode;
                NotificationDetailsViewModel viewModel2 = (NotificationDetailsViewModel) activity.viewModel.getValue();
                String str2 = viewModel2.notificationId;
                if (str2 != null) {
                    StateLiveData stateLiveData2 = viewModel2.state;
                    if (stateLiveData2 != null) {
                        CoroutineScopeUtils.launch(LifecycleScopes.getViewModelScope(viewModel2), null, null, new LoadNotificationJob(stateLiveData2, str2, null), 3);
                    }
                }
                return unit;
            }
        }
    }
}
