/*
 * Routes one Function1 callback to a screen-specific routine chosen by caseId, with target holding
 * whatever that routine works on: an activity or fragment for the screen cases, a PointOfSale for
 * case 13, or a String identity for case 20. Most cases receive a UiState and split three ways:
 * ProgressResult toggles a progress view, ErrorResult shows an error panel wired to a retry
 * handler, and SuccessResult rebuilds the content views from the payload and animates them in.
 * Cases 11 to 19 delegate to the private render methods, case 20 delegates to toServiceGroup, and
 * the rest are handled inline in invoke. An activity's binding field is read and null-checked on
 * every use, and a fragment's binding is fetched through getBinding() each time. All paths return
 * Unit.INSTANCE except cases 13 and 20, which return a looked-up value or null.
 */
package app.ui.actions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.account.ui.BenefitsClickListener;
import app.account.ui.BenefitsFragment;
import app.account.ui.BillsFragment;
import app.account.ui.FragmentAction;
import app.account.ui.ReloadAction;
import app.click.ClickHandler;
import app.dialogs.BaselineShiftSpan;
import app.dialogs.InlineMessageView;
import app.braretra.BaseContractActivity;
import app.braretra.UrlClickListener;
import app.handlers.ServiceActionHandler;
import app.dialogs.DialogUtils;
import me.mtel.android.domain.dto.BenefitType;
import me.mtel.android.domain.dto.BillStatus;
import me.mtel.android.domain.dto.ContractStatus;
import app.network.ErrorKind;
import app.network.ErrorResult;
import app.network.ProgressResult;
import app.network.SuccessResult;
import app.network.UiState;
import app.overview.ServiceChooseFragment;
import app.model.ListEntry;
import app.domain.PlanList;
import app.model.ServiceBenefit;
import app.services.ServiceType;
import app.ui.adapters.AddOnDiffCallback;
import app.ui.adapters.NotificationDiffCallback;
import app.ui.adapters.NotificationsAdapter;
import app.ui.adapters.TariffAdapter;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CardScreenBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.ContentScreenBinding;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.FrameScreenBinding;
import app.ui.binding.LabelItemBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.NbaBinding;
import app.ui.binding.PasswordChangeBinding;
import app.ui.binding.PaymentChooseBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.RowBinding;
import app.ui.binding.SettingsScreenBinding;
import app.ui.clicks.RowClickAction;
import app.ui.listeners.ClickRouter;
import app.task.ObserverAction;
import app.views.ViewUtils;

import me.mtel.android.domain.dto.AddOn;
import me.mtel.android.domain.dto.AddOns;
import me.mtel.android.domain.dto.Amount;
import me.mtel.android.domain.dto.BenefitsResponse;
import me.mtel.android.domain.dto.Bill;
import me.mtel.android.domain.dto.City;
import me.mtel.android.domain.dto.CreditCard;
import me.mtel.android.domain.dto.CustomerEBill;
import me.mtel.android.domain.dto.CustomerServiceInfo;
import me.mtel.android.domain.dto.CustomersEBills;
import me.mtel.android.domain.dto.CustomersUnpaidBills;
import me.mtel.android.domain.dto.DigitalServiceSinglePackageInfo;
import me.mtel.android.domain.dto.NbaInfo;
import me.mtel.android.domain.dto.NotificationsResponse;
import me.mtel.android.domain.dto.PersonalizedOffer;
import me.mtel.android.domain.dto.PointOfSale;
import me.mtel.android.domain.dto.ServicesData;
import me.mtel.android.domain.dto.TvChannelsData;
import me.mtel.android.ui.BillsAllActivity;
import me.mtel.android.ui.ConsentActivity;
import me.mtel.android.ui.EBillActivity;
import me.mtel.android.ui.EBillChangeAddressActivity;
import me.mtel.android.ui.MobileAddOnsActivity;
import me.mtel.android.ui.NotificationsActivity;
import me.mtel.android.ui.PaymentChooseActivity;
import me.mtel.android.ui.PersonalizedOffersActivity;
import me.mtel.android.ui.RoamingSettingsActivity;
import me.mtel.android.ui.ServiceChooseActivity;
import me.mtel.android.ui.TariffsActivity;
import me.mtel.android.ui.TvAddOnsActivity;
import me.mtel.android.ui.TvChannelsActivity;
import me.mtel.android.ui.brareTra.DeezerActivity;
import me.mtel.android.ui.brareTra.HboActivity;
import me.mtel.android.ui.brareTra.NbaActivity;
import me.mtel.android.ui.widget.CustomSwitch;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;
import coroutines.CoroutineScopeUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Dispatches a single callback to one of several screens, selected by {@link #caseId}.
 */
public final class UiStateHandler implements Function1 {
    /**
     * Selects the branch taken in invoke: 0 through 20 have their own branches and any other
     * value, negative ones included, falls to the default branch. Being final, it ties one
     * instance to one kind of input for its whole life.
     */
    public final int caseId;
    /**
     * Interpreted per case by a cast inside invoke: the screen class for the UI cases, PointOfSale
     * for case 13 and String for case 20. A caseId paired with the wrong kind of target is not
     * caught at construction; it fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    public UiStateHandler(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Renders the TV add-ons screen from an AddOns payload in two sections: activated add-ons
     * become detail cards and available add-ons become priced label cards. Each section's title
     * and container are hidden when its list is null or empty, and each container is emptied
     * before refilling. The scroll view is animated in only after both sections are built, so it
     * never appears half filled.
     */
    private final Object renderTvAddOns(Object state) {
        UiState uiState = (UiState) state;
        int defaultValue = TvAddOnsActivity.DEFAULT_VALUE;
        boolean isProgress = uiState instanceof ProgressResult;
        TvAddOnsActivity activity = (TvAddOnsActivity) target;
        // When loading starts while content is already visible, the scroll view is reset first so
        // stale content does not sit beside the spinner; when loading is false the reset is
        // skipped.
        if (isProgress) {
            ProgressResult progressResult = (ProgressResult) uiState;
            if (progressResult.loading) {
                LoginBinding binding = activity.binding;
                // The binding field stays null until the activity sets it. Every read of an
                // activity binding field in this class is followed by this check, which throws
                // UninitializedPropertyAccessException naming the property, so a state delivered
                // before setup fails with a clear message rather than a bare NullPointerException.
                // The throw null that follows is never reached because the call before it always
                // throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (ViewUtils.isVisible((ScrollView) binding.scrollView)) {
                    LoginBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.resetView((ScrollView) binding2.scrollView);
                }
            }
            LoginBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Runs for both values of the loading flag, so the same call shows the bar when
            // loading starts and hides it again when loading ends.
            ViewUtils.setVisible(binding.progressBar, progressResult.loading);
        } else if (uiState instanceof ErrorResult) {
            LoginBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // ClickRouter receives a per-screen selector value together with the activity; across
            // this class each screen passes its own value (16 here, 17 for channels, 20 and 21 for
            // the two single-package screens), so the value must stay matched to this screen.
            ClickRouter retryAction = new ClickRouter(16, activity);
            DialogUtils.showError((FrameLayout) binding.errorContainer, retryAction);
        } else {
            if (!(uiState instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            // The payload is cast to AddOns without a type check, so a SuccessResult carrying any
            // other type throws ClassCastException here, before any view is touched.
            AddOns data = (AddOns) ((SuccessResult) uiState).data;
            List<AddOn> activatedAddons = data.activatedAddons;
            // A null list and an empty list are treated the same way: both fall to the else
            // branch, which hides the activated title and container rather than showing an empty
            // section.
            if (activatedAddons != null && !activatedAddons.isEmpty()) {
                LoginBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.show((TextView) binding.activatedTitle);
                LoginBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.show((LinearLayout) binding2.activatedContainer);
                // The container is cleared before new cards are added so that a success state
                // delivered more than once replaces the previous cards instead of appending a
                // second copy of them.
                LoginBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding3.activatedContainer).removeAllViews();
                for (AddOn addOn : activatedAddons) {
                    String code = addOn.code;
                    LayoutInflater inflater = activity.getLayoutInflater();
                    LoginBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The card is inflated against the activated container but is added to it only
                    // at the end of this iteration, once its texts, visibility and listeners have
                    // all been set.
                    DetailCardBinding itemBinding = DetailCardBinding.inflate(inflater,
                            (LinearLayout) binding4.activatedContainer);
                    ((TextView) itemBinding.badgeText).setText(addOn.name);
                    View detailsView = itemBinding.detailsView;
                    TextView subtitleText = (TextView) itemBinding.subtitleText;
                    Integer channelsAmount = addOn.channelsAmount;
                    // The subtitle and its details view are shown or hidden together. With a
                    // channel count, for example 12, the count is passed as the format argument of
                    // getString; with a null count both views are hidden so no empty line or
                    // separator remains.
                    if (channelsAmount != null) {
                        subtitleText.setText(activity.getString(2131952402, channelsAmount));
                        ViewUtils.show(subtitleText);
                        ViewUtils.show(detailsView);
                    } else {
                        ViewUtils.hide(subtitleText);
                        ViewUtils.hide(detailsView);
                    }
                    View footerView = itemBinding.footerView;
                    TextView titleText = (TextView) itemBinding.titleText;
                    String activationDate = addOn.activationDate;
                    // The same pairing applies to the activation date: the title and the footer
                    // view appear only when a date is present and are both hidden otherwise.
                    if (activationDate != null) {
                        titleText.setText(activity.getString(2131952400, activationDate));
                        ViewUtils.show(titleText);
                        ViewUtils.show(footerView);
                    } else {
                        ViewUtils.hide(titleText);
                        ViewUtils.hide(footerView);
                    }
                    View primaryButton = (MaterialButton) itemBinding.primaryButton;
                    // A null code hides the button instead of wiring it. TvChannelsOpenListener is
                    // given the activity, the code and a trailing 0 here, while the details button
                    // on available add-ons passes 1, so the two uses can be told apart.
                    if (code != null) {
                        primaryButton.setOnClickListener(new TvChannelsOpenListener(activity, code, 0));
                    } else {
                        ViewUtils.hide(primaryButton);
                    }
                    String externalId = addOn.externalId;
                    View secondaryButton = (MaterialButton) itemBinding.secondaryButton;
                    // The secondary button is wired only when externalId is present.
                    // MultiActionClickListener receives selector 7, the activity, this card's own
                    // binding and the id, so each card's action is bound to its own add-on and
                    // views.
                    if (externalId != null) {
                        secondaryButton.setOnClickListener(new MultiActionClickListener(7, activity, itemBinding, externalId));
                    } else {
                        ViewUtils.hide(secondaryButton);
                    }
                    LoginBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding5.activatedContainer).addView((CardView) itemBinding.container);
                }
            } else {
                LoginBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide((TextView) binding.activatedTitle);
                LoginBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide((LinearLayout) binding2.activatedContainer);
            }
            List<AddOn> availableAddons = data.availableAddons;
            if (availableAddons != null && !availableAddons.isEmpty()) {
                LoginBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.show((TextView) binding.availableTitle);
                LoginBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.show((LinearLayout) binding2.availableContainer);
                LoginBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding3.availableContainer).removeAllViews();
                for (AddOn addOn : availableAddons) {
                    String externalId = addOn.externalId;
                    // Available add-ons without an externalId draw no card at all, so the activate
                    // listener built below never receives a null id.
                    if (externalId == null) {
                        continue;
                    }
                    LayoutInflater inflater = activity.getLayoutInflater();
                    LoginBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Inflated with attachToRoot set to false so its required children can be
                    // looked up before the view is placed in the container.
                    View view = inflater.inflate(2131558576, (LinearLayout) binding4.availableContainer, false);
                    // The ID of the view being looked up is kept so a missing one can be reported.
                    int missingId = 2131363209;
                    MaterialButton activateButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131363209);
                    if (activateButton != null) {
                        missingId = 2131363210;
                        MaterialButton detailsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131363210);
                        if (detailsButton != null) {
                            missingId = 2131363211;
                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131363211);
                            if (descriptionText != null) {
                                missingId = 2131363212;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131363212);
                                if (nameText != null) {
                                    missingId = 2131363213;
                                    TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131363213);
                                    if (priceText != null) {
                                        // The binding is assembled only when all five required
                                        // children were found; the continue at the end of this
                                        // block is what skips the throw that follows the nested
                                        // checks.
                                        LabelItemBinding itemBinding = new LabelItemBinding((CardView) view, activateButton,
                                                detailsButton, descriptionText, nameText, priceText);
                                        nameText.setText(addOn.name);
                                        descriptionText.setText(addOn.description);
                                        String code = addOn.code;
                                        if (code != null) {
                                            detailsButton.setOnClickListener(new TvChannelsOpenListener(activity, code, 1));
                                        } else {
                                            ViewUtils.hide(detailsButton);
                                        }
                                        Amount price = addOn.price;
                                        String formattedPrice;
                                        if (price != null) {
                                            formattedPrice = price.formattedValue;
                                        } else {
                                            formattedPrice = null;
                                        }
                                        // The price line is built only when a formatted value
                                        // exists; with no price or no formatted value, priceText
                                        // keeps whatever text the layout gives it.
                                        if (formattedPrice != null) {
                                            SpannableStringBuilder builder = new SpannableStringBuilder(formattedPrice).append(" ");
                                            Object[] spans = {new ForegroundColorSpan(ContextCompat.getColor(activity, 2131100471)),
                                                    new RelativeSizeSpan(0.625F)};
                                            // start is read after the space is appended, so the
                                            // styling covers only the suffix string. For a
                                            // formatted price of "9.99", the builder holds "9.99 "
                                            // (5 characters), start is 5, and the spans run from 5
                                            // to the end of the appended suffix, leaving the price
                                            // itself unstyled.
                                            int start = builder.length();
                                            builder.append(activity.getString(2131951924));
                                            // Both span objects, a color span and a 0.625 relative
                                            // size span, are applied to the same range.
                                            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the
                                            // start of the range would take the styling and text
                                            // appended after its end would not.
                                            for (int i = 0; i < 2; i++) {
                                                builder.setSpan(spans[i], start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                            }
                                            priceText.setText(builder);
                                        }
                                        // Selector 8 marks the activate action on available
                                        // add-ons, against selector 7 used for activated ones; the
                                        // listener also receives this card's LabelItemBinding and
                                        // the externalId checked above.
                                        MultiActionClickListener actionClickListener = new MultiActionClickListener(8, activity,
                                                itemBinding, externalId);
                                        ((MaterialButton) itemBinding.actionButton).setOnClickListener(actionClickListener);
                                        LoginBinding binding5 = activity.binding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((LinearLayout) binding5.availableContainer).addView((CardView) itemBinding.rootView);
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the required children was missing. getResourceName
                    // turns missingId into a resource name for the message, and the exception
                    // aborts the whole render, leaving cards added in earlier iterations in the
                    // container and the scroll view not animated in.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                LoginBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide((TextView) binding.availableTitle);
                LoginBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide((LinearLayout) binding2.availableContainer);
            }
            LoginBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Runs after both sections, whichever of them were shown or hidden, so the screen is
            // revealed even when both lists are empty.
            ViewUtils.animateIn((ScrollView) binding.scrollView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one tab per channel category that has at least one channel, installs a single
     * tab-selection listener holding the category list, and selects the first tab. If no category
     * has channels, a retry panel without a handler is shown in the header area instead.
     */
    private final Object renderTvChannels(Object state) {
        UiState uiState = (UiState) state;
        int defaultValue = TvChannelsActivity.defaultValue;
        boolean isProgress = uiState instanceof ProgressResult;
        TvChannelsActivity activity = (TvChannelsActivity) target;
        if (isProgress) {
            ContentScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            boolean loading = ((ProgressResult) uiState).loading;
            ViewUtils.setVisible((ProgressBar) binding.progressView, loading);
        } else if (uiState instanceof ErrorResult) {
            ContentScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ClickRouter retryAction = new ClickRouter(17, activity);
            DialogUtils.showError((FrameLayout) binding.headerView, retryAction);
        } else {
            if (!(uiState instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            List categories = ((TvChannelsData) ((SuccessResult) uiState).data).categories;
            // Tabs from an earlier success are removed first so that a repeated success does not
            // duplicate the categories.
            ContentScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding.footerView).removeAllTabs();
            for (TvChannelsData.Category category : (List<TvChannelsData.Category>) categories) {
                Collection products = (Collection) category.channels;
                // Categories with a null or empty channel list produce no tab. Tabs are added with
                // setSelected false so that building the list does not itself fire a selection.
                if (products != null && !products.isEmpty()) {
                    ContentScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout.Tab tab = ((TabLayout) binding2.footerView).newTab();
                    tab.setText(category.name);
                    ContentScreenBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TabLayout) binding3.footerView).addTab(tab, false);
                }
            }
            ContentScreenBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Before this listener is added, the layout's existing tab-selection listeners are
            // cleared, so after several successes a tab change reaches one listener rather than
            // one per render.
            TvChannelsTabListener tabSelectListener = new TvChannelsTabListener(activity, categories);
            ((TabLayout) binding2.footerView).clearOnTabSelectedListeners();
            ((TabLayout) binding2.footerView).addOnTabSelectedListener(tabSelectListener);
            ContentScreenBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The first tab is selected only after the listener above is attached, so this
            // selection is delivered to the new listener.
            if (((TabLayout) binding3.footerView).getTabCount() > 0) {
                ContentScreenBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabLayout.Tab firstTab = ((TabLayout) binding4.footerView).getTabAt(0);
                if (firstTab != null) {
                    TabLayout parent = firstTab.parent;
                    if (parent == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    // The tab is selected through its parent TabLayout with the indicator updated;
                    // a tab whose parent is null throws IllegalArgumentException before any
                    // selection happens.
                    parent.selectTab(firstTab, true);
                }
            } else {
                ContentScreenBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With zero usable tabs, showRetry receives a null handler, unlike the error
                // branch, which passes a ClickRouter.
                DialogUtils.showRetry((FrameLayout) binding4.headerView, null);
            }
            ContentScreenBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The header area is animated in on both paths, with tabs or with the retry panel.
            ViewUtils.animateIn((FrameLayout) binding4.headerView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a single-package digital service screen: contract status first, then a status card
     * for the available package unless the contract is BLOCKED or ON_HOLD, then an optional
     * activation banner and a tappable row. renderHbo follows the same steps on the same binding
     * fields and differs only in its drawable, strings, selector values and UrlClickListener flag.
     */
    private final Object renderDeezer(Object state) {
        UiState uiState = (UiState) state;
        int defaultValue = DeezerActivity.DEFAULT_MODE;
        boolean isProgress = uiState instanceof ProgressResult;
        DeezerActivity activity = (DeezerActivity) target;
        if (isProgress) {
            FrameScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            boolean loading = ((ProgressResult) uiState).loading;
            ViewUtils.setVisible(binding.progress, loading);
        } else if (uiState instanceof ErrorResult) {
            FrameScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // showNoRights sees the error first; when it returns true, the render stops here and
            // neither the generic error panel nor the retry handler is installed.
            if (activity.showNoRights((ErrorResult) uiState)) return Unit.INSTANCE;
            ClickRouter retryAction = new ClickRouter(20, activity);
            DialogUtils.showError(binding.footer, retryAction);
        } else {
            if (!(uiState instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            DigitalServiceSinglePackageInfo info = (DigitalServiceSinglePackageInfo) ((SuccessResult) uiState).data;
            FrameScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The overlay is cleared before showContractStatus and addStatusCard write into it, so
            // repeated successes do not stack status views or cards.
            binding.overlay.removeAllViews();
            FrameScreenBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ContractStatus contractStatus = info.contractStatus;
            // showContractStatus receives both the overlay and the sidebar, so whatever it shows
            // for the contract is in place before the package card is added below it.
            activity.showContractStatus(binding2.overlay, binding2.sidebar, contractStatus);
            ContractStatus blocked = ContractStatus.BLOCKED;
            ContractStatus currentStatus = info.contractStatus;
            // Every status other than BLOCKED and ON_HOLD, including a null status, counts as
            // usable here and leads to the package card.
            if (currentStatus != blocked && currentStatus != ContractStatus.ON_HOLD) {
                DigitalServiceSinglePackageInfo.Available available = info.available;
                if (available != null) {
                    FrameScreenBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Amount originalPrice = available.originalPrice;
                    String originalText = originalPrice != null ? originalPrice.formattedValue : null;
                    Amount actualPrice = available.actualPrice;
                    String actualText = actualPrice != null ? actualPrice.formattedValue : null;
                    boolean canActivate = available.canActivate;
                    boolean active = available.active;
                    // The action is offered when the package can be activated or is already
                    // active; for example, canActivate false with active true still yields true.
                    boolean showAction = canActivate || active;
                    // True only when actualPrice exists and its value equals 0.0 by Double.equals:
                    // a null price gives false, 0.5 gives false, and -0.0 also gives false because
                    // Double.equals treats it as different from 0.0.
                    boolean hasPrice = Intrinsics.areEqual(actualPrice != null ? Double.valueOf(actualPrice.value) : null, 0.0);
                    ServiceActionHandler actionHandler = new ServiceActionHandler(available, 6, activity);
                    boolean freeTrial = available.freeTrial;
                    // Both prices are passed as formatted strings and either may be null when its
                    // Amount is missing; ServiceActionHandler is built with this package data,
                    // selector 6 and the activity.
                    BaseContractActivity.addStatusCard(activity, binding3.overlay, 2131230927, null, null,
                            available.productName, available.tooltipDescription, available.description, null,
                            originalText, actualText, false, active, showAction, hasPrice, freeTrial, actionHandler, 1164);
                }
            } else {
                // For a blocked or on-hold contract no package card is added, and the status and
                // title texts are hidden, leaving only what showContractStatus placed in the
                // overlay.
                FrameScreenBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide(binding3.statusText);
                FrameScreenBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide(binding4.titleText);
            }
            FrameScreenBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The banner is cleared whether or not a new activation card follows, so a success
            // without activation data also removes the banner from an earlier render.
            binding3.banner.removeAllViews();
            DigitalServiceSinglePackageInfo.Activated activated = info.activated;
            if (activated != null) {
                String activationField = activated.activationField;
                // The activation card appears only when both the activated data and its
                // activationField are present; the field is shown as the card title.
                if (activationField != null) {
                    FrameScreenBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    ViewGroup banner = binding4.banner;
                    CardTextBinding cardBinding = CardTextBinding.inflate(layoutInflater, banner);
                    ((TextView) cardBinding.subtitleText).setText(2131951831);
                    TextView titleText = (TextView) cardBinding.titleText;
                    titleText.setText(activationField);
                    // The title itself is tappable: UrlClickListener receives the activity, the
                    // same activationField text and a trailing 1, while renderHbo passes 0.
                    titleText.setOnClickListener(new UrlClickListener(activity, activationField, 1));
                    banner.addView((MaterialCardView) cardBinding.container);
                }
            }
            FrameScreenBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The empty-state row is shown and given a RowClickAction on every success, whatever
            // the contract status.
            ViewUtils.show(binding4.emptyState.rootView);
            FrameScreenBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.emptyState.rootView.setOnClickListener(new RowClickAction(16, activity));
            FrameScreenBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.animateIn(binding6.scrollView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors renderDeezer step for step on the same FrameScreenBinding fields, with its own
     * drawable, strings, ClickRouter, ServiceActionHandler and RowClickAction selector values and
     * a UrlClickListener flag of 0.
     */
    private final Object renderHbo(Object state) {
        UiState uiState = (UiState) state;
        int defaultValue = HboActivity.DEFAULT_MODE;
        boolean isProgress = uiState instanceof ProgressResult;
        HboActivity activity = (HboActivity) target;
        if (isProgress) {
            FrameScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            boolean loading = ((ProgressResult) uiState).loading;
            ViewUtils.setVisible(binding.progress, loading);
        } else if (uiState instanceof ErrorResult) {
            FrameScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // As in renderDeezer, a true result from showNoRights ends the render before the
            // generic error panel is shown.
            if (activity.showNoRights((ErrorResult) uiState)) return Unit.INSTANCE;
            ClickRouter retryAction = new ClickRouter(21, activity);
            DialogUtils.showError(binding.footer, retryAction);
        } else {
            if (!(uiState instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            DigitalServiceSinglePackageInfo info = (DigitalServiceSinglePackageInfo) ((SuccessResult) uiState).data;
            FrameScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.overlay.removeAllViews();
            FrameScreenBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ContractStatus contractStatus = info.contractStatus;
            activity.showContractStatus(binding2.overlay, binding2.sidebar, contractStatus);
            ContractStatus blocked = ContractStatus.BLOCKED;
            ContractStatus currentStatus = info.contractStatus;
            // A null or any other contract status leads to the package card; only BLOCKED and
            // ON_HOLD hide the status and title texts instead.
            if (currentStatus != blocked && currentStatus != ContractStatus.ON_HOLD) {
                DigitalServiceSinglePackageInfo.Available available = info.available;
                if (available != null) {
                    FrameScreenBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Amount originalPrice = available.originalPrice;
                    String originalText = originalPrice != null ? originalPrice.formattedValue : null;
                    Amount actualPrice = available.actualPrice;
                    String actualText = actualPrice != null ? actualPrice.formattedValue : null;
                    boolean canActivate = available.canActivate;
                    boolean active = available.active;
                    boolean showAction = canActivate || active;
                    // True only for an existing actual price whose value equals 0.0 under
                    // Double.equals; a missing price, any non-zero value or -0.0 give false.
                    boolean hasPrice = Intrinsics.areEqual(actualPrice != null ? Double.valueOf(actualPrice.value) : null, 0.0);
                    ServiceActionHandler actionHandler = new ServiceActionHandler(available, 7, activity);
                    boolean freeTrial = available.freeTrial;
                    BaseContractActivity.addStatusCard(activity, binding3.overlay, 2131230929, null, null,
                            available.productName, available.tooltipDescription, available.description, null,
                            originalText, actualText, false, active, showAction, hasPrice, freeTrial, actionHandler, 1164);
                }
            } else {
                FrameScreenBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide(binding3.statusText);
                FrameScreenBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide(binding4.titleText);
            }
            FrameScreenBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.banner.removeAllViews();
            DigitalServiceSinglePackageInfo.Activated activated = info.activated;
            if (activated != null) {
                String activationField = activated.activationField;
                if (activationField != null) {
                    FrameScreenBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    ViewGroup banner = binding4.banner;
                    CardTextBinding cardBinding = CardTextBinding.inflate(layoutInflater, banner);
                    ((TextView) cardBinding.subtitleText).setText(2131951829);
                    TextView titleText = (TextView) cardBinding.titleText;
                    titleText.setText(activationField);
                    // Passes 0 as the last argument where renderDeezer passes 1, so the listener
                    // can tell the two screens apart.
                    titleText.setOnClickListener(new UrlClickListener(activity, activationField, 0));
                    banner.addView((MaterialCardView) cardBinding.container);
                }
            }
            FrameScreenBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.show(binding4.emptyState.rootView);
            FrameScreenBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Selector 19 here against 16 in renderDeezer; the row is shown and wired on every
            // success.
            binding5.emptyState.rootView.setOnClickListener(new RowClickAction(19, activity));
            FrameScreenBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.animateIn(binding6.scrollView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the NbaActivity screen from NbaInfo: available packages as status cards with a
     * subscribe action, activated packages as cards showing name, activation date and a tappable
     * code, then an upgrade row. The activated header's visibility is derived from how many cards
     * were actually added.
     */
    private final Object renderNba(Object state) {
        UiState uiState = (UiState) state;
        int defaultValue = NbaActivity.DEFAULT_MODE;
        boolean isProgress = uiState instanceof ProgressResult;
        NbaActivity activity = (NbaActivity) target;
        if (isProgress) {
            NbaBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            boolean loading = ((ProgressResult) uiState).loading;
            ViewUtils.setVisible(binding.progress, loading);
        } else if (uiState instanceof ErrorResult) {
            NbaBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (activity.showNoRights((ErrorResult) uiState)) return Unit.INSTANCE;
            ClickRouter retryAction = new ClickRouter(23, activity);
            DialogUtils.showError(binding.errorContainer, retryAction);
        } else {
            if (!(uiState instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            NbaInfo data = (NbaInfo) ((SuccessResult) uiState).data;
            NbaBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The packages container is cleared before showContractStatus writes into it, so
            // repeated successes do not stack cards.
            binding.packagesContainer.removeAllViews();
            NbaBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ContractStatus contractStatus = data.contractStatus;
            // Unlike the single-package screens, the status views go into packagesContainer and
            // statusContainer, which are this binding's counterparts of overlay and sidebar.
            activity.showContractStatus(binding2.packagesContainer, binding2.statusContainer, contractStatus);
            ContractStatus blocked = ContractStatus.BLOCKED;
            ContractStatus currentStatus = data.contractStatus;
            if (currentStatus != blocked && currentStatus != ContractStatus.ON_HOLD) {
                List availablePackages = data.availablePackages;
                if (availablePackages != null) {
                    // A null availablePackages list draws nothing; entries without an externalId
                    // are skipped because CreditCardActionHandler is built around that id.
                    for (NbaInfo.NbaPackage nbaPackage : (List<NbaInfo.NbaPackage>) availablePackages) {
                        String externalId = nbaPackage.externalId;
                        if (externalId == null) {
                            continue;
                        }
                        NbaBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Amount originalPrice = nbaPackage.originalPrice;
                        String originalText = originalPrice != null ? originalPrice.formattedValue : null;
                        Amount actualPrice = nbaPackage.actualPrice;
                        String actualText = actualPrice != null ? actualPrice.formattedValue : null;
                        // canActivate is the inverse of activationLimitReached, so a package at
                        // its limit is still listed but with canActivate false passed to the card.
                        boolean canActivate = !nbaPackage.activationLimitReached;
                        boolean hasPrice = Intrinsics.areEqual(actualPrice != null ? Double.valueOf(actualPrice.value) : null, 0.0);
                        CreditCardActionHandler subscribeAction = new CreditCardActionHandler(activity, nbaPackage,
                                externalId);
                        // The card hands its action the card binding; the subscribe action takes the
                        // tapped label, which the activation progress is tied to.
                        Function1 packageAction = card -> subscribeAction.invoke(((LabelItemBinding) card).labelText);
                        LinearLayout packagesContainer = binding3.packagesContainer;
                        String name = nbaPackage.name;
                        // The package name goes into two argument slots of addStatusCard, and the
                        // card receives the wrapping packageAction rather than the handler itself.
                        BaseContractActivity.addStatusCard(activity, packagesContainer, 2131230931, null, name, name,
                                nbaPackage.tooltipDescription, nbaPackage.description, null, originalText, actualText,
                                false, false, canActivate, hasPrice, false, packageAction, 18564);
                    }
                }
            } else {
                // For a blocked or on-hold contract no package cards are drawn and both the notice
                // and the packages title are hidden.
                NbaBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide(binding3.blockedNotice);
                NbaBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide(binding4.packagesTitle);
            }
            NbaBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.activatedContainer.removeAllViews();
            List activatedPackages = data.activatedPackages;
            if (activatedPackages != null) {
                for (NbaInfo.NbaPackage nbaPackage : (List<NbaInfo.NbaPackage>) activatedPackages) {
                    String code = nbaPackage.code;
                    // A null activatedPackages list adds nothing; entries without a code are
                    // skipped because the code is both displayed and passed to the click handler.
                    if (code == null) {
                        continue;
                    }
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    NbaBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Inflated detached from the container so the three required children can be
                    // checked before the card is added.
                    View view = layoutInflater.inflate(2131558560, binding4.activatedContainer, false);
                    int missingId = 2131362571;
                    TextView codeText = (TextView) ViewBindings.findChildViewById(view, 2131362571);
                    if (codeText != null) {
                        missingId = 2131362572;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131362572);
                        if (dateText != null) {
                            missingId = 2131362573;
                            TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131362573);
                            if (nameText != null) {
                                MaterialCardView card = (MaterialCardView) view;
                                nameText.setText(nbaPackage.name);
                                dateText.setText(nbaPackage.dateOfActivation);
                                codeText.setText(code);
                                // Tapping the code passes it to ClickHandler together with the
                                // activity and selector 16.
                                codeText.setOnClickListener(new ClickHandler(activity, 16, code));
                                NbaBinding binding5 = activity.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding5.activatedContainer.addView(card);
                                continue;
                            }
                        }
                    }
                    // Reached only when a required child is missing; cards added in earlier
                    // iterations stay in the container and the rest of the render, including the
                    // header and upgrade row, does not run.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            NbaBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The header follows the container's child count, not the list: a non-empty list in
            // which every entry lacks a code adds no cards, so the header stays hidden.
            boolean hasActivated = binding4.activatedContainer.getChildCount() > 0;
            ViewUtils.setVisible(binding4.activatedHeader, hasActivated);
            NbaBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.show(binding5.upgradeRow.rootView);
            NbaBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The upgrade row is shown and wired with selector 20 on every success, whatever the
            // contract status.
            binding6.upgradeRow.rootView.setOnClickListener(new RowClickAction(20, activity));
            NbaBinding binding7 = activity.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.animateIn(binding7.contentView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the benefits fragment from a BenefitsResponse. A BLOCKED contract shows an inline
     * message with an action, ON_HOLD shows an empty state, and any other status fills the points,
     * the offer cards and the history and activity buttons, then reveals the content. The binding
     * comes from getBinding() on every access.
     */
    private final Object renderBenefits(Object state) {
        UiState uiState = (UiState) state;
        KProperty[] delegatedProperties = BenefitsFragment.delegatedProperties;
        boolean isProgress = uiState instanceof ProgressResult;
        BenefitsFragment fragment = (BenefitsFragment) target;
        if (isProgress) {
            ProgressResult progressResult = (ProgressResult) uiState;
            // When loading starts over visible content, the scroll view is reset before the
            // progress view is shown; progress visibility then follows the loading flag either
            // way.
            if (progressResult.loading && ViewUtils.isVisible(fragment.getBinding().scrollView)) {
                ViewUtils.resetView(fragment.getBinding().scrollView);
            }
            ViewUtils.setVisible(fragment.getBinding().progress, progressResult.loading);
        } else if (uiState instanceof ErrorResult) {
            // FragmentAction with selector 0 serves as the retry handler; selector 1 is used for
            // the blocked-contract message.
            DialogUtils.showError(fragment.getBinding().errorContainer, new FragmentAction(fragment, 0));
        } else {
            if (!(uiState instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            BenefitsResponse data = (BenefitsResponse) ((SuccessResult) uiState).data;
            ContractStatus contractStatus = data.contractStatus;
            // Blocked and on-hold contracts replace the content entirely: points, offers and list
            // buttons are left as they were and the scroll view is not animated in.
            if (contractStatus == ContractStatus.BLOCKED) {
                InlineMessageView.show(fragment.getBinding().errorContainer, 2131231005, 2131951759, 2131951758,
                        2131951757, false, new FragmentAction(fragment, 1));
            } else if (contractStatus == ContractStatus.ON_HOLD) {
                DialogUtils.showEmptyState(fragment.getBinding().errorContainer, 2131231005, 2131951764, 2131951762,
                        null, null, 56);
            } else {
                // The points total is shown as plain digits; the offers container is cleared next
                // so repeated successes do not duplicate cards.
                fragment.getBinding().pointsText.setText(String.valueOf(data.customerPoints));
                fragment.getBinding().offersContainer.removeAllViews();
                List availableOffers = data.availableOffers;
                if (availableOffers != null) {
                    for (BenefitsResponse.AvailableOffer offer : (List<BenefitsResponse.AvailableOffer>) availableOffers) {
                        // Offers of type UNKNOWN draw no card.
                        if (offer.type == BenefitType.UNKNOWN) {
                            continue;
                        }
                        View view = fragment.getLayoutInflater().inflate(2131558528, fragment.getBinding().offersContainer, false);
                        int missingId = 2131361924;
                        View activateButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131361924);
                        if (activateButton != null) {
                            missingId = 2131361926;
                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131361926);
                            if (descriptionText != null) {
                                missingId = 2131361927;
                                if (ViewBindings.findChildViewById(view, 2131361927) != null) {
                                    missingId = 2131361929;
                                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131361929);
                                    if (nameText != null) {
                                        missingId = 2131361932;
                                        TextView pointsText = (TextView) ViewBindings.findChildViewById(view, 2131361932);
                                        if (pointsText != null) {
                                            CardView card = (CardView) view;
                                            nameText.setText(offer.name);
                                            String description = offer.description;
                                            // Empty and null descriptions are treated alike and
                                            // hide the text view rather than leaving a blank line.
                                            if (description != null && description.length() != 0) {
                                                descriptionText.setText(description);
                                            } else {
                                                ViewUtils.hide(descriptionText);
                                            }
                                            int points = offer.points;
                                            // The number and a pluralized word are joined with a
                                            // space, and getQuantityString chooses the plural form
                                            // from the same points value. For 25 points the
                                            // builder first holds "25 " (3 characters), start is
                                            // 3, and the size and baseline spans cover only the
                                            // appended word.
                                            SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(points))
                                                    .append(" ");
                                            Object[] spans = {new RelativeSizeSpan(0.6F), new BaselineShiftSpan()};
                                            int start = builder.length();
                                            builder.append(fragment.getResources().getQuantityString(2131820544, points));
                                            for (int i = 0; i < 2; i++) {
                                                builder.setSpan(spans[i], start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                            }
                                            pointsText.setText(builder);
                                            // Offers that are not activable keep their button but
                                            // disable it, so the card still appears without an
                                            // action.
                                            if (offer.activable) {
                                                activateButton.setOnClickListener(new ClickHandler(fragment, 18, offer));
                                            } else {
                                                activateButton.setEnabled(false);
                                            }
                                            fragment.getBinding().offersContainer.addView(card);
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // A missing child aborts the render here: offer cards added so far remain,
                        // and the list buttons and section below are not updated.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                List histories = data.histories;
                // Null and empty lists both hide the button; BenefitsClickListener receives the
                // list itself, with selector 0 for histories and 1 for activities.
                if (histories != null && !histories.isEmpty()) {
                    ViewUtils.show(fragment.getBinding().historiesButton);
                    fragment.getBinding().historiesButton.setOnClickListener(new BenefitsClickListener(fragment, histories, 0));
                } else {
                    ViewUtils.hide(fragment.getBinding().historiesButton);
                }
                List availableActivities = data.availableActivities;
                if (availableActivities != null && !availableActivities.isEmpty()) {
                    ViewUtils.show(fragment.getBinding().activitiesButton);
                    fragment.getBinding().activitiesButton.setOnClickListener(
                            new BenefitsClickListener(fragment, availableActivities, 1));
                } else {
                    ViewUtils.hide(fragment.getBinding().activitiesButton);
                }
                // The section's visibility is derived from the visibility just given to the two
                // buttons, so this block must stay after them. Neither visible hides the section;
                // exactly one visible shows it without the hint; both visible show it with
                // bothListsHint.
                if (!ViewUtils.isVisible(fragment.getBinding().historiesButton)
                        && !ViewUtils.isVisible(fragment.getBinding().activitiesButton)) {
                    ViewUtils.hide(fragment.getBinding().listsSection);
                } else {
                    ViewUtils.show(fragment.getBinding().listsSection);
                    if (ViewUtils.isVisible(fragment.getBinding().historiesButton)
                            && ViewUtils.isVisible(fragment.getBinding().activitiesButton)) {
                        ViewUtils.show(fragment.getBinding().bothListsHint);
                    } else {
                        ViewUtils.hide(fragment.getBinding().bothListsHint);
                    }
                }
                // The app bar is expanded before the content is revealed, so a header collapsed by
                // earlier scrolling is restored along with the new content.
                fragment.getBinding().appBar.setExpanded(true);
                ViewUtils.animateIn(fragment.getBinding().scrollView);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders unpaid bills grouped by customer: one card per customer with title, description,
     * total debt, a horizontal strip of bill cards and details and pay buttons, followed by the
     * account-wide total and pay button. A null or empty customer list shows a retry panel instead
     * of any content.
     */
    private final Object renderUnpaidBills(Object state) {
        UiState uiState = (UiState) state;
        KProperty[] delegatedProperties = BillsFragment.delegatedProperties;
        boolean isProgress = uiState instanceof ProgressResult;
        BillsFragment fragment = (BillsFragment) target;
        if (isProgress) {
            ProgressResult progressResult = (ProgressResult) uiState;
            // When loading starts over a visible summary, the summary view is reset before the
            // progress view is shown.
            if (progressResult.loading && ViewUtils.isVisible(fragment.getBinding().summaryView)) {
                ViewUtils.resetView(fragment.getBinding().summaryView);
            }
            ViewUtils.setVisible(fragment.getBinding().progress, progressResult.loading);
        } else if (uiState instanceof ErrorResult) {
            DialogUtils.showError(fragment.getBinding().errorContainer, new ReloadAction(fragment, 0));
        } else {
            if (!(uiState instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            SuccessResult successResult = (SuccessResult) uiState;
            List customerBills = ((CustomersUnpaidBills) successResult.data).customerBills;
            // Null and empty customer lists both take the retry path at the end of this method.
            if (customerBills != null && !customerBills.isEmpty()) {
                // The container is cleared only on this non-empty path; when the list is empty the
                // container is left as it was.
                fragment.getBinding().billsContainer.removeAllViews();
                for (CustomersUnpaidBills.CustomerBill customerBill
                        : (List<CustomersUnpaidBills.CustomerBill>) customerBills) {
                    String customerId = customerBill.service.customerId;
                    // Customers without a customerId draw no card, because the details and pay
                    // buttons are both built around that id.
                    if (customerId != null) {
                        List bills = customerBill.bills;
                        // A null bills list becomes an empty list so the placeholder path below
                        // handles it like a customer with no bills.
                        if (bills == null) {
                            bills = CollectionsKt.emptyList();
                        }
                        View view = fragment.getLayoutInflater().inflate(2131558540, fragment.getBinding().billsContainer, false);
                        int missingId = 2131362085;
                        View payButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362085);
                        if (payButton != null) {
                            missingId = 2131362086;
                            ViewGroup billsGroup = (LinearLayout) ViewBindings.findChildViewById(view, 2131362086);
                            if (billsGroup != null) {
                                missingId = 2131362087;
                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362087);
                                if (descriptionText != null) {
                                    missingId = 2131362088;
                                    if (ViewBindings.findChildViewById(view, 2131362088) != null) {
                                        missingId = 2131362089;
                                        if (ViewBindings.findChildViewById(view, 2131362089) != null) {
                                            missingId = 2131362090;
                                            View detailsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362090);
                                            if (detailsButton != null) {
                                                missingId = 2131362091;
                                                if ((HorizontalScrollView) ViewBindings.findChildViewById(view, 2131362091) != null) {
                                                    missingId = 2131362092;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362092);
                                                    if (titleText != null) {
                                                        missingId = 2131362093;
                                                        TextView totalText = (TextView) ViewBindings.findChildViewById(view, 2131362093);
                                                        if (totalText != null) {
                                                            CardView card = (CardView) view;
                                                            CustomerServiceInfo serviceInfo = customerBill.service;
                                                            titleText.setText(serviceInfo.title);
                                                            descriptionText.setText(serviceInfo.description);
                                                            // totalDebt may be null; in that case null is passed
                                                            // as the format argument of getString.
                                                            Amount totalDebt = customerBill.totalDebt;
                                                            totalText.setText(fragment.getString(2131951693,
                                                                    totalDebt != null ? totalDebt.formattedValue : null));
                                                            // Each bill becomes a card in billsGroup; an empty
                                                            // list adds one placeholder view instead.
                                                            if (!bills.isEmpty()) {
                                                                for (Bill bill : (List<Bill>) bills) {
                                                                    View billView = fragment.getLayoutInflater()
                                                                            .inflate(2131558579, billsGroup, false);
                                                                    // Tracked separately from missingId so that a
                                                                    // failure names the missing child of the bill card,
                                                                    // not of the customer card.
                                                                    int billMissingId = 2131361954;
                                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(billView,
                                                                            2131361954);
                                                                    if (statusText != null) {
                                                                        billMissingId = 2131361955;
                                                                        TextView periodText = (TextView) ViewBindings.findChildViewById(billView,
                                                                                2131361955);
                                                                        if (periodText != null) {
                                                                            MaterialCardView billCard = (MaterialCardView) billView;
                                                                            CardItemBinding billBinding = new CardItemBinding(
                                                                                    billCard, statusText, periodText);
                                                                            Context context = fragment.requireContext();
                                                                            // bill.month is 1-based: month 3 reads index 2 of
                                                                            // the month-name array. A month of 0, a negative
                                                                            // month or one past the array's length yields an
                                                                            // empty name instead of an
                                                                            // ArrayIndexOutOfBoundsException.
                                                                            int monthIndex = bill.month - 1;
                                                                            String[] months = context.getResources()
                                                                                    .getStringArray(2130903049);
                                                                            String monthName = monthIndex >= 0
                                                                                    && monthIndex < months.length
                                                                                    ? months[monthIndex] : "";
                                                                            // periodText gets two lines: the month name, a space
                                                                            // and the year, then a newline and the formatted
                                                                            // debt. A missing debt or a missing formatted value
                                                                            // leaves the second line empty.
                                                                            SpannableStringBuilder builder = new SpannableStringBuilder(monthName)
                                                                                    .append(" ")
                                                                                    .append(String.valueOf(bill.year))
                                                                                    .append("\n");
                                                                            Amount debt = bill.debt;
                                                                            String debtText;
                                                                            if (debt == null || (debtText = debt.formattedValue) == null) {
                                                                                debtText = "";
                                                                            }
                                                                            periodText.setText(builder.append(debtText));
                                                                            // The selected state comes first because the empty
                                                                            // state array matches every state; placed first, it
                                                                            // would win for selected cards too and the selected
                                                                            // color would never show.
                                                                            int[] defaultState = new int[0];
                                                                            int[][] states = {{android.R.attr.state_selected},
                                                                                    defaultState};
                                                                            BillStatus notPaid = BillStatus.NOT_PAID;
                                                                            BillStatus status = bill.status;
                                                                            // Selected cards use the fixed color value -1;
                                                                            // otherwise NOT_PAID bills get one color resource
                                                                            // and every other status another.
                                                                            int[] colors = {-1,
                                                                                    status == notPaid
                                                                                    ? ContextCompat.getColor(fragment.requireContext(), 2131100222)
                                                                                    : ContextCompat.getColor(fragment.requireContext(), 2131100221)};
                                                                            statusText.setTextColor(new ColorStateList(states, colors));
                                                                            int statusTextRes;
                                                                            // PARTIALLY_PAID and PROCESSING get their own
                                                                            // strings and every other status, NOT_PAID included,
                                                                            // falls to the default string. A null status throws
                                                                            // NullPointerException at this switch.
                                                                            switch (status) {
                                                                                case PARTIALLY_PAID:
                                                                                    statusTextRes = 2131951689;
                                                                                    break;
                                                                                case PROCESSING:
                                                                                    statusTextRes = 2131951690;
                                                                                    break;
                                                                                default:
                                                                                    statusTextRes = 2131951691;
                                                                                    break;
                                                                            }
                                                                            statusText.setText(fragment.getString(statusTextRes));
                                                                            // Bills in PROCESSING get a fixed background color
                                                                            // and no click listener, so only bills in other
                                                                            // statuses respond to taps; the listener gets the
                                                                            // fragment, the bill, its binding and selector 12.
                                                                            if (status == BillStatus.PROCESSING) {
                                                                                billCard.setCardBackgroundColor(-789517);
                                                                            } else {
                                                                                billCard.setOnClickListener(new MultiActionClickListener(
                                                                                        fragment, bill, billBinding, 12));
                                                                            }
                                                                            billsGroup.addView(billCard);
                                                                            continue;
                                                                        }
                                                                    }
                                                                    String message = "Missing required view with ID: "
                                                                            .concat(billView.getResources()
                                                                            .getResourceName(billMissingId));
                                                                    throw new NullPointerException(message);
                                                                }
                                                            } else {
                                                                // A customer with no bills gets a single placeholder
                                                                // view in the strip, keeping the card's layout from
                                                                // collapsing to nothing.
                                                                billsGroup.addView(fragment.getLayoutInflater().inflate(2131558547, billsGroup,
                                                                        false));
                                                            }
                                                            // The details button passes the customerId to
                                                            // ClickHandler with selector 20; the pay button
                                                            // passes the whole customer entry and its id to
                                                            // MultiActionClickListener with selector 11.
                                                            detailsButton.setOnClickListener(new ClickHandler(fragment, 20,
                                                                    customerId));
                                                            payButton.setOnClickListener(new MultiActionClickListener(11, fragment,
                                                                    customerBill, customerId));
                                                            fragment.getBinding().billsContainer.addView(card);
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                }
                // A missing accountDebt counts as 0.0 for the pay decision and displays as "0€". A
                // present Amount whose formattedValue is null also displays "0€" but keeps its own
                // value, so the pay button can still appear.
                Amount accountDebt = ((CustomersUnpaidBills) successResult.data).accountDebt;
                double debtValue = accountDebt != null ? accountDebt.value : 0.0;
                String accountDebtText;
                if (accountDebt == null || (accountDebtText = accountDebt.formattedValue) == null) {
                    accountDebtText = "0\u20ac";
                }
                TextView totalLabel = fragment.getBinding().totalText;
                String label = fragment.getString(2131951700);
                // The label is left as it is and only the appended debt text gets the color span,
                // because start is taken after the label.
                SpannableStringBuilder builder = new SpannableStringBuilder(label);
                ForegroundColorSpan span = new ForegroundColorSpan(-1);
                int start = builder.length();
                builder.append(accountDebtText);
                builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                totalLabel.setText(builder);
                // The pay button appears only for a strictly positive debt; 0.0 or a negative
                // value hides it. Its text embeds the same debt string shown in the total.
                if (debtValue > 0.0) {
                    fragment.getBinding().payButton.setText(fragment.getString(2131951699, accountDebtText));
                    fragment.getBinding().payButton.setOnClickListener(new ClickHandler(accountDebt, 19, fragment));
                } else {
                    ViewUtils.hide(fragment.getBinding().payButton);
                }
                fragment.getBinding().appBar.setExpanded(true);
                ViewUtils.animateIn(fragment.getBinding().summaryView);
            } else {
                // Reached when customerBills is null or empty; ReloadAction with selector 1 is the
                // handler, against selector 0 on the error branch.
                DialogUtils.showRetry(fragment.getBinding().errorContainer, new ReloadAction(fragment, 1));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the service-choose fragment's recycler with a fresh ItemAdapter over the success list,
     * or shows an empty state when the list is empty. The adapter holds the fragment only through
     * a WeakReference, so the adapter alone does not keep the fragment reachable.
     */
    private final Object renderListAdapter(Object state) {
        UiState uiState = (UiState) state;
        KProperty[] delegatedProperties = ServiceChooseFragment.delegatedProperties;
        boolean isProgress = uiState instanceof ProgressResult;
        ServiceChooseFragment fragment = (ServiceChooseFragment) target;
        if (isProgress) {
            ViewUtils.setVisible(fragment.getBinding().progress, ((ProgressResult) uiState).loading);
        } else if (uiState instanceof ErrorResult) {
            DialogUtils.showError(fragment.getBinding().errorContainer, new ClickRouter(25, fragment));
        } else {
            if (!(uiState instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            SuccessResult successResult = (SuccessResult) uiState;
            // The payload is treated as a Collection; a null payload throws NullPointerException
            // at isEmpty.
            if (!((Collection) successResult.data).isEmpty()) {
                DialogUtils.hideLoading(fragment.getBinding().errorContainer);
                // A new adapter is set on every success, replacing the previous one rather than
                // updating it.
                fragment.getBinding().recyclerView.setAdapter(
                        new ItemAdapter((List) successResult.data, new WeakReference(fragment)));
                ViewUtils.animateIn(fragment.getBinding().recyclerView);
            } else {
                DialogUtils.showEmptyState(fragment.getBinding().errorContainer, 2131230991, 2131952311, -1, null,
                        null, 56);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps one service record to a ServiceBenefit, or to null when it cannot be represented:
     * either an unmapped type or a missing subscriberIdentity yields null.
     */
    private final Object toServiceGroup(Object serviceInput) {
        ServicesData.ServiceCustomer.Service service = (ServicesData.ServiceCustomer.Service) serviceInput;
        ServiceBenefit serviceBenefit = null;
        ServiceType serviceType;
        // The five listed types map one-to-one to ServiceType values and every other type gives
        // null. A null type throws NullPointerException at this switch.
        switch (service.type) {
            case MOBILE_POSTPAID:
                serviceType = ServiceType.POSTPAID;
                break;
            case MOBILE_PREPAID:
                serviceType = ServiceType.PREPAID;
                break;
            case FIXED_TELEPHONY:
                serviceType = ServiceType.TEL;
                break;
            case INTERNET:
                serviceType = ServiceType.NET;
                break;
            case TELEVISION:
                serviceType = ServiceType.TV;
                break;
            default:
                serviceType = null;
                break;
        }
        String subscriberIdentity = service.subscriberIdentity;
        // Both are required: without a mapped type there is no ServiceType to store, and without
        // an identity there is nothing to compare with target.
        if (subscriberIdentity != null && serviceType != null) {
            // The target holds the identity of the currently selected service.
            boolean isCurrent = subscriberIdentity.equals((String) target);
            String title = service.title;
            String description = service.description;
            // When target is null, String.equals returns false, so no entry is marked current.
            serviceBenefit = new ServiceBenefit(subscriberIdentity, serviceType, title, description, isCurrent);
        }
        return serviceBenefit;
    }

    /**
     * Dispatches on caseId. hasNextPage is used only by case 5 and found only by case 13; owner is
     * target under a shorter local name.
     */
    @Override
    public final Object invoke(Object input) {
        // Starts true and is cleared in case 5 only when pagination is missing or reports no next
        // page.
        boolean hasNextPage = true;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        Object owner = target;
        switch (caseId) {
            // Renders every bill of BillsAllActivity as a row in listContainer: month and year, a
            // status text and color, an amount and an info icon. The first row added has its
            // divider hidden.
            case 0: {
                UiState state = (UiState) input;
                int defaultValue = BillsAllActivity.DEFAULT_VALUE;
                boolean isProgress = state instanceof ProgressResult;
                BillsAllActivity activity = (BillsAllActivity) owner;
                if (isProgress) {
                    SettingsScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean loading = ((ProgressResult) state).loading;
                    ViewUtils.setVisible((ProgressBar) binding.progressBar, loading);
                } else if (state instanceof ErrorResult) {
                    SettingsScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ClickRouter retryAction = new ClickRouter(2, activity);
                    DialogUtils.showError((FrameLayout) binding.actionButton, retryAction);
                } else {
                    if (!(state instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SettingsScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loading panel is hidden before rows are added.
                    DialogUtils.hideLoading((FrameLayout) binding.actionButton);
                    // index counts rows already added; it advances only after a row is placed in
                    // the container.
                    int index = 0;
                    for (Object item : (List) ((SuccessResult) state).data) {
                        int nextIndex = index + 1;
                        // Guards against the counter wrapping past Integer.MAX_VALUE: after
                        // 2147483647 rows the next increment would turn negative, and this check
                        // throws instead of continuing with a wrong index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Bill bill = (Bill) item;
                        LayoutInflater inflater = activity.getLayoutInflater();
                        SettingsScreenBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Inflated detached from the container so the five required children can
                        // be checked before the row is added.
                        View view = inflater.inflate(2131558529, (LinearLayout) binding2.listContainer, false);
                        int missingId = 2131361950;
                        TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131361950);
                        if (amountText != null) {
                            missingId = 2131361951;
                            TextView periodText = (TextView) ViewBindings.findChildViewById(view, 2131361951);
                            if (periodText != null) {
                                missingId = 2131361952;
                                View divider = ViewBindings.findChildViewById(view, 2131361952);
                                if (divider != null) {
                                    missingId = 2131361953;
                                    View infoIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361953);
                                    if (infoIcon != null) {
                                        missingId = 2131361954;
                                        TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131361954);
                                        if (statusText != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            // Month is 1-based as elsewhere: month 1 reads index
                                            // 0, and an out-of-range month leaves the name empty.
                                            int monthIndex = bill.month - 1;
                                            String[] months = activity.getResources().getStringArray(2130903049);
                                            String monthName = monthIndex >= 0 && monthIndex < months.length
                                                    ? months[monthIndex] : "";
                                            periodText.setText(new StringBuilder(monthName).append(" ").append(bill.year));
                                            // Only the row at index 0 hides its divider, so the
                                            // list does not begin with a separator and every later
                                            // row keeps one.
                                            if (index == 0) {
                                                ViewUtils.hide(divider);
                                            }
                                            // Status is matched by ordinal. Ordinal 0 shows
                                            // billingAmount; ordinals 1, 2 and 3 show the
                                            // remaining debt with their own text, and 2 and 3
                                            // share one color. An ordinal above 3 throws
                                            // NoWhenBranchMatchedException, so adding or
                                            // reordering BillStatus constants changes what this
                                            // switch shows or makes it throw. A null status throws
                                            // NullPointerException at ordinal().
                                            int statusOrdinal = bill.status.ordinal();
                                            switch (statusOrdinal) {
                                                case 0: {
                                                    statusText.setText(2131951688);
                                                    statusText.setTextColor(ContextCompat.getColor(activity, 2131100220));
                                                    Amount totalDebt = bill.billingAmount;
                                                    amountText.setText(totalDebt != null ? totalDebt.formattedValue : null);
                                                    break;
                                                }
                                                default: {
                                                    Amount debt = bill.debt;
                                                    switch (statusOrdinal) {
                                                        case 1:
                                                            statusText.setText(2131951691);
                                                            statusText.setTextColor(ContextCompat.getColor(activity, 2131100222));
                                                            amountText.setText(debt != null ? debt.formattedValue : null);
                                                            break;
                                                        case 2:
                                                            statusText.setText(2131951689);
                                                            statusText.setTextColor(ContextCompat.getColor(activity, 2131100221));
                                                            amountText.setText(debt != null ? debt.formattedValue : null);
                                                            break;
                                                        case 3:
                                                            statusText.setText(2131951690);
                                                            statusText.setTextColor(ContextCompat.getColor(activity, 2131100221));
                                                            amountText.setText(debt != null ? debt.formattedValue : null);
                                                            break;
                                                        default:
                                                            throw new NoWhenBranchMatchedException();
                                                    }
                                                    break;
                                                }
                                            }
                                            // The info icon passes the bill, selector 1 and the
                                            // activity to ClickHandler.
                                            infoIcon.setOnClickListener(new ClickHandler(bill, 1, activity));
                                            SettingsScreenBinding binding3 = activity.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((LinearLayout) binding3.listContainer).addView(layout);
                                            // index advances only on a row that was added; the
                                            // loop ends in the throw below if a required child is
                                            // missing.
                                            index = nextIndex;
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // A missing child aborts the render after the earlier rows were added, and
                        // listContainer is not animated in.
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                    SettingsScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.animateIn((LinearLayout) binding2.listContainer);
                }
                return unit;
            }
            // Ignores the clicked view and launches ConsentTermsLoader in the activity's lifecycle
            // scope, so the work is cancelled when that lifecycle is destroyed.
            case 1: {
                View view = (View) input;
                int defaultValue = ConsentActivity.DEFAULT_VALUE;
                ConsentActivity activity = (ConsentActivity) owner;
                // Two nulls and a trailing 3 are passed to CoroutineScopeUtils.launch together
                // with the block.
                CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ConsentTermsLoader(activity), 3);
                return unit;
            }
            // Renders e-bill settings per customer: one card showing either the e-bill email or
            // the postal address, a change button and a switch whose initial state reflects
            // whether an email is set.
            case 2: {
                UiState state = (UiState) input;
                int defaultValue = EBillActivity.DEFAULT_VALUE;
                boolean isProgress = state instanceof ProgressResult;
                EBillActivity activity = (EBillActivity) owner;
                if (isProgress) {
                    ProgressResult progressResult = (ProgressResult) state;
                    // When loading starts over visible content, firstLabel is reset before the
                    // progress view is shown.
                    if (progressResult.loading) {
                        CardScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (ViewUtils.isVisible((LinearLayout) binding.firstLabel)) {
                            CardScreenBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtils.resetView((LinearLayout) binding2.firstLabel);
                        }
                    }
                    CardScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setVisible((ProgressBar) binding.progressView, progressResult.loading);
                } else if (state instanceof ErrorResult) {
                    CardScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ClickRouter retryAction = new ClickRouter(3, activity);
                    DialogUtils.showError((FrameLayout) binding.secondLabel, retryAction);
                } else {
                    if (!(state instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CardScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loading panel is hidden before cards are built; the error branch uses
                    // the same secondLabel container.
                    DialogUtils.hideLoading((FrameLayout) binding.secondLabel);
                    CustomersEBills customersEBills = (CustomersEBills) ((SuccessResult) state).data;
                    // customers is iterated without a null check, so a null list throws
                    // NullPointerException at the loop below; email is the account-level address
                    // shared by every card.
                    List customers = customersEBills.customers;
                    String email = customersEBills.email;
                    // actionRow is cleared so a repeated success does not duplicate the customer
                    // cards.
                    CardScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding2.actionRow).removeAllViews();
                    for (CustomerEBill eBill : (List<CustomerEBill>) customers) {
                        String customerId = eBill.customerId;
                        // Customers without a customerId draw no card.
                        if (customerId != null) {
                            LayoutInflater inflater = activity.getLayoutInflater();
                            CardScreenBinding binding3 = activity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view = inflater.inflate(2131558538, (LinearLayout) binding3.actionRow, false);
                            int missingId = 2131362102;
                            ImageView changeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362102);
                            if (changeButton != null) {
                                missingId = 2131362103;
                                TextView addressLabel = (TextView) ViewBindings.findChildViewById(view, 2131362103);
                                if (addressLabel != null) {
                                    missingId = 2131362104;
                                    TextView addressText = (TextView) ViewBindings.findChildViewById(view, 2131362104);
                                    if (addressText != null) {
                                        missingId = 2131362105;
                                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362105);
                                        if (descriptionText != null) {
                                            missingId = 2131362106;
                                            if (ViewBindings.findChildViewById(view, 2131362106) != null) {
                                                missingId = 2131362107;
                                                CustomSwitch toggleSwitch = (CustomSwitch) ViewBindings.findChildViewById(view, 2131362107);
                                                if (toggleSwitch != null) {
                                                    missingId = 2131362108;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362108);
                                                    if (titleText != null) {
                                                        CardView card = (CardView) view;
                                                        ListItemBinding listItemBinding = new ListItemBinding(card,
                                                                changeButton, addressLabel, addressText, descriptionText,
                                                                toggleSwitch, titleText);
                                                        titleText.setText(eBill.title);
                                                        descriptionText.setText(eBill.description);
                                                        String ebillEmail = eBill.ebillEmail;
                                                        // Null and empty emails are treated alike: the label
                                                        // switches to its address variant and the formatted
                                                        // address is shown. For example, an ebillEmail of ""
                                                        // shows the address and leaves the switch unchecked.
                                                        boolean noEmail = ebillEmail == null || ebillEmail.length() == 0;
                                                        boolean hasEmail = !noEmail;
                                                        if (!noEmail) {
                                                            addressLabel.setText(2131951868);
                                                            addressText.setText(ebillEmail);
                                                        } else {
                                                            addressLabel.setText(2131951869);
                                                            addressText.setText(eBill.formattedAddress);
                                                        }
                                                        // The change button receives the card's binding, the
                                                        // activity, the customerId, the whole entry and
                                                        // selector 2.
                                                        changeButton.setOnClickListener(new ActionClickListener(
                                                                listItemBinding, activity, customerId, eBill, 2));
                                                        // setChecked runs before the listener is attached,
                                                        // so setting the initial state does not fire
                                                        // EBillSwitchListener.
                                                        toggleSwitch.setChecked(hasEmail);
                                                        // The listener receives the account-level email from
                                                        // CustomersEBills, not this card's ebillEmail.
                                                        toggleSwitch.setOnCheckedChangeListener(new EBillSwitchListener(
                                                                activity, customerId, email, listItemBinding));
                                                        CardScreenBinding binding4 = activity.binding;
                                                        if (binding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((LinearLayout) binding4.actionRow).addView(card);
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            String message = "Missing required view with ID: "
                                    .concat(view.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                    }
                    CardScreenBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // firstLabel is animated in only after every card has been added.
                    ViewUtils.animateIn((LinearLayout) binding3.firstLabel);
                }
                return unit;
            }
            // Fills a city dropdown with city names and, when the intent's "city" extra matches
            // one of them by name, fills a postal-code dropdown with that city's codes. The error
            // check is written as a negation, so the success path comes first and returns early,
            // and the error path runs after it.
            case 3: {
                UiState state = (UiState) input;
                int defaultValue = EBillChangeAddressActivity.DEFAULT_VALUE;
                boolean isProgress = state instanceof ProgressResult;
                EBillChangeAddressActivity activity = (EBillChangeAddressActivity) owner;
                if (isProgress) {
                    FormScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean loading = ((ProgressResult) state).loading;
                    ViewUtils.setVisible(binding.progress, loading);
                } else {
                    // Neither ErrorResult nor SuccessResult means an unknown state, which throws.
                    if (!(state instanceof ErrorResult)) {
                        if (!(state instanceof SuccessResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        List cities = (List) ((SuccessResult) state).data;
                        Iterable cityIterable = (Iterable) cities;
                        // Sizes the name list from the collection size, with 10 as the fallback
                        // for an iterable that is not a Collection.
                        int size = CollectionsKt.collectionSizeOrDefault(cityIterable, 10);
                        ArrayList cityNames = new ArrayList<>(size);
                        for (City city : (Iterable<City>) cityIterable) {
                            cityNames.add(city.name);
                        }
                        // cityNames holds one entry per city in the same order as cities.
                        ArrayAdapter cityAdapter = new ArrayAdapter<>(activity, 2131558570, cityNames);
                        FormScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The click listener receives the full city list and selector 1, while the
                        // adapter shows only the names.
                        ListItemClickListener cityClickListener = new ListItemClickListener(activity, cities, 1);
                        ((MaterialAutoCompleteTextView) binding.dropdown).setOnItemClickListener(cityClickListener);
                        FormScreenBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialAutoCompleteTextView) binding2.dropdown).setAdapter(cityAdapter);
                        // A missing extra returns null here.
                        String cityExtra = activity.getIntent().getStringExtra("city");
                        Iterator iterator = cityIterable.iterator();
                        Object match;
                        // Finds the first city whose name equals the extra. A null extra matches
                        // only a city whose name is null, and no match leaves selectedCity null so
                        // the postal-code dropdown is left as it was.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Intrinsics.areEqual(((City) match).name, cityExtra));
                        City selectedCity = (City) match;
                        List postalCodes;
                        if (selectedCity != null) {
                            postalCodes = selectedCity.postalCodes;
                        } else {
                            postalCodes = null;
                        }
                        // Null or empty postal codes leave the postal-code dropdown without a new
                        // adapter.
                        if (postalCodes != null && !postalCodes.isEmpty()) {
                            FormScreenBinding binding3 = activity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ArrayAdapter postalCodeAdapter = new ArrayAdapter<>(activity, 2131558570, postalCodes);
                            ((MaterialAutoCompleteTextView) binding3.countryPicker).setAdapter(postalCodeAdapter);
                        }
                        FormScreenBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.animateIn((LinearLayout) binding3.formLayout);
                        return unit;
                    }
                    // Error path: the form overlay shows an error panel with ClickRouter selector
                    // 4.
                    FormScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ClickRouter retryAction = new ClickRouter(4, activity);
                    DialogUtils.showError(binding.overlay, retryAction);
                }
                return unit;
            }
            // Shows mobile add-on categories in a ViewPager2 linked to a TabLayout through a
            // TabLayoutMediator. While loading over visible content, the pager is reset and the
            // tab row made INVISIBLE (4), which hides it but keeps its space.
            case 4: {
                UiState state = (UiState) input;
                int defaultValue = MobileAddOnsActivity.DEFAULT_VALUE;
                boolean isProgress = state instanceof ProgressResult;
                MobileAddOnsActivity activity = (MobileAddOnsActivity) owner;
                if (isProgress) {
                    ProgressResult progressResult = (ProgressResult) state;
                    if (progressResult.loading) {
                        CardScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The tab row is hidden only when the pager was visible, so a first load
                        // with nothing shown leaves it untouched.
                        if (ViewUtils.isVisible((ViewPager2) binding.secondLabel)) {
                            CardScreenBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtils.resetView((ViewPager2) binding2.secondLabel);
                            CardScreenBinding binding3 = activity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TabLayout) binding3.actionRow).setVisibility(4);
                        }
                    }
                    CardScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setVisible((ProgressBar) binding.progressView, progressResult.loading);
                } else if (state instanceof ErrorResult) {
                    CardScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ClickRouter retryAction = new ClickRouter(7, activity);
                    DialogUtils.showError((FrameLayout) binding.rootView, retryAction);
                } else {
                    if (!(state instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    List tabs = (List) ((SuccessResult) state).data;
                    CardScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.show((TabLayout) binding.actionRow);
                    CardScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A new adapter is built from the tab list on every success, so the pager's
                    // pages always come from the latest payload.
                    ItemAdapter pagerAdapter = new ItemAdapter(activity, tabs);
                    ((ViewPager2) binding2.secondLabel).setAdapter(pagerAdapter);
                    CardScreenBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Restores the page stored in activity.position without a scroll animation;
                    // the tab row is brought to the same page by setScrollPosition after the
                    // mediator attaches.
                    int selectedPage = activity.position;
                    ((ViewPager2) binding3.secondLabel).setCurrentItem(selectedPage, false);
                    CardScreenBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Links the tabs to the pager the same way a tab layout mediator does when attached.
                    ObserverAction tabConfiguration = new ObserverAction(8, tabs);
                    TabLayout tabLayout = (TabLayout) binding4.actionRow;
                    ViewPager2 viewPager = (ViewPager2) binding4.secondLabel;
                    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfiguration);
                    // A new mediator is built on every success, so this flag is always false at
                    // this point. The check stays so the attach steps below can never run twice on
                    // one instance.
                    // The adapter check passes only because the pager's adapter is assigned
                    // earlier in this branch. If that setAdapter call moves below this block,
                    // every success render throws IllegalStateException before any tab is linked.
                    Object previousMediator = tabLayout.getTag();
                    // The mediator from the previous success is kept in the tab layout's tag.
                    // Detaching it before attaching the new one stops the old mediator from still
                    // reacting to the pager alongside the new one.
                    if (previousMediator instanceof TabLayoutMediator) {
                        ((TabLayoutMediator) previousMediator).detach();
                    }
                    // attach fills the tab layout from the pager's adapter, calling
                    // tabConfiguration for each page.
                    mediator.attach();
                    // Stored so the next success can find and detach this mediator.
                    tabLayout.setTag(mediator);
                    // Moves the indicator to the pager's current page and updates the selected
                    // text, so the tab row matches the page restored above.
                    tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true);
                    CardScreenBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.animateIn((ViewPager2) binding5.secondLabel);
                }
                return unit;
            }
            // Renders paged notifications through NotificationsAdapter and DiffUtil. Errors for
            // page 0 cover the screen with a retry or an error panel; errors for other pages leave
            // the list visible. Either way footerRequested is set to false.
            case 5: {
                UiState state = (UiState) input;
                int defaultValue = NotificationsActivity.defaultCode;
                boolean isProgress = state instanceof ProgressResult;
                NotificationsActivity activity = (NotificationsActivity) owner;
                if (isProgress) {
                    // The progress view is shown or hidden from the loading flag.
                    if (((ProgressResult) state).loading) {
                        RecyclerScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.show(binding.progress);
                    } else {
                        RecyclerScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.hide(binding.progress);
                    }
                } else if (state instanceof ErrorResult) {
                    ErrorResult errorResult = (ErrorResult) state;
                    Integer page = errorResult.page;
                    // Only a page of exactly 0 shows a panel; a null page is handled like a later
                    // page and shows nothing.
                    if (page != null && page.intValue() == 0) {
                        ErrorKind responseKind = ErrorKind.RESPONSE;
                        // A RESPONSE error gets the retry panel with refresh selector 0; every
                        // other kind gets the error panel with selector 1.
                        if (errorResult.type == responseKind) {
                            RecyclerScreenBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            NotificationsRefreshHandler refreshHandler = new NotificationsRefreshHandler(activity, 0);
                            DialogUtils.showRetry(binding.overlay, refreshHandler);
                        } else {
                            RecyclerScreenBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            NotificationsRefreshHandler refreshHandler = new NotificationsRefreshHandler(activity, 1);
                            DialogUtils.showError(binding.overlay, refreshHandler);
                        }
                    }
                    // A missing adapter throws UninitializedPropertyAccessException, the same
                    // check used for the binding.
                    NotificationsAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.footerRequested = false;
                } else {
                    if (!(state instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    NotificationsResponse response = (NotificationsResponse) ((SuccessResult) state).data;
                    NotificationsResponse.Pagination pagination = response.pagination;
                    List results = response.results;
                    // A null results list is treated as an empty list.
                    if (results == null) {
                        results = new ArrayList<>();
                    }
                    // The empty state needs pagination present, page 0 and no results. With null
                    // pagination an empty response takes the other branch and only hides the
                    // loading panel.
                    if (pagination != null && pagination.page == 0 && results.isEmpty()) {
                        RecyclerScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DialogUtils.showEmptyState(binding.overlay, 2131230991, 2131952141, -1, null, null, 56);
                    } else {
                        RecyclerScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DialogUtils.hideLoading(binding.overlay);
                    }
                    // The options menu is rebuilt so it reflects the new content.
                    activity.invalidateOptionsMenu();
                    NotificationsAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // A missing pagination object means no next page, so the footer is dropped.
                    if (pagination == null || !pagination.hasNextPage) {
                        hasNextPage = false;
                    }
                    // The old list and footer flag are captured before the adapter fields are
                    // overwritten, because DiffUtil needs both the old and the new values. The new
                    // list replaces the old one wholesale, so after dispatch the adapter shows
                    // exactly this response's results.
                    List oldNotifications = adapter.notifications;
                    boolean oldHasFooter = adapter.hasFooter;
                    adapter.notifications = results;
                    adapter.hasFooter = hasNextPage;
                    adapter.footerRequested = false;
                    // Fields are updated before dispatchUpdatesTo, so the adapter already holds
                    // the new data when the computed change notifications reach it.
                    DiffUtil.calculateDiff(new NotificationDiffCallback(oldNotifications, oldHasFooter, results, hasNextPage)).dispatchUpdatesTo(adapter);
                }
                return unit;
            }
            // Fills the saved-card selector with labels made of the card type name plus the card
            // number, preselects the first card and stores its code in activity.paymentType. With
            // no saved cards, the selector and its title are hidden and a fixed option of the
            // payment type group is checked.
            case 6: {
                UiState state = (UiState) input;
                int defaultValue = PaymentChooseActivity.defaultCode;
                boolean isProgress = state instanceof ProgressResult;
                PaymentChooseActivity activity = (PaymentChooseActivity) owner;
                if (isProgress) {
                    PaymentChooseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean loading = ((ProgressResult) state).loading;
                    ViewUtils.setVisible(binding.progressBar, loading);
                } else if (state instanceof ErrorResult) {
                    PaymentChooseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ClickRouter retryAction = new ClickRouter(8, activity);
                    DialogUtils.showError(binding.errorContainer, retryAction);
                } else {
                    if (!(state instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    List cards = (List) ((SuccessResult) state).data;
                    // An empty list takes the no-saved-cards branch; a null list throws
                    // NullPointerException at isEmpty.
                    if (!cards.isEmpty()) {
                        Iterable cardIterable = (Iterable) cards;
                        int size = CollectionsKt.collectionSizeOrDefault(cardIterable, 10);
                        ArrayList cardLabels = new ArrayList<>(size);
                        // Each label is the card type name and the card number joined by a space,
                        // in the same order as cards.
                        for (CreditCard card : (Iterable<CreditCard>) cardIterable) {
                            cardLabels.add(ViewUtils.getCardTypeName(card.type, activity) + " " + card.cardNumber);
                        }
                        // Safe to call first here because the list was checked to be non-empty;
                        // the first card's code becomes the default payment type.
                        activity.paymentType = ((CreditCard) CollectionsKt.first(cards)).code;
                        PaymentChooseBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence firstLabel = (CharSequence) CollectionsKt.first(cardLabels);
                        binding.cardSelector.setText(firstLabel);
                        PaymentChooseBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The adapter is set after the initial text, and the selection is then set
                        // to position 0.
                        ArrayAdapter cardAdapter = new ArrayAdapter<>(activity, 2131558570, cardLabels);
                        binding2.cardSelector.setAdapter(cardAdapter);
                        PaymentChooseBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.cardSelector.setSelection(0);
                        PaymentChooseBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The item click listener receives the original card list and selector 3.
                        ListItemClickListener cardClickListener = new ListItemClickListener(activity, cards, 3);
                        binding4.cardSelector.setOnItemClickListener(cardClickListener);
                        PaymentChooseBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The check listener is attached only on the saved-cards path; the other
                        // path checks its fixed option without it.
                        PaymentTypeCheckListener checkedListener = new PaymentTypeCheckListener(activity);
                        binding5.paymentTypeGroup.setOnCheckedChangeListener(checkedListener);
                    } else {
                        // No saved cards: the card choices are hidden so only the payment type
                        // group remains.
                        PaymentChooseBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.hide(binding.savedCardsTitle);
                        PaymentChooseBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.hide(binding2.cardSelectorLayout);
                        PaymentChooseBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The check happens on both the initial render and every later empty
                        // success.
                        binding3.paymentTypeGroup.check(2131362697);
                    }
                    PaymentChooseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.animateIn(binding.contentView);
                }
                return unit;
            }
            // Adds one row per personalized offer that has a product and hands each row's binding,
            // the product and the subscriber identity to loadProductImage. The progress view is
            // the binding's subtitleView, and errors show in titleView.
            case 7: {
                UiState state = (UiState) input;
                int defaultValue = PersonalizedOffersActivity.NONE;
                boolean isProgress = state instanceof ProgressResult;
                PersonalizedOffersActivity activity = (PersonalizedOffersActivity) owner;
                if (isProgress) {
                    RowBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean loading = ((ProgressResult) state).loading;
                    ViewUtils.setVisible((ProgressBar) binding.subtitleView, loading);
                } else {
                    // As in case 3, the error test is negated so the success path comes first and
                    // returns early.
                    if (!(state instanceof ErrorResult)) {
                        if (!(state instanceof SuccessResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        List offers = (List) ((SuccessResult) state).data;
                        for (PersonalizedOffer offer : (List<PersonalizedOffer>) offers) {
                            PersonalizedOffer.Product product = offer.product;
                            // Offers without a product draw no row.
                            if (product == null) {
                                continue;
                            }
                            LayoutInflater inflater = activity.getLayoutInflater();
                            RowBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view = inflater.inflate(2131558564, (LinearLayout) binding.contentView, false);
                            int missingId = 2131362717;
                            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362717);
                            if (actionButton != null) {
                                missingId = 2131362718;
                                ImageView productImage = (ImageView) ViewBindings.findChildViewById(view, 2131362718);
                                if (productImage != null) {
                                    missingId = 2131362719;
                                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362719);
                                    if (descriptionText != null) {
                                        missingId = 2131362720;
                                        ProgressBar imageProgress = (ProgressBar) ViewBindings.findChildViewById(view, 2131362720);
                                        if (imageProgress != null) {
                                            LinearLayout layout = (LinearLayout) view;
                                            // The row binding is assembled from the four children
                                            // just found; loadProductImage receives the subscriber
                                            // identity alongside the product.
                                            activity.loadProductImage(new RowBinding(layout, actionButton, productImage,
                                                    descriptionText, imageProgress), product, offer.subscriberIdentity);
                                            RowBinding binding2 = activity.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((LinearLayout) binding2.contentView).addView(layout);
                                            continue;
                                        }
                                    }
                                }
                            }
                            String message = "Missing required view with ID: "
                                    .concat(view.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        RowBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.animateIn((LinearLayout) binding.contentView);
                        return unit;
                    }
                    // Error path: titleView shows an error panel with ClickRouter selector 9.
                    RowBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ClickRouter retryAction = new ClickRouter(9, activity);
                    DialogUtils.showError((FrameLayout) binding.titleView, retryAction);
                }
                return unit;
            }
            // Shows the roaming state from a Boolean payload: the switch's checked state and its
            // text both follow the value. A null payload throws NullPointerException when unboxed.
            case 8: {
                UiState state = (UiState) input;
                int defaultValue = RoamingSettingsActivity.defaultValue;
                boolean isProgress = state instanceof ProgressResult;
                RoamingSettingsActivity activity = (RoamingSettingsActivity) owner;
                if (isProgress) {
                    CardScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean loading = ((ProgressResult) state).loading;
                    ViewUtils.setVisible((ProgressBar) binding.progressView, loading);
                } else if (state instanceof ErrorResult) {
                    CardScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ClickRouter retryAction = new ClickRouter(11, activity);
                    DialogUtils.showError((FrameLayout) binding.secondLabel, retryAction);
                } else {
                    if (!(state instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CardScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SuccessResult successResult = (SuccessResult) state;
                    // A non-Boolean payload throws ClassCastException here.
                    boolean isActive = (Boolean) successResult.data;
                    ((CustomSwitch) binding.actionRow).setCheckedState(isActive);
                    CardScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // true selects one text resource and false the other.
                    int textRes = ((Boolean) successResult.data).booleanValue() ? 2131952262 : 2131952266;
                    ((CustomSwitch) binding2.actionRow).setText(textRes);
                    CardScreenBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.animateIn((LinearLayout) binding3.firstLabel);
                }
                return unit;
            }
            // Same flow as renderListAdapter but on ServiceChooseActivity's own binding: a fresh
            // ItemAdapter holding the activity weakly, or an empty state for an empty list.
            case 9: {
                UiState state = (UiState) input;
                int defaultValue = ServiceChooseActivity.DEFAULT_MODE;
                boolean isProgress = state instanceof ProgressResult;
                ServiceChooseActivity activity = (ServiceChooseActivity) owner;
                if (isProgress) {
                    RecyclerScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean loading = ((ProgressResult) state).loading;
                    ViewUtils.setVisible(binding.progress, loading);
                } else if (state instanceof ErrorResult) {
                    RecyclerScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ClickRouter retryAction = new ClickRouter(12, activity);
                    DialogUtils.showError(binding.overlay, retryAction);
                } else {
                    if (!(state instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SuccessResult successResult = (SuccessResult) state;
                    // A null payload throws NullPointerException at isEmpty.
                    if (!((Collection) successResult.data).isEmpty()) {
                        RecyclerScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DialogUtils.hideLoading(binding.overlay);
                        RecyclerScreenBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        List services = (List) successResult.data;
                        // Only a WeakReference to the activity is handed to the adapter.
                        WeakReference reference = new WeakReference<>(activity);
                        ItemAdapter adapter = new ItemAdapter(services, reference);
                        binding2.recyclerView.setAdapter(adapter);
                        RecyclerScreenBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.animateIn(binding3.recyclerView);
                    } else {
                        RecyclerScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DialogUtils.showEmptyState(binding.overlay, 2131230991, 2131952311, -1, null, null, 56);
                    }
                }
                return unit;
            }
            // Splits the plan list into the current plan, shown in its own card, and the other
            // plans, handed to TariffAdapter through DiffUtil, and chooses a status message.
            case 10: {
                UiState state = (UiState) input;
                int defaultValue = TariffsActivity.DEFAULT_VALUE;
                boolean isProgress = state instanceof ProgressResult;
                TariffsActivity activity = (TariffsActivity) owner;
                if (isProgress) {
                    ProgressResult progressResult = (ProgressResult) state;
                    // When loading starts, the content is made INVISIBLE (4) so it keeps its
                    // space; it is not made visible again on the progress path.
                    if (progressResult.loading) {
                        PasswordChangeBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.contentView.setVisibility(4);
                    }
                    PasswordChangeBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setVisible(binding.progress, progressResult.loading);
                } else {
                    if (!(state instanceof ErrorResult)) {
                        if (!(state instanceof SuccessResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        PlanList planList = (PlanList) ((SuccessResult) state).data;
                        ArrayList plans = planList.plans;
                        // otherPlans keeps every plan not marked current, in list order.
                        ArrayList otherPlans = new ArrayList<>();
                        Iterator iterator = plans.iterator();
                        while (iterator.hasNext()) {
                            Object plan = iterator.next();
                            if (!((ListEntry) plan).isCurrent) {
                                otherPlans.add(plan);
                            }
                        }
                        Iterator currentIterator = plans.iterator();
                        Object match;
                        // Finds the first plan marked current; if several are marked, the others
                        // are excluded from otherPlans and never shown.
                        do {
                            if (!currentIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = currentIterator.next();
                        } while (!((ListEntry) match).isCurrent);
                        ListEntry currentPlan = (ListEntry) match;
                        // Without a current plan, the label and card for it are hidden.
                        if (currentPlan != null) {
                            PasswordChangeBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.selectedTariffName.setText(currentPlan.title);
                            PasswordChangeBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ClickHandler cardClickHandler = new ClickHandler(activity, 9, currentPlan);
                            ((MaterialCardView) binding2.selectedTariffCard).setOnClickListener(cardClickHandler);
                        } else {
                            // No current plan: label and card are hidden together.
                            PasswordChangeBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtils.hide(binding.selectedTariffLabel);
                            PasswordChangeBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtils.hide((MaterialCardView) binding2.selectedTariffCard);
                        }
                        // The message is picked in order: noPlan first; then no other plans; then
                        // the first plan whose position is not -1 decides. For plans [A current at
                        // -1, B at 2], B is found, the list size is 2, so the third message is
                        // shown. If every position is -1 or the list is empty, the fourth message
                        // is used.
                        statusMessage: {
                            if (planList.noPlan) {
                                PasswordChangeBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) binding.statusText).setText(2131952383);
                            } else if (otherPlans.isEmpty()) {
                                PasswordChangeBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) binding.statusText).setText(2131952382);
                            } else {
                                // The break statements leave the labeled block as soon as a
                                // message is set.
                                if (!plans.isEmpty()) {
                                    Iterator positionIterator = plans.iterator();
                                    while (positionIterator.hasNext()) {
                                        if (((ListEntry) positionIterator.next()).position == -1) {
                                            continue;
                                        }
                                        // The locked test looks at the whole list, not at the plan
                                        // just found: only a list of exactly one locked plan gets
                                        // the same message as the no-other-plans case.
                                        if (plans.size() == 1 && ((ListEntry) CollectionsKt.first(plans)).isLocked) {
                                            PasswordChangeBinding binding = activity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) binding.statusText).setText(2131952382);
                                            break statusMessage;
                                        }
                                        PasswordChangeBinding binding = activity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) binding.statusText).setText(2131952380);
                                        break statusMessage;
                                    }
                                }
                                // Reached when no plan has a position other than -1.
                                PasswordChangeBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) binding.statusText).setText(2131952381);
                            }
                        }
                        TariffAdapter adapter = activity.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The old items are captured before the field is overwritten, since the
                        // diff needs both lists.
                        Object oldItems = adapter.items;
                        adapter.items = otherPlans;
                        DiffUtil.calculateDiff(new AddOnDiffCallback((List) oldItems, otherPlans)).dispatchUpdatesTo(adapter);
                        PasswordChangeBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.animateIn(binding.contentView);
                        return unit;
                    }
                    // Error path: errorContainer shows an error panel with ClickRouter selector
                    // 15.
                    PasswordChangeBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ClickRouter retryAction = new ClickRouter(15, activity);
                    DialogUtils.showError((FrameLayout) binding.errorContainer, retryAction);
                }
                return unit;
            }
            // Cases 11 to 19 pass the same UiState input to the render methods above.
            case 11:
                return renderTvAddOns(input);
            case 12:
                return renderTvChannels(input);
            // Returns the Opening for the given week day from the PointOfSale, or null when the
            // opening hours, their list or a matching day is missing.
            case 13: {
                String weekDay = (String) input;
                PointOfSale.OpeningHours openingHours = ((PointOfSale) owner).openingHours;
                if (openingHours != null) {
                    List openings = openingHours.weekDayOpeningList;
                    if (openings != null) {
                        // Days are compared with equals, and the first matching entry wins when
                        // several share a day.
                        for (Object opening : openings) {
                            if (Intrinsics.areEqual(((PointOfSale.OpeningHours.Opening) opening).weekDay, weekDay)) {
                                found = opening;
                                break;
                            }
                        }
                        return (PointOfSale.OpeningHours.Opening) found;
                    }
                }
                // Reached when the opening hours or their list is null; found is still null here.
                return found;
            }
            case 14:
                return renderDeezer(input);
            case 15:
                return renderHbo(input);
            case 16:
                return renderNba(input);
            case 17:
                return renderBenefits(input);
            case 18:
                return renderUnpaidBills(input);
            case 19:
                return renderListAdapter(input);
            case 20:
                return toServiceGroup(input);
            // The input is cast to IOException, which accepts an IOException or null and throws
            // ClassCastException for anything else; the branch then returns Unit.
            default: {
                // coil's disk-cache journal error callback; nothing builds this kind.
                IOException exception = (IOException) input;
                return unit;
            }
        }
    }
}
