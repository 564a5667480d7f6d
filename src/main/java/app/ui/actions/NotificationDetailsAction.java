/*
 * No-argument action for the notification details screen. Index 0 closes the screen, while 1 and
 * any other value request the notification again; NotificationDetailsRenderer uses 1 and 2 as the
 * retry actions of its response-error and connection-error dialogs. The reload starts a
 * NotificationLoader coroutine in the view model's scope, given the dealers LiveData and the
 * notification id.
 */
package app.ui.actions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.data.fetch.AddressViewModel;
import app.data.fetch.NotificationLoader;
import coroutines.CoroutineScopeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.mtel.android.ui.NotificationDetailsActivity;

public final class NotificationDetailsAction implements Function0 {
    public final int caseIndex;
    public final NotificationDetailsActivity activity;

    public NotificationDetailsAction(NotificationDetailsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NotificationDetailsActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                int i = NotificationDetailsActivity.defaultCode;
                activity.closeScreen();
                return unit;
            }
            case 1: {
                int i2 = NotificationDetailsActivity.defaultCode;
                AddressViewModel viewModel = (AddressViewModel) activity.viewModel.getValue();
                String str = viewModel.id;
                // Nothing happens when either the id or the dealers LiveData is null, so such a
                // retry is dropped without any feedback.
                if (str != null) {
                    MutableLiveData stateLiveData = viewModel.dealers;
                    if (stateLiveData != null) {
                        // viewModelScope ties the reload to the view model, so it is cancelled
                        // only when that view model is cleared.
                        CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new NotificationLoader(stateLiveData, str), 3);
                    }
                }
                return unit;
            }
            default: {
                int i3 = NotificationDetailsActivity.defaultCode;
                AddressViewModel viewModel2 = (AddressViewModel) activity.viewModel.getValue();
                String str2 = viewModel2.id;
                if (str2 != null) {
                    MutableLiveData stateLiveData2 = viewModel2.dealers;
                    if (stateLiveData2 != null) {
                        CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new NotificationLoader(stateLiveData2, str2), 3);
                    }
                }
                return unit;
            }
        }
    }
}
