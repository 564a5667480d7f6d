/*
 * Drives one screen as a Function1 whose mode picks the input type: mode 0 consumes UiState
 * updates and every other mode consumes a Retrofit Response. For a UiState, a progress result
 * swaps the loading indicator and the scroll content. An error result either defers to the
 * activity's no-rights handling or shows an error with a retry action. A success result rebuilds
 * the view from SafeNetInfo: it picks a main and a secondary service, then fills the status card,
 * the contract picker and price, the settings entry, and one card per activated contract. The
 * Response mode opens a string body as a URI in a VIEW intent and then shows the scroll content.
 */
package app.braretra;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.helper.widget.Flow;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import me.mtel.android.domain.dto.SafeNetInfo;
import me.mtel.android.ui.brareTra.SafeNetActivity;

import retrofit2.Response;

import app.dialogs.DialogUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import kotlin.NoWhenBranchMatchedException;

import app.handlers.ItemClickHandler;

import androidx.core.content.ContextCompat;

import me.mtel.android.domain.dto.ContractStatus;

import app.task.ActionRunnable;

import app.click.ClickHandler;

import app.ui.listeners.ClickRouter;

import app.ui.actions.MultiActionClickListener;

import app.views.ViewUtils;

import androidx.core.text.HtmlCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.network.ErrorResult;
import app.network.ProgressResult;
import app.network.SuccessResult;
import app.network.UiState;

public final class SafeNetStateHandler implements Function1 {
    /**
     * 0 selects UiState rendering; any other value selects Response handling, so the caller must
     * pass the matching argument type or the cast fails.
     */
    public final int mode;
    public final SafeNetActivity activity;

    public SafeNetStateHandler(SafeNetActivity safeNetActivity, int i) {
        this.mode = i;
        this.activity = safeNetActivity;
    }

    @Override // app.functions.InputValidator
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                UiState uiState = (UiState) obj;
                int i6 = SafeNetActivity.DEFAULT_MODE;
                boolean isProgress = uiState instanceof ProgressResult;
                SafeNetActivity safeNetActivity = this.activity;
                // The indicator follows loading and the scroll content follows its negation, so
                // exactly one of the two is visible after each progress update.
                if (isProgress) {
                    ProgressResult progressResult = (ProgressResult) uiState;
                    boolean loading = progressResult.loading;
                    ViewUtils.setVisible(safeNetActivity.binding.loadingIndicator, loading);
                    boolean notLoading = !progressResult.loading;
                    ViewUtils.setVisible((ScrollView) safeNetActivity.binding.scrollContent, notLoading);
                } else {
                    if (!(uiState instanceof ErrorResult)) {
                        // A UiState that is neither progress, error nor success throws
                        // NoWhenBranchMatchedException.
                        if (!(uiState instanceof SuccessResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        SafeNetInfo safeNetInfo = (SafeNetInfo) ((SuccessResult) uiState).data;
                        // Main service: no contracts to choose from and flagged as main.
                        Iterator it2 = ((Iterable) safeNetInfo.available).iterator();
                        // The loop skips every entry with a non-empty contract list, even one
                        // flagged main. Among the rest it keeps the first whose mainService is
                        // exactly TRUE, so a null flag never matches. found ends null when nothing
                        // qualifies.
                        Object found;
                        while (true) {
                            if (!it2.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it2.next();
                            SafeNetInfo.Available candidate = (SafeNetInfo.Available) found;
                            Collection candidateContracts = (Collection) candidate.availableContracts;
                            if (candidateContracts != null && !candidateContracts.isEmpty()) {
                                continue;
                            }
                            if (Intrinsics.areEqual(candidate.mainService, Boolean.TRUE)) {
                                break;
                            }
                        }
                        SafeNetInfo.Available mainService = (SafeNetInfo.Available) found;
                        // Secondary service: explicitly flagged as not main.
                        Iterator it3 = ((Iterable) safeNetInfo.available).iterator();
                        Object foundSecondary;
                        // The loop stops at the first entry whose mainService is exactly FALSE,
                        // without looking at its contracts. For example, available = [A(no
                        // contracts, main TRUE), B(two contracts, main FALSE)] gives main A and
                        // secondary B, while a null flag counts as neither.
                        do {
                            if (!it3.hasNext()) {
                                foundSecondary = null;
                                break;
                            }
                            foundSecondary = it3.next();
                        } while (!Intrinsics.areEqual(((SafeNetInfo.Available) foundSecondary).mainService, Boolean.FALSE));
                        SafeNetInfo.Available secondaryService = (SafeNetInfo.Available) foundSecondary;
                        FrameLayout mainFrame = safeNetActivity.binding.mainFrame;
                        FrameLayout statusFrame = (FrameLayout) safeNetActivity.binding.statusFrame;
                        ContractStatus status = safeNetInfo.contractStatus;
                        // The status is shown before the blocked check, so it appears even when
                        // the actions below are hidden.
                        safeNetActivity.showContractStatus(mainFrame, statusFrame, status);
                        // BLOCKED or ON_HOLD goes to the hiding branch. Every other status,
                        // including null, rebuilds the cards.
                        if (status != ContractStatus.BLOCKED && status != ContractStatus.ON_HOLD) {
                            // Cleared first so that repeated success updates do not stack
                            // duplicate status cards.
                            safeNetActivity.binding.actionsRow.removeAllViews();
                            // Every main-service field falls back to null or false when no main
                            // service was found, so the status card is still added, just with
                            // empty values.
                            String productName = mainService != null ? mainService.productName : null;
                            String description = mainService != null ? mainService.description : null;
                            SafeNetInfo.Available.OriginalPrice originalPrice;
                            String originalPriceValue;
                            if (mainService != null && (originalPrice = mainService.originalPrice) != null) {
                                originalPriceValue = originalPrice.formattedValue;
                            } else {
                                originalPriceValue = null;
                            }
                            SafeNetInfo.ActualPrice actualPrice;
                            String actualPriceValue;
                            if (mainService != null && (actualPrice = mainService.actualPrice) != null) {
                                actualPriceValue = actualPrice.formattedValue;
                            } else {
                                actualPriceValue = null;
                            }
                            Boolean activeFlag;
                            boolean active;
                            if (mainService != null && (activeFlag = mainService.active) != null) {
                                active = activeFlag;
                            } else {
                                active = false;
                            }
                            Boolean bool = Boolean.FALSE;
                            Boolean disableActions = safeNetInfo.disableActions;
                            // Actions are enabled only when disableActions is exactly FALSE. A
                            // null disableActions therefore disables the main card's actions.
                            boolean actionsEnabled = Intrinsics.areEqual(disableActions, bool);
                            Boolean freeTrialFlag;
                            boolean freeTrial;
                            if (mainService != null && (freeTrialFlag = mainService.freeTrial) != null) {
                                freeTrial = freeTrialFlag;
                            } else {
                                freeTrial = false;
                            }
                            // The click handler receives mainService even when it is null.
                            ItemClickHandler mainClickHandler = new ItemClickHandler(safeNetActivity, 10, mainService);
                            BaseContractActivity.addStatusCard(safeNetActivity, safeNetActivity.binding.actionsRow, 0, null, productName, null, null,
                                    description, null, originalPriceValue, actualPriceValue, true, active, actionsEnabled,
                                    freeTrial, false, mainClickHandler, 16566);
                            if (secondaryService != null) {
                                // This test runs the other way from actionsEnabled: only an
                                // explicit TRUE disableActions or an explicit FALSE canActivate
                                // disables the button. For example, disableActions null with
                                // canActivate null leaves the button enabled.
                                boolean canActivate = !Intrinsics.areEqual(disableActions, Boolean.TRUE) && !Intrinsics.areEqual(secondaryService.canActivate, bool);
                                safeNetActivity.binding.secondaryNameText.setText(secondaryService.description);
                                safeNetActivity.binding.activateButton.setEnabled(canActivate);
                                List contracts = secondaryService.availableContracts;
                                // A null or empty contract list goes to the else branch, which
                                // hides the label, the spinner, the price flow and the activate
                                // button.
                                if (contracts != null && !contracts.isEmpty()) {
                                    Ref.ObjectRef safeNetHolder = new Ref.ObjectRef();
                                    String priceLabel = "";
                                    // The holder starts as the empty string, so the activate
                                    // listener has a value until the spinner reports a selection
                                    // and writes the chosen contract id.
                                    safeNetHolder.element = "";
                                    Iterable iterable = (Iterable) contracts;
                                    // Names are added in list order so that spinner position i
                                    // matches availableContracts[i], which ContractSpinnerListener
                                    // relies on. The capacity is the collection's size.
                                    ArrayList contractNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                    for (SafeNetInfo.Available.AvailableContract contract : (Iterable<SafeNetInfo.Available.AvailableContract>) iterable) {
                                        contractNames.add(contract.contractName);
                                    }
                                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(safeNetActivity, 2131558546, contractNames);
                                    ((AppCompatSpinner) safeNetActivity.binding.contractsSpinner).setAdapter(arrayAdapter);
                                    ContractSpinnerListener spinnerListener = new ContractSpinnerListener(safeNetHolder, secondaryService);
                                    ((AppCompatSpinner) safeNetActivity.binding.contractsSpinner).setOnItemSelectedListener(spinnerListener);
                                    // str6 is the actual price and str the original price.
                                    String str6 = secondaryService.actualPrice.formattedValue;
                                    SafeNetInfo.Available.OriginalPrice priceInfo2 = secondaryService.originalPrice;
                                    String str;
                                    if (priceInfo2 != null) {
                                        str = priceInfo2.formattedValue;
                                    } else {
                                        str = null;
                                    }
                                    Boolean bool3 = secondaryService.freeTrial;
                                    boolean secondaryFreeTrial = bool3 != null ? bool3.booleanValue() : false;
                                    // The hint is hidden in both the free-trial and paid branches.
                                    ViewUtils.setVisible(safeNetActivity.binding.secondaryHintText, false);
                                    if (!secondaryFreeTrial) {
                                        // The struck original price is set only when it is
                                        // non-empty and differs from a non-null actual price. If
                                        // both are the same string, originalPriceText is left
                                        // untouched.
                                        if (str != null && str.length() != 0 && str6 != null && !str.equals(str6)) {
                                            String originalLabel = str + " " + safeNetActivity.getString(2131951924);
                                            ((TextView) safeNetActivity.binding.originalPriceText).setText(originalLabel);
                                        }
                                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                        Object[] objArr = {new ForegroundColorSpan(ContextCompat.getColor(safeNetActivity, 2131100222)),
                                                new AbsoluteSizeSpan(safeNetActivity.getResources()
                                                .getDimensionPixelSize(2131166012))};
                                        // The builder is new, so length is 0 and both spans will
                                        // cover exactly the price text appended next.
                                        int length = spannableStringBuilder.length();
                                        // The actual price wins. The original price is used only
                                        // when the actual price is null, and the label stays empty
                                        // when both are null.
                                        if (str6 == null) {
                                            if (str != null) {
                                                priceLabel = str;
                                            }
                                        } else {
                                            priceLabel = str6;
                                        }
                                        spannableStringBuilder.append(priceLabel);
                                        // Applies the colour span and the first size span from
                                        // objArr to the same range.
                                        for (int i8 = 0; i8 < 2; i8++) {
                                            spannableStringBuilder.setSpan(objArr[i8], length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        }
                                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(safeNetActivity.getResources()
                                                .getDimensionPixelSize(2131166008));
                                        // The suffix starts after the price and gets its own size
                                        // span, so the two size spans do not overlap.
                                        int length2 = spannableStringBuilder.length();
                                        spannableStringBuilder.append(" ").append(safeNetActivity.getString(2131951924));
                                        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's
                                        // start is covered and text appended at its end is not.
                                        spannableStringBuilder.setSpan(absoluteSizeSpan, length2, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        ((TextView) safeNetActivity.binding.priceText).setText(spannableStringBuilder);
                                    } else {
                                        // On a free trial, a non-empty actual price goes into the
                                        // original-price slot, and the main price text becomes a
                                        // fixed string resource.
                                        if (str6 != null && str6.length() != 0) {
                                            String trialLabel = str6 + " " + safeNetActivity.getString(2131951924);
                                            ((TextView) safeNetActivity.binding.originalPriceText).setText(trialLabel);
                                        }
                                        ((TextView) safeNetActivity.binding.priceText).setText(2131951838);
                                    }
                                    // The listener shares the holder the spinner writes to, so it
                                    // reads the contract selected at click time, not the one at
                                    // setup.
                                    MultiActionClickListener activateListener = new MultiActionClickListener(safeNetActivity, mainService, safeNetHolder, 9);
                                    safeNetActivity.binding.activateButton.setOnClickListener(activateListener);
                                } else {
                                    ViewUtils.hide(safeNetActivity.binding.contractsLabel);
                                    ViewUtils.hide((AppCompatSpinner) safeNetActivity.binding.contractsSpinner);
                                    ViewUtils.hide((Flow) safeNetActivity.binding.priceFlow);
                                    ViewUtils.hide(safeNetActivity.binding.activateButton);
                                }
                            }
                            // A non-empty msisdnForWhaleBone enables the settings link and card at
                            // full opacity and attaches their click handlers. Otherwise they stay
                            // visible but disabled at 0.3 alpha.
                            String str7 = safeNetInfo.msisdnForWhaleBone;
                            if (str7 != null && str7.length() != 0) {
                                ((TextView) safeNetActivity.binding.settingsLinkText).setEnabled(true);
                                ((TextView) safeNetActivity.binding.settingsLinkText).setAlpha(1.0f);
                                safeNetActivity.binding.settingsCard.setEnabled(true);
                                safeNetActivity.binding.settingsIcon.setAlpha(1.0f);
                                ClickRouter clickRouter = new ClickRouter(21, safeNetActivity);
                                ((TextView) safeNetActivity.binding.settingsLinkText).setOnClickListener(clickRouter);
                                ClickHandler clickHandler = new ClickHandler(safeNetActivity, 17, safeNetInfo);
                                safeNetActivity.binding.settingsCard.setOnClickListener(clickHandler);
                            } else {
                                ((TextView) safeNetActivity.binding.settingsLinkText).setEnabled(false);
                                ((TextView) safeNetActivity.binding.settingsLinkText).setAlpha(0.3f);
                                safeNetActivity.binding.settingsCard.setEnabled(false);
                                safeNetActivity.binding.settingsIcon.setAlpha(0.3f);
                            }
                        } else {
                            // Blocked or on-hold contracts hide the available section and the
                            // settings entry instead of dimming them.
                            ViewUtils.hide(safeNetActivity.binding.availableSection);
                            ViewUtils.hide((TextView) safeNetActivity.binding.settingsLinkText);
                            ViewUtils.hide(safeNetActivity.binding.settingsCard);
                        }
                        // This runs for every status, blocked included, and is cleared first so
                        // that cards do not repeat across updates.
                        safeNetActivity.binding.activatedContainer.removeAllViews();
                        List list4 = safeNetInfo.activated;
                        // A null list adds no cards, which leaves the header hidden below.
                        if (list4 != null) {
                            for (SafeNetInfo.Activated activated : (List<SafeNetInfo.Activated>) list4) {
                                LayoutInflater layoutInflater = safeNetActivity.getLayoutInflater();
                                // Inflated with attachToRoot false, so the card is bound first and
                                // added only after every required child is found.
                                View view = layoutInflater.inflate(2131558567, safeNetActivity.binding.activatedContainer, false);
                                // missingId holds the id of the lookup in progress. When any
                                // lookup returns null, control drops to the throw, which names
                                // that id.
                                int missingId = 2131362871;
                                View deactivateButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362871);
                                if (deactivateButton != null) {
                                    missingId = 2131362873;
                                    LinearLayout deactivateLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362873);
                                    if (deactivateLayout != null) {
                                        missingId = 2131362875;
                                        TextView activateDateTxt = (TextView) ViewBindings.findChildViewById(view, 2131362875);
                                        if (activateDateTxt != null) {
                                            missingId = 2131362876;
                                            TextView deactivateDateTxt = (TextView) ViewBindings.findChildViewById(view, 2131362876);
                                            if (deactivateDateTxt != null) {
                                                missingId = 2131362877;
                                                TextView contractNameTxt = (TextView) ViewBindings.findChildViewById(view, 2131362877);
                                                if (contractNameTxt != null) {
                                                    missingId = 2131362878;
                                                    TextView priceTxt = (TextView) ViewBindings.findChildViewById(view, 2131362878);
                                                    if (priceTxt != null) {
                                                        MaterialCardView activatedCardView = (MaterialCardView) view;
                                                        contractNameTxt.setText(activated.contractName);
                                                        String string5 = safeNetActivity.getString(2131952280, activated.dateOfActivation);
                                                        // API 24 and later use HtmlCompat in legacy mode;
                                                        // older versions fall back to the one-argument
                                                        // Html.fromHtml.
                                                        int sdkInt = Build.VERSION.SDK_INT;
                                                        activateDateTxt.setText(sdkInt >= 24 ? HtmlCompat.fromHtml(string5, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                                : Html.fromHtml(string5));
                                                        String str8 = activated.dateOfDeactivation;
                                                        // A null or empty deactivation date hides that line
                                                        // instead of showing a blank label.
                                                        if (str8 != null && str8.length() != 0) {
                                                            String string6 = safeNetActivity.getString(2131952282, str8);
                                                            deactivateDateTxt.setText(sdkInt >= 24 ? HtmlCompat.fromHtml(string6, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                                    : Html.fromHtml(string6));
                                                        } else {
                                                            ViewUtils.hide(deactivateDateTxt);
                                                        }
                                                        String string7 = safeNetActivity.getString(2131952271, activated.actualPrice.formattedValue);
                                                        priceTxt.setText(sdkInt >= 24 ? HtmlCompat.fromHtml(string7, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                                : Html.fromHtml(string7));
                                                        // The deactivate row is shown, and its button wired,
                                                        // only when deactivationButton is exactly TRUE. A
                                                        // null or FALSE value leaves the inflated layout's
                                                        // visibility as it is.
                                                        if (Intrinsics.areEqual(activated.deactivationButton, Boolean.TRUE)) {
                                                            ViewUtils.show(deactivateLayout);
                                                            deactivateButton.setOnClickListener(new MultiActionClickListener(safeNetActivity, mainService,
                                                                    activated, 10));
                                                        }
                                                        safeNetActivity.binding.activatedContainer.addView(activatedCardView);
                                                        // continue skips the throw below, which is reached
                                                        // only when a required child view is missing.
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The resource name of the missing id goes into the
                                // NullPointerException message.
                                String resourceName = view.getResources().getResourceName(missingId);
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(resourceName));
                            }
                        }
                        // The header shows only when at least one activated card was added.
                        boolean hasActivated = safeNetActivity.binding.activatedContainer.getChildCount() > 0;
                        ViewUtils.setVisible(safeNetActivity.binding.activatedHeader, hasActivated);
                        return unit;
                    }
                    // A true result from showNoRights means the error was handled there, so no
                    // generic error is shown.
                    if (safeNetActivity.showNoRights((ErrorResult) uiState)) return unit;
                    // The error view gets a retry action tied to the activity.
                    ActionRunnable retryAction = new ActionRunnable(24, safeNetActivity);
                    DialogUtils.showError(safeNetActivity.binding.mainFrame, retryAction);
                }
                return unit;
            }
            default: {
                Response apiResponse = (Response) obj;
                int i9 = SafeNetActivity.DEFAULT_MODE;
                Object body = apiResponse.body();
                String string3;
                // Only a String body is used. Any other body type, or null, counts as no URL.
                if (body instanceof String) {
                    string3 = (String) body;
                } else {
                    string3 = null;
                }
                SafeNetActivity safeNetActivity = this.activity;
                // A null or empty string skips the launch.
                if (safeNetActivity != null && !TextUtils.isEmpty(string3)) {
                    // Exceptions from starting the activity, such as ActivityNotFoundException
                    // when no app handles the URI, are swallowed, so the code still shows the
                    // scroll content.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(string3));
                        safeNetActivity.startActivity(intent);
                    } catch (Exception unused) {
                    }
                }
                // The scroll content is shown whether or not a URI was opened.
                ViewUtils.show((ScrollView) safeNetActivity.binding.scrollContent);
                return unit;
            }
        }
    }
}
