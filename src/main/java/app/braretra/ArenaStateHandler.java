/*
 * Drives a contract package screen from two kinds of input, chosen by variant. Variant 0 turns
 * UiState updates into UI: progress toggles the spinner, errors show a retry view, and a success
 * rebuilds the list from an ArenaInfo with a labelled button per package. Each inactive package
 * offered as a change is placed under its own inflated header. Any other variant handles the
 * Response of a finished package action by showing a message, hiding the content and relaunching
 * ArenaInfoLoader. Each card gets a PackageButtonClickHandler that opens the confirmation dialog
 * for that package.
 */
package app.braretra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import retrofit2.Response;

import java.util.List;

import app.ui.listeners.ClickRouter;
import app.data.fetch.ArenaInfoLoader;
import app.data.fetch.InvoiceViewModel;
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

import me.mtel.android.R;
import me.mtel.android.domain.dto.Amount;
import me.mtel.android.domain.dto.ArenaInfo;
import me.mtel.android.ui.brareTra.ArenaActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.NoWhenBranchMatchedException;

/**
 * Variant and argument type must agree: variant 0 expects a UiState, and any other value expects a
 * non-null Response.
 */
public final class ArenaStateHandler implements Function1 {
    // 0: renders the loaded contract state, otherwise: handles a finished package action
    public final int variant;
    /**
     * The binding field of this activity is read before each view step, and a null value aborts
     * the update with an exception.
     */
    public final ArenaActivity activity;

    public ArenaStateHandler(ArenaActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    UiState state = (UiState) o;
                    int mode = ArenaActivity.DEFAULT_MODE;
                    boolean isProgress = state instanceof ProgressResult;
                    ArenaActivity arenaActivity = this.activity;
                    // Progress only toggles the spinner and error only shows retry. Success
                    // rebuilds the screen, and any other state type throws NoWhenBranchMatchedException.
                    if (isProgress) {
                        ScrollScreenBinding binding = arenaActivity.binding;
                        // A null binding always ends in an exception here and below. Intrinsics.throwUninitializedPropertyAccessException gets
                        // the field name, and if it returns, throw null raises a
                        // NullPointerException.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Only the progress view changes, and the list and error container keep
                        // their state.
                        boolean isLoading = ((ProgressResult) state).isLoading;
                        ViewUtils.setVisible(binding.progress, isLoading);
                    } else if (state instanceof ErrorResult) {
                        ScrollScreenBinding binding = arenaActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A true result from showNoRights ends the branch, so no retry view is
                        // added.
                        if (arenaActivity.showNoRights((ErrorResult) state)) return unit;
                        // The retry runnable is bound to the activity and handed to
                        // DialogUtils.showError with the error container.
                        ActionRunnable retry = new ActionRunnable(19, arenaActivity);
                        DialogUtils.showError(binding.errorContainer, retry);
                    } else {
                        if (!(state instanceof SuccessResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // data is cast to ArenaInfo unchecked, so any other payload throws
                        // ClassCastException.
                        ArenaInfo info = (ArenaInfo) ((SuccessResult) state).data;
                        String contractTitle = info.contractTitle;
                        // A null contract title keeps the title from an earlier load.
                        if (contractTitle != null) {
                            arenaActivity.contractTitle = contractTitle;
                        }
                        ScrollScreenBinding binding = arenaActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Clearing first makes a repeated success replace the cards and any change
                        // headers rather than stacking new ones under them.
                        binding.packagesContainer.removeAllViews();
                        ScrollScreenBinding statusBinding = arenaActivity.binding;
                        if (statusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout container = statusBinding.packagesContainer;
                        FrameLayout statusContainer = statusBinding.statusContainer;
                        ContractStatus status = info.status;
                        // Status is rendered before the list, for every status value.
                        arenaActivity.showContractStatus(container, statusContainer, status);
                        // A null status is neither BLOCKED nor ON_HOLD, so its packages are still
                        // listed.
                        if (status != ContractStatus.BLOCKED && status != ContractStatus.ON_HOLD) {
                            List packages = info.packages;
                            // With a null package list the loop is skipped, and the footer and
                            // reveal still run.
                            if (packages != null) {
                                for (ArenaInfo.ArenaPackage arenaPackage : (List<ArenaInfo.ArenaPackage>) packages) {
                                    // The label comes from the action: CHANGE, ACTIVATE and
                                    // DEACTIVATE each map to their own string resource.
                                    ActionType action = arenaPackage.action;
                                    int buttonTextId;
                                    // A null action throws NullPointerException from the enum
                                    // switch, and an action outside these three throws NoWhenBranchMatchedException.
                                    // Either way the loop stops, later packages get no card, and
                                    // content is never revealed.
                                    switch (action) {
                                        case CHANGE:
                                            buttonTextId = 2131951832;
                                            break;
                                        case ACTIVATE:
                                            buttonTextId = R.string.activate;
                                            break;
                                        case DEACTIVATE:
                                            buttonTextId = R.string.deactivate;
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    // Resolved once per package and passed to addPackageCard as
                                    // the button label.
                                    String buttonText = arenaActivity.getString(buttonTextId);
                                    // The action is read again from the package, and the header
                                    // test and the deactivate flag both use this value.
                                    ActionType change = ActionType.CHANGE;
                                    ActionType packageAction = arenaPackage.action;
                                    ViewGroup group;
                                    // The labelled block only sets group, the parent for this
                                    // package's card: either a frame inside a fresh header view or
                                    // the shared packagesContainer.
                                    changeHeader: {
                                        // an inactive package offered as a change gets its own header and frame
                                        if (packageAction == change && !arenaPackage.active) {
                                            ScrollScreenBinding headerBinding = arenaActivity.binding;
                                            if (headerBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            String headerText = arenaActivity.getString(2131951672);
                                            // The header layout is inflated against
                                            // packagesContainer with attachToRoot false, so layout
                                            // parameters come from the container but the view is
                                            // attached only once both required children are found.
                                            LayoutInflater layoutInflater = arenaActivity.getLayoutInflater();
                                            ViewGroup packagesContainer = headerBinding.packagesContainer;
                                            View view = layoutInflater.inflate(2131558545, packagesContainer, false);
                                            // missingId follows the lookup in progress, so the
                                            // exception names the first absent child: a missing
                                            // frame reports the first id, and a found frame with a
                                            // missing text view reports the second.
                                            int missingId = 2131362183;
                                            FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362183);
                                            if (layout != null) {
                                                missingId = 2131362184;
                                                TextView headerView = (TextView) ViewBindings.findChildViewById(view, 2131362184);
                                                if (headerView != null) {
                                                    // The inflated root must be a LinearLayout, or this
                                                    // cast throws ClassCastException.
                                                    LinearLayout headerRoot = (LinearLayout) view;
                                                    headerView.setText(headerText);
                                                    // The header is added to the list before the card
                                                    // goes into its frame, so each such package appears
                                                    // as header then card, and two inactive CHANGE
                                                    // packages produce two separate headers.
                                                    packagesContainer.addView(headerRoot);
                                                    // The card is placed inside the header's FrameLayout
                                                    // rather than directly in the list.
                                                    group = layout;
                                                    break changeHeader;
                                                }
                                            }
                                            // Reached only when a required child view is absent.
                                            // The resource name of that id makes up the exception
                                            // message, and nothing is added to the list for this
                                            // package.
                                            String resourceName = view.getResources().getResourceName(missingId);
                                            throw new NullPointerException("Missing required view with ID: "
                                                    .concat(resourceName));
                                        }
                                        ScrollScreenBinding listBinding = arenaActivity.binding;
                                        if (listBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Every package that is not an inactive CHANGE goes
                                        // straight into packagesContainer.
                                        group = listBinding.packagesContainer;
                                    }
                                    boolean deactivate;
                                    // Only DEACTIVATE sets the flag that drives both the card
                                    // state and the cancel dialog in the click handler.
                                    if (packageAction == ActionType.DEACTIVATE) {
                                        deactivate = true;
                                    } else {
                                        deactivate = false;
                                    }
                                    Amount price = arenaPackage.price;
                                    String priceText = price != null ? price.formattedValue : null;
                                    Amount promoPrice = arenaPackage.promoPrice;
                                    String promoPriceText = promoPrice != null ? promoPrice.formattedValue : null;
                                    // True only for a present promo price whose value is 0.0: 0.0
                                    // gives true, 2.0 gives false, and a missing promo price gives
                                    // false.
                                    boolean promoFlag = Intrinsics.areEqual(promoPrice != null ? Double.valueOf(promoPrice.value) : null, 0.0);
                                    // Variant 1 makes the handler cast the stored object to
                                    // ArenaInfo.ArenaPackage.
                                    PackageButtonClickHandler clickHandler = new PackageButtonClickHandler(deactivate,
                                            arenaActivity, arenaPackage, 1);
                                    boolean active = arenaPackage.active;
                                    boolean highlighted = arenaPackage.highlighted;
                                    String title = arenaPackage.title;
                                    // group decides placement: a header frame for an inactive
                                    // change package, and otherwise the list itself.
                                    BaseContractActivity.addPackageCard(arenaActivity, group, 2131230926, null, title,
                                            title, arenaPackage.description, arenaPackage.details, buttonText,
                                            priceText, promoPriceText, arenaPackage.validity, deactivate, active,
                                            promoFlag, highlighted, clickHandler, 4);
                                }
                            }
                        } else {
                            // BLOCKED and ON_HOLD skip all cards and hide the package title and
                            // description.
                            ScrollScreenBinding titleBinding = arenaActivity.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtils.hide(titleBinding.packagesTitle);
                            ScrollScreenBinding descriptionBinding = arenaActivity.binding;
                            if (descriptionBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtils.hide(descriptionBinding.packagesDescription);
                        }
                        ScrollScreenBinding footerBinding = arenaActivity.binding;
                        if (footerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Shown and wired for every status, including blocked and on-hold
                        // contracts.
                        ViewUtils.show(footerBinding.footer.root);
                        ScrollScreenBinding clickBinding = arenaActivity.binding;
                        if (clickBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Replaces any footer listener left by an earlier success with a new
                        // ClickRouter bound to the activity.
                        clickBinding.footer.root.setOnClickListener(new ClickRouter(15, arenaActivity));
                        ScrollScreenBinding contentBinding = arenaActivity.binding;
                        if (contentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Revealed last, once list and footer are complete.
                        ViewUtils.reveal(contentBinding.content);
                    }
                    return unit;
                }
            default:
                {
                    // The action's response body is not read, and after the null check the message
                    // is shown whatever the response says.
                    Response response = (Response) o;
                    int mode = ArenaActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(response, "it");
                    ArenaActivity arenaActivity = this.activity;
                    ScrollScreenBinding binding = arenaActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String message = arenaActivity.getString(2131951675);
                    // Shown on the coordinator view, independent of whether the action succeeded.
                    ResponseHandler.showMessage(binding.coordinator, message);
                    ScrollScreenBinding contentBinding = arenaActivity.binding;
                    if (contentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hidden until a SuccessResult passes through variant 0, the only reveal in
                    // this file.
                    ViewUtils.hide(contentBinding.content);
                    InvoiceViewModel viewModel = (InvoiceViewModel) arenaActivity.viewModel.getValue();
                    String title = viewModel.title;
                    // Reload needs both a title and a result on the view model. If either is null,
                    // the content stays hidden and no fetch starts.
                    if (title != null) {
                        MutableLiveData result = viewModel.result;
                        if (result != null) {
                            // ArenaInfoLoader receives the result and title and runs in the view
                            // model's scope.
                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ArenaInfoLoader(result, title, null), 3);
                        }
                    }
                    // Returns Unit.INSTANCE, since the effects on the activity are the whole
                    // result.
                    return unit;
                }
        }
    }
}
