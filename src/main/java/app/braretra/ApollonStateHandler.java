/*
 * Drives a package screen from two kinds of input, selected by variant. Variant 0 receives UiState
 * values from a load and, on success, rebuilds the screen from an ApollonInfo. It stores the
 * contract title, clears the package list, shows the contract status and adds one card per package
 * unless the contract is blocked or on hold, then shows the footer and reveals the content. Any
 * other variant receives the Response of a finished package action, shows a message, hides the
 * content and relaunches ApollonInfoLoader in the view model's scope. Each card's button gets a
 * PackageButtonClickHandler bound to this activity.
 */
package app.braretra;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import retrofit2.Response;

import java.util.List;

import app.ui.listeners.ClickRouter;
import app.data.fetch.ApollonInfoLoader;
import app.data.fetch.BasketViewModel;
import app.dialogs.ResponseHandler;
import app.domain.ActionType;
import me.mtel.android.domain.dto.ContractStatus;
import app.network.ErrorResult;
import app.network.ProgressResult;
import app.network.SuccessResult;
import app.network.UiState;
import app.task.ActionRunnable;
import app.ui.binding.ScrollScreenBinding;
import app.dialogs.DialogUtils;
import app.views.ViewUtils;

import me.mtel.android.domain.dto.Amount;
import me.mtel.android.domain.dto.ApollonInfo;
import me.mtel.android.ui.brareTra.ApollonActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.NoWhenBranchMatchedException;

/**
 * One Function1 class covers two callbacks of the same activity. The variant must match the
 * argument type invoke will receive, or the cast at the top of the branch throws
 * ClassCastException.
 */
public final class ApollonStateHandler implements Function1 {
    // 0: renders the loaded contract state, otherwise: handles a finished package action
    public final int variant;
    /**
     * Each view step reads activity.binding afresh, so the binding must be set before either
     * variant runs.
     */
    public final ApollonActivity activity;

    public ApollonStateHandler(ApollonActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Both branches return the same Unit.INSTANCE value. The result carries no data, so callers should
     * only rely on the side effects on the activity.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    UiState state = (UiState) o;
                    int mode = ApollonActivity.DEFAULT_MODE;
                    boolean isProgress = state instanceof ProgressResult;
                    ApollonActivity apollonActivity = this.activity;
                    // Progress only toggles the spinner and error only shows a retry view. Only a
                    // SuccessResult rebuilds the screen, and any other UiState subtype ends in
                    // NoWhenBranchMatchedException.
                    if (isProgress) {
                        ScrollScreenBinding binding = apollonActivity.binding;
                        // A null binding is never tolerated here or below. Intrinsics.throwUninitializedPropertyAccessException gets the field
                        // name, and if it returns, throw null raises a NullPointerException.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Only the progress view is touched, and content and error views keep
                        // their current state.
                        boolean isLoading = ((ProgressResult) state).isLoading;
                        ViewUtils.setVisible(binding.progress, isLoading);
                    } else if (state instanceof ErrorResult) {
                        ScrollScreenBinding binding = apollonActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // When showNoRights returns true the branch returns at once, so no retry
                        // view is added on top of what that method showed.
                        if (apollonActivity.showNoRights((ErrorResult) state)) return unit;
                        // The retry runnable is built with the activity and placed into the error
                        // container by DialogUtils.showError.
                        ActionRunnable retry = new ActionRunnable(18, apollonActivity);
                        DialogUtils.showError(binding.errorContainer, retry);
                    } else {
                        if (!(state instanceof SuccessResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // data is cast to ApollonInfo without a check, so a SuccessResult carrying
                        // another type throws ClassCastException.
                        ApollonInfo info = (ApollonInfo) ((SuccessResult) state).data;
                        String contractTitle = info.contractTitle;
                        // A null contract title leaves the value from an earlier load in place
                        // instead of clearing it.
                        if (contractTitle != null) {
                            apollonActivity.contractTitle = contractTitle;
                        }
                        ScrollScreenBinding binding = apollonActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Old cards are removed first, so a second SuccessResult replaces the list
                        // rather than appending to it.
                        binding.packagesContainer.removeAllViews();
                        ScrollScreenBinding statusBinding = apollonActivity.binding;
                        if (statusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout container = statusBinding.packagesContainer;
                        FrameLayout statusContainer = statusBinding.statusContainer;
                        ContractStatus status = info.status;
                        // Status is rendered before any card is added, for every status including
                        // BLOCKED and ON_HOLD.
                        apollonActivity.showContractStatus(container, statusContainer, status);
                        // A null status passes this test too, so cards are built for it, and only
                        // BLOCKED and ON_HOLD skip the loop.
                        if (status != ContractStatus.BLOCKED && status != ContractStatus.ON_HOLD) {
                            List packages = info.packages;
                            // A null package list adds no cards but still falls through to the
                            // footer and reveal steps.
                            if (packages != null) {
                                for (ApollonInfo.ApollonPackage apollonPackage : (List<ApollonInfo.ApollonPackage>) packages) {
                                    boolean deactivate;
                                    // Only DEACTIVATE marks a card as deactivating, and ACTIVATE,
                                    // CHANGE and null all give false. The same flag goes to the
                                    // card and to the click handler, where it selects the cancel
                                    // dialog.
                                    if (apollonPackage.action == ActionType.DEACTIVATE) {
                                        deactivate = true;
                                    } else {
                                        deactivate = false;
                                    }
                                    ScrollScreenBinding packageBinding = apollonActivity.binding;
                                    if (packageBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Amount price = apollonPackage.price;
                                    String priceText = price != null ? price.formattedValue : null;
                                    Amount promoPrice = apollonPackage.promoPrice;
                                    String promoPriceText = promoPrice != null ? promoPrice.formattedValue : null;
                                    // promoFlag is true only when a promo price exists and its
                                    // value equals 0.0 as a Double. A value of 0.0 gives true, 4.5
                                    // gives false, and a missing promo price compares null with
                                    // 0.0 and gives false.
                                    boolean promoFlag = Intrinsics.areEqual(promoPrice != null ? Double.valueOf(promoPrice.value) : null, 0.0);
                                    // Variant 0 makes the handler treat the stored object as an
                                    // ApollonInfo.ApollonPackage.
                                    PackageButtonClickHandler clickHandler = new PackageButtonClickHandler(deactivate,
                                            apollonActivity, apollonPackage, 0);
                                    boolean active = apollonPackage.active;
                                    boolean highlighted = apollonPackage.highlighted;
                                    LinearLayout packagesContainer = packageBinding.packagesContainer;
                                    String title = apollonPackage.title;
                                    // The title is passed twice and the button text is null, so no
                                    // label is supplied from here, and the card is added straight
                                    // to packagesContainer.
                                    BaseContractActivity.addPackageCard(apollonActivity, packagesContainer, 2131230925,
                                            null, title, title, apollonPackage.description, apollonPackage.details,
                                            null, priceText, promoPriceText, apollonPackage.validity, deactivate,
                                            active, promoFlag, highlighted, clickHandler, 132);
                                }
                            }
                        } else {
                            // For BLOCKED or ON_HOLD, the package title and description are hidden
                            // instead of building cards.
                            ScrollScreenBinding titleBinding = apollonActivity.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtils.hide(titleBinding.packagesTitle);
                            ScrollScreenBinding descriptionBinding = apollonActivity.binding;
                            if (descriptionBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtils.hide(descriptionBinding.packagesDescription);
                        }
                        ScrollScreenBinding footerBinding = apollonActivity.binding;
                        if (footerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Footer display and its click listener apply for every status, including
                        // blocked contracts.
                        ViewUtils.show(footerBinding.footer.root);
                        ScrollScreenBinding clickBinding = apollonActivity.binding;
                        if (clickBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A new ClickRouter bound to the activity replaces any listener set by an
                        // earlier success.
                        clickBinding.footer.root.setOnClickListener(new ClickRouter(14, apollonActivity));
                        ScrollScreenBinding contentBinding = apollonActivity.binding;
                        if (contentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reveal runs last, after the list is rebuilt and the footer is wired.
                        ViewUtils.reveal(contentBinding.content);
                    }
                    return unit;
                }
            default:
                {
                    // The action's response body is never read, and only its non-null check
                    // matters before the message is shown.
                    Response response = (Response) o;
                    int mode = ApollonActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(response, "it");
                    ApollonActivity apollonActivity = this.activity;
                    ScrollScreenBinding binding = apollonActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String message = apollonActivity.getString(2131951655);
                    // The message is posted on the coordinator view whatever the response status,
                    // since this branch does not inspect it.
                    ResponseHandler.showMessage(binding.coordinator, message);
                    ScrollScreenBinding contentBinding = apollonActivity.binding;
                    if (contentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Content stays hidden until a success state passes through variant 0, the
                    // only place in this file that reveals it.
                    ViewUtils.hide(contentBinding.content);
                    BasketViewModel viewModel = (BasketViewModel) apollonActivity.viewModel.getValue();
                    String title = viewModel.title;
                    // The reload runs only when the view model has both a title and a result
                    // LiveData, and otherwise the content remains hidden with no reload.
                    if (title != null) {
                        MutableLiveData result = viewModel.result;
                        if (result != null) {
                            // ApollonInfoLoader receives the view model's result and title and is
                            // launched in the view model's scope.
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ApollonInfoLoader(result, title, null), 3);
                        }
                    }
                    return unit;
                }
        }
    }
}
