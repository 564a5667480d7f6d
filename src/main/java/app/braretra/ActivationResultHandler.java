/*
 * Turns the result of a finished activation or status-change request into screen feedback for one
 * of four contract activities, chosen by variant. Each invoke casts its argument to a retrofit
 * Response and the stored activity to the subclass that variant expects. It then shows a success
 * dialog or an error message, based on the isSuccess flag fixed at construction. After either
 * outcome it hides the activity's scrolling content. When the activity's view model has both a
 * title and a result LiveData, it launches a loader in that view model's scope to fetch the
 * service data again.
 */
package app.braretra;

import app.data.fetch.CoverageViewModel;
import app.data.fetch.DigitalServiceInfoLoader;
import app.data.fetch.DigitalServicePackageLoader;
import app.data.fetch.ReviewInfoLoader;
import app.data.fetch.ReviewViewModel;
import app.data.fetch.SafeNetInfoLoader;
import app.data.fetch.SettingsViewModel;
import app.data.fetch.SupportViewModel;
import app.dialogs.ResponseHandler;
import app.ui.binding.CardItemBinding;
import app.ui.binding.FrameScreenBinding;
import app.ui.binding.ProfileScreenBinding;
import app.views.ViewUtils;

import retrofit2.Response;

import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import me.mtel.android.R;
import me.mtel.android.domain.dto.ActivationCodeResponse;
import me.mtel.android.domain.dto.ActivationLinkResponse;
import me.mtel.android.ui.brareTra.DeezerActivity;
import me.mtel.android.ui.brareTra.HboActivity;
import me.mtel.android.ui.brareTra.MoveActivity;
import me.mtel.android.ui.brareTra.SafeNetActivity;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

/**
 * One Function1 class serves four screens, and variant picks the branch, so the activity passed in
 * must match it or the cast inside invoke throws ClassCastException.
 */
public final class ActivationResultHandler implements Function1 {
    // 0: Deezer, 1: HBO, 2: Move, otherwise: SafeNet
    public final int variant;
    /**
     * Held as the shared base type and downcast per variant inside invoke.
     */
    public final BaseContractActivity activity;
    /**
     * Decided by the caller before invoke runs, and invoke never inspects the response status
     * itself.
     */
    public final boolean isSuccess;

    /**
     * Sets variant to 3, which no case lists, so calls land in the default branch, as they do for
     * any value other than 0, 1 or 2.
     */
    public ActivationResultHandler(SafeNetActivity activity, boolean isSuccess) {
        this.variant = 3;
        this.activity = activity;
        this.isSuccess = isSuccess;
    }

    /**
     * Takes the variant explicitly, and for variants 0 to 2 the activity must be the subclass that
     * branch casts to.
     */
    public ActivationResultHandler(boolean isSuccess, BaseContractActivity activity, int variant) {
        this.variant = variant;
        this.isSuccess = isSuccess;
        this.activity = activity;
    }

    /**
     * Runs exactly one branch and returns Unit.INSTANCE. The argument must be a non-null Response,
     * since a null one fails checkNotNullParameter with the parameter name it.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        boolean success = this.isSuccess;
        BaseContractActivity baseContractActivity = this.activity;
        switch (this.variant) {
            case 0:
                {
                    Response response = (Response) o;
                    int mode = DeezerActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(response, "it");
                    DeezerActivity deezerActivity = (DeezerActivity) baseContractActivity;
                    if (success) {
                        Object body = response.body();
                        // The body is read only when it is an ActivationLinkResponse. A null or
                        // differently typed body yields a null link, and the dialog is still shown
                        // with it.
                        ActivationLinkResponse activationLinkResponse = body instanceof ActivationLinkResponse ? (ActivationLinkResponse) body : null;
                        String activationLink = activationLinkResponse != null ? activationLinkResponse.activationLink : null;
                        deezerActivity.showDialog(deezerActivity.getString(R.string.activation_dialog_title), deezerActivity.getString(R.string.activation_dialog_subtitle), deezerActivity.getString(R.string.open_deezer), activationLink, false, "deezer.android.app");
                    } else {
                        // Failure shows the error message through ResponseHandler.showMessage on
                        // the header view instead of opening a dialog.
                        FrameScreenBinding binding = deezerActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String message = deezerActivity.getString(R.string.deezer_activation_error_message);
                        ResponseHandler.showMessage(binding.header, message);
                    }
                    FrameScreenBinding scrollBinding = deezerActivity.binding;
                    if (scrollBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hidden after both outcomes, whether a dialog or an error message was shown.
                    ViewUtils.hide(scrollBinding.scrollView);
                    // getValue supplies the view model, cast to SupportViewModel for this variant,
                    // and a different type throws ClassCastException.
                    SupportViewModel supportViewModel = (SupportViewModel) deezerActivity.viewModel.getValue();
                    String title = supportViewModel.title;
                    // A reload starts only when both title and result are non-null. If either is
                    // null the branch ends with nothing refetched and no error.
                    if (title != null) {
                        MutableLiveData result = supportViewModel.result;
                        if (result != null) {
                            // The loader receives the result LiveData and the title and runs in
                            // the view model's scope, so the fetch is tied to the view model
                            // rather than to this handler.
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(supportViewModel), null, null, new DigitalServicePackageLoader(result, title, null), 3);
                        }
                    }
                    break;
                }
            case 1:
                {
                    // Same flow as variant 0, but the success body is read as an
                    // ActivationCodeResponse, and a code, not a link, goes to the dialog.
                    Response response = (Response) o;
                    int mode = HboActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(response, "it");
                    HboActivity hboActivity = (HboActivity) baseContractActivity;
                    if (success) {
                        Object body = response.body();
                        // A body of another type or a null body gives a null code, and the dialog
                        // still opens.
                        ActivationCodeResponse activationCodeResponse = body instanceof ActivationCodeResponse ? (ActivationCodeResponse) body : null;
                        String activationCode = activationCodeResponse != null ? activationCodeResponse.activationCode : null;
                        hboActivity.showDialog(hboActivity.getString(R.string.hbo_activation_dialog_title), hboActivity.getString(R.string.hbo_activation_dialog_subtitle), hboActivity.getString(2131951829), activationCode, true, "com.wbd.stream");
                    } else {
                        FrameScreenBinding binding = hboActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String message = hboActivity.getString(R.string.hbo_activation_error_message);
                        ResponseHandler.showMessage(binding.header, message);
                    }
                    FrameScreenBinding scrollBinding = hboActivity.binding;
                    if (scrollBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.hide(scrollBinding.scrollView);
                    // Cast to CoverageViewModel here, and the reload uses DigitalServiceInfoLoader
                    // rather than the package loader used by variant 0.
                    CoverageViewModel coverageViewModel = (CoverageViewModel) hboActivity.viewModel.getValue();
                    String title = coverageViewModel.title;
                    if (title != null) {
                        MutableLiveData result = coverageViewModel.result;
                        if (result != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(coverageViewModel), null, null, new DigitalServiceInfoLoader(result, title, null), 3);
                        }
                    }
                    break;
                }
            case 2:
                {
                    // Variant 2 never reads the response body, and the response is only checked
                    // for null before the outcome is shown.
                    Response response = (Response) o;
                    int mode = MoveActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(response, "it");
                    MoveActivity moveActivity = (MoveActivity) baseContractActivity;
                    if (success) {
                        // Success opens the dialog through the static helper
                        // showDialogWithDefaults, which takes no link or code argument.
                        BaseContractActivity.showDialogWithDefaults(moveActivity, moveActivity.getString(R.string.order_move_dialog_title), moveActivity.getString(R.string.order_move_dialog_subtitle), moveActivity.getString(2131951829), "com.mtssi.supernova", 24);
                    } else {
                        ProfileScreenBinding binding = moveActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String message = moveActivity.getString(R.string.order_move_error_message);
                        // The message targets scrollContent cast to CoordinatorLayout, and the
                        // returned Snackbar is then anchored to the info card so it appears above
                        // that card.
                        Snackbar snackbar = ResponseHandler.showMessage((CoordinatorLayout) binding.scrollContent, message);
                        ProfileScreenBinding anchorBinding = moveActivity.binding;
                        if (anchorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        snackbar.setAnchorView(((CardItemBinding) anchorBinding.infoCard).card);
                    }
                    ProfileScreenBinding bioBinding = moveActivity.binding;
                    if (bioBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // contentScroll must be a NestedScrollView in Move's layout, or this cast throws.
                    ViewUtils.hide((NestedScrollView) bioBinding.contentScroll);
                    // Reloads through ReviewViewModel and ReviewInfoLoader under the same
                    // title-and-result guard as the other variants.
                    ReviewViewModel reviewViewModel = (ReviewViewModel) moveActivity.viewModel.getValue();
                    String title = reviewViewModel.title;
                    if (title != null) {
                        MutableLiveData result = reviewViewModel.result;
                        if (result != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(reviewViewModel), null, null, new ReviewInfoLoader(result, title, null), 3);
                        }
                    }
                    break;
                }
            default:
                {
                    Response response = (Response) o;
                    // Default branch, reached for variant 3 from the first constructor or any
                    // value other than 0, 1 or 2.
                    int mode = SafeNetActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(response, "it");
                    SafeNetActivity safeNetActivity = (SafeNetActivity) baseContractActivity;
                    ProfileScreenBinding binding = safeNetActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unlike the other variants, the content is hidden first and a message is
                    // shown for both outcomes, with no dialog opened.
                    ViewUtils.hide((ScrollView) binding.scrollContent);
                    // The flag only picks the text: isSuccess true gives
                    // change_status_message_available, and false gives
                    // change_status_message_not_available.
                    int messageId = success ? R.string.change_status_message_available : R.string.change_status_message_not_available;
                    ProfileScreenBinding messageBinding = safeNetActivity.binding;
                    if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // scrollContent is cast to ScrollView here, so this variant's layout must
                    // supply a ScrollView under that name.
                    ResponseHandler.showMessage((ScrollView) messageBinding.scrollContent, safeNetActivity.getString(messageId));
                    // Reload goes through SettingsViewModel under the same guard, and a null title
                    // or result skips it silently.
                    SettingsViewModel settingsViewModel = (SettingsViewModel) safeNetActivity.viewModel.getValue();
                    String title = settingsViewModel.title;
                    if (title != null) {
                        MutableLiveData result = settingsViewModel.result;
                        if (result != null) {
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SafeNetInfoLoader(result, title, null), 3);
                        }
                    }
                    break;
                }
        }
        // Every branch breaks to here, so callers get Unit.INSTANCE and no data.
        return unit;
    }
}
