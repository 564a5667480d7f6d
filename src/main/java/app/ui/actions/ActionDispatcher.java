/*
 * Bundles several deferred UI actions into one no-argument Kotlin function object, so a screen can
 * hand it to a dialog or callback and run it later. The int kind picks the branch in invoke, and
 * each branch casts the four Object fields to its own types, so the caller must pass values that
 * match the kind. Kinds 1 to 4 read a late-initialized binding, and kinds 1, 2 and 4 also a
 * customer id, from the receiving activity. They build a request and pass it to that activity's
 * runWithProgress, together with a header, a trigger view, a progress bar and a result handler.
 * Other kinds rewire an offer row, change a contract status or move work to the foreground.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.impl.foreground.SystemForegroundService;

import app.handlers.ItemClickHandler;
import com.google.android.material.button.MaterialButton;

import java.util.UUID;

import app.braretra.BaseContractActivity;
import app.braretra.ExecuteServiceActionRequest;
import app.braretra.MoveStateHandler;
import app.braretra.ServiceActionCall;
import app.ui.binding.CardScreenBinding;
import app.ui.binding.NbaBinding;
import app.ui.binding.ProfileScreenBinding;
import app.ui.binding.RowBinding;
import app.ui.binding.ScrollScreenBinding;
import app.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import me.mtel.android.R;
import me.mtel.android.domain.dto.ApollonInfo;
import me.mtel.android.domain.dto.ArenaInfo;
import me.mtel.android.domain.dto.NbaInfo;
import me.mtel.android.domain.dto.PersonalizedOffer;
import me.mtel.android.domain.dto.SafeNetInfo;
import me.mtel.android.domain.dto.request.DigitalServiceActionRequest;
import me.mtel.android.domain.dto.request.MoveRemoveDeviceRequest;
import me.mtel.android.domain.dto.request.NbaActivateRequest;
import me.mtel.android.ui.PersonalizedOffersActivity;
import me.mtel.android.ui.brareTra.ApollonActivity;
import me.mtel.android.ui.brareTra.ArenaActivity;
import me.mtel.android.ui.brareTra.MoveActivity;
import me.mtel.android.ui.brareTra.NbaActivity;
import me.mtel.android.ui.brareTra.SafeNetActivity;

public final class ActionDispatcher implements Function0 {

    /**
     * Selects the branch in invoke: 0 to 6 have their own cases, and any other value, negative
     * ones included, falls to the foreground branch.
     */
    public final int kind;

    /**
     * A RowBinding for kind 0, the screen's activity for kinds 1 to 4, a possibly null
     * available-contract record for kinds 5 and 6, and a ForegroundUpdater otherwise.
     */
    public final Object receiver;

    /**
     * The offers activity for kind 0, the package record for kinds 1, 2 and 4, the second string
     * of the remove request for kind 3, the clicked View for kinds 5 and 6, and the work UUID
     * otherwise.
     */
    public final Object subject;
    /**
     * The product for kind 0, the trigger view for kinds 1, 2 and 4, a CardScreenBinding for kind
     * 3, the activated record for kind 5, an ObjectRef for kind 6 and a ForegroundInfo otherwise.
     */
    public final Object detail;

    /**
     * The offer id for kind 0, a String that goes into the request for kinds 1 to 4, the
     * SafeNetActivity for kinds 5 and 6, and a Context otherwise.
     */
    public final Object argument;

    /**
     * Takes argument second but stores it in the same field as the other constructor;
     * CreditCardActionHandler uses this form for kind 4, passing activity, code, package and
     * clicked view.
     */
    public ActionDispatcher(BaseContractActivity activity, String argument, Object subject, Object detail, int kind) {
        this.kind = kind;
        this.receiver = activity;
        this.argument = argument;
        this.subject = subject;
        this.detail = detail;
    }

    /**
     * Stores values unchanged and unchecked, so a mismatch with kind only shows up as a
     * ClassCastException once invoke runs.
     */
    public ActionDispatcher(Object receiver, Object subject, Object detail, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.subject = subject;
        this.detail = detail;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int offersMode = PersonalizedOffersActivity.NONE;
                RowBinding rowBinding = (RowBinding) this.receiver;
                // Hides the row's progress bar and text, then turns the row's root button into a
                // use-offer button whose click goes to an ActionClickListener of kind 3 with the
                // same row, activity, product and offer id.
                ViewUtils.hideProgress((ProgressBar) rowBinding.subtitleView);
                ViewUtils.hideText((TextView) rowBinding.titleView);
                PersonalizedOffersActivity personalizedOffersActivity = (PersonalizedOffersActivity) this.subject;
                String useOfferText = personalizedOffersActivity.getString(R.string.btnUseOffer);
                MaterialButton materialButton = (MaterialButton) rowBinding.rootView;
                materialButton.setText(useOfferText);
                materialButton.setOnClickListener(new ActionClickListener(rowBinding, personalizedOffersActivity, (PersonalizedOffer.Product) this.detail, (String) this.argument, 3));
                return Unit.INSTANCE;
            case 1:
                int apollonMode = ApollonActivity.DEFAULT_MODE;
                String productName = ((ApollonInfo.ApollonPackage) this.subject).productName;
                // A missing product name becomes an empty string here, unlike kind 4, which falls
                // back to a string resource.
                if (productName == null) {
                    productName = "";
                }
                ApollonActivity apollonActivity = (ApollonActivity) this.receiver;
                String customerId = apollonActivity.customerId;
                // A null customerId means the activity's late-initialized property was never set;
                // the Kotlin helper throws UninitializedPropertyAccessException, and the throw
                // null after it only satisfies Java's flow analysis.
                if (customerId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerId");
                    throw null;
                }
                DigitalServiceActionRequest digitalServiceActionRequest = new DigitalServiceActionRequest(customerId, (String) this.argument);
                ScrollScreenBinding scrollScreenBinding = apollonActivity.binding;
                // Without a binding, the branch throws the same exception for "binding" below
                // instead of running the request.
                if (scrollScreenBinding != null) {
                    // The clicked view from detail is passed between the header and the progress
                    // bar, and the ItemClickHandler of kind 4 receives the product name.
                    apollonActivity.runWithProgress(scrollScreenBinding.header, (View) this.detail, scrollScreenBinding.progress, new ServiceActionCall(digitalServiceActionRequest, null, 0), new ItemClickHandler(apollonActivity, 4, productName));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                int arenaMode = ArenaActivity.DEFAULT_MODE;
                ArenaInfo.ArenaPackage arenaPackage = (ArenaInfo.ArenaPackage) this.subject;
                String arenaProductName = arenaPackage.productName;
                if (arenaProductName == null) {
                    arenaProductName = "";
                }
                ArenaActivity arenaActivity = (ArenaActivity) this.receiver;
                String arenaCustomerId = arenaActivity.customerId;
                if (arenaCustomerId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerId");
                    throw null;
                }
                DigitalServiceActionRequest arenaActionRequest = new DigitalServiceActionRequest(arenaCustomerId, (String) this.argument);
                ScrollScreenBinding arenaBinding = arenaActivity.binding;
                if (arenaBinding != null) {
                    // Unlike kind 1, the request is wrapped together with the package's own action
                    // value, and the result goes to an ItemClickHandler of kind 5.
                    arenaActivity.runWithProgress(arenaBinding.header, (View) this.detail, arenaBinding.progress, new ExecuteServiceActionRequest(arenaPackage.action, arenaActionRequest, null), new ItemClickHandler(arenaActivity, 5, arenaProductName));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                int moveMode = MoveActivity.DEFAULT_MODE;
                // The refresh item in the toolbar of the passed screen binding becomes the trigger
                // view for the progress run.
                View findViewById = ((Toolbar) ((CardScreenBinding) this.detail).toolbarView).findViewById(R.id.menu_refresh);
                MoveActivity moveActivity = (MoveActivity) this.receiver;
                // Called only for its effect: it throws NullPointerException at once if the
                // receiver is null.
                moveActivity.getClass();
                // argument goes first and subject second, so for this kind both must be strings in
                // that order.
                MoveRemoveDeviceRequest moveRemoveDeviceRequest = new MoveRemoveDeviceRequest((String) this.argument, (String) this.subject);
                ProfileScreenBinding profileScreenBinding = moveActivity.binding;
                if (profileScreenBinding != null) {
                    // Uses the activity's own scroll content and loading indicator, a call object
                    // of kind 4 and a MoveStateHandler of kind 1.
                    moveActivity.runWithProgress((CoordinatorLayout) profileScreenBinding.scrollContent, findViewById, profileScreenBinding.loadingIndicator, new ApiCallCoroutine(moveRemoveDeviceRequest, null, 4), new MoveStateHandler(moveActivity, 1));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                int nbaMode = NbaActivity.DEFAULT_MODE;
                String nbaProductName = ((NbaInfo.NbaPackage) this.subject).productName;
                NbaActivity nbaActivity = (NbaActivity) this.receiver;
                // A null product name is replaced by a localized default label, so the result
                // handler gets text rather than null.
                if (nbaProductName == null) {
                    nbaProductName = nbaActivity.getString(R.string.txt_nba_package);
                }
                String nbaCustomerId = nbaActivity.customerId;
                if (nbaCustomerId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerId");
                    throw null;
                }
                NbaActivateRequest nbaActivateRequest = new NbaActivateRequest(nbaCustomerId, (String) this.argument);
                NbaBinding nbaBinding = nbaActivity.binding;
                if (nbaBinding != null) {
                    nbaActivity.runWithProgress(nbaBinding.rootView, (View) this.detail, nbaBinding.progress, new ApiCallCoroutine(nbaActivateRequest, null, 5), new ItemClickHandler(nbaActivity, 9, nbaProductName));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                int deactivateMode = SafeNetActivity.DEFAULT_MODE;
                SafeNetInfo.Available available = (SafeNetInfo.Available) this.receiver;
                // Does nothing, but still returns Unit, when the available record or its contract
                // id is null.
                if (available != null && available.contractId != null) {
                    Boolean statusFlag = Boolean.FALSE;
                    View sourceView = (View) this.subject;
                    // Throws before any status change if the view passed as subject is null;
                    // changeStatus then gets false in both the primitive and boxed flags, plus the
                    // contract ids of both records.
                    Intrinsics.checkNotNull(sourceView);
                    ((SafeNetActivity) this.argument).changeStatus(false, ((SafeNetInfo.Activated) this.detail).contractId, sourceView, statusFlag, available.contractId);
                }
                return Unit.INSTANCE;
            case 6:
                int activateMode = SafeNetActivity.DEFAULT_MODE;
                SafeNetInfo.Available availableForActivation = (SafeNetInfo.Available) this.receiver;
                if (availableForActivation != null && availableForActivation.contractId != null) {
                    Boolean activateFlag = Boolean.TRUE;
                    View activateView = (View) this.subject;
                    // Throws before any status change if the view passed as subject is null.
                    Intrinsics.checkNotNull(activateView);
                    ((SafeNetActivity) this.argument).changeStatus(true, (String) ((Ref.ObjectRef) this.detail).element, activateView, activateFlag, availableForActivation.contractId);
                }
                return Unit.INSTANCE;
            default:
                // Moves the running work to the foreground and posts its notification.
                ForegroundUpdater foregroundUpdater = (ForegroundUpdater) this.receiver;
                UUID uuid = (UUID) this.subject;
                ForegroundInfo foregroundDetails = (ForegroundInfo) this.detail;
                Context context = (Context) this.argument;
                // Returns the future from setForegroundAsync instead of Unit, so callers of this
                // kind can wait on it.
                return foregroundUpdater.setForegroundAsync(context, uuid, foregroundDetails);
        }
    }
}
