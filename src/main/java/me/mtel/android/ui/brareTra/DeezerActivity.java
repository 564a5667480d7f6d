/*
 * Shows a digital service screen for the customer id that BaseContractActivity provides. onCreate
 * inflates a layout, verifies each required child view and binds them in a FrameScreenBinding. It
 * then starts DigitalServicePackageLoader once per SupportViewModel and has a UiStateHandler
 * observe the resulting LiveData. toggleService turns an on/off flag into a
 * DigitalServiceToggleRequest and passes it, with the binding's header, progress bar and the
 * tapped view, to the inherited runWithProgress, which also receives an ActivationResultHandler.
 * toggleService depends on onCreate having set customerId and binding first.
 */
package me.mtel.android.ui.brareTra;

import coroutines.CoroutineScopeUtils;

import app.data.fetch.DigitalServicePackageLoader;
import app.data.fetch.SupportViewModel;
import app.braretra.ActivationResultHandler;
import app.braretra.BaseContractActivity;
import app.braretra.DeezerActivityCall;
import app.braretra.ServiceToggleCall;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.UiStateHandler;
import app.ui.binding.CardItemBinding;
import app.ui.binding.FrameScreenBinding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.mtel.android.domain.dto.request.DigitalServiceToggleRequest;

public final class DeezerActivity extends BaseContractActivity {
    public static final int DEFAULT_MODE;
    /**
     * Assigned in onCreate after all required views were found; stays null if onCreate returned
     * early.
     */
    public FrameScreenBinding binding;
    /**
     * Set from getCustomerId in onCreate and used both as the loader key and in every toggle
     * request.
     */
    public String customerId;
    /**
     * Not resolved until getValue in onCreate, so the constructor does not reach the
     * ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public DeezerActivity() {
        super(true);
        DeezerActivityCall factory = new DeezerActivityCall(this, 0);
        // Per ViewModelLazy's parameter order, call kind 1 provides the ViewModelStore, kind 0 the
        // factory and kind 2 the creation extras, each created with this activity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SupportViewModel.class), new DeezerActivityCall(this, 1), factory, new DeezerActivityCall(this, 2));
    }

    /**
     * anchorView is the view that triggered the toggle and action is the requested on/off state;
     * both are passed on unchanged to runWithProgress and its result handler.
     */
    public final void toggleService(View anchorView, boolean action) {
        String id = this.customerId;
        // customerId is null when onCreate found no customer id, and then toggling throws
        // UninitializedPropertyAccessException instead of sending a request.
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerId");
            throw null;
        }
        // The request carries the flag and the customer id; it is built before the binding check,
        // so a missing binding still throws before any call is made.
        DigitalServiceToggleRequest request = new DigitalServiceToggleRequest(action, id);
        FrameScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ServiceToggleCall wraps the request to run, and ActivationResultHandler gets the same
        // action flag along with this activity so the outcome can be handled for the state that
        // was requested.
        runWithProgress(
                binding.header,
                anchorView,
                binding.progress,
                new ServiceToggleCall(request, null, 0),
                new ActivationResultHandler(action, this, 0)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = this.getCustomerId();
        // Without a customer id no layout is set and nothing is loaded, so binding and customerId
        // stay null.
        if (id == null) return;
        this.customerId = id;

        View inflated = getLayoutInflater().inflate(2131558440, null, false);
        // i is reassigned to each view's resource id before its lookup, so the exception at the
        // end names the first view that was missing.
        int i = 2131362141;
        FrameLayout infoView = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362141);
        if (infoView != null) {
            i = 2131362142;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflated, 2131362142);
            if (scrollView != null) {
                i = 2131362143;
                FrameLayout tabContainer = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362143);
                if (tabContainer != null) {
                    i = 2131362144;
                    TextView signView = (TextView) ViewBindings.findChildViewById(inflated, 2131362144);
                    if (signView != null) {
                        i = 2131362145;
                        FrameLayout buttonLayout = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362145);
                        if (buttonLayout != null) {
                            i = 2131362146;
                            View infoCard = ViewBindings.findChildViewById(inflated, 2131362146);
                            if (infoCard != null) {
                                // The cast requires the layout to declare this child as a
                                // MaterialCardView; a different type throws ClassCastException
                                // here.
                                MaterialCardView btnCard = (MaterialCardView) infoCard;
                                CardItemBinding cardBinding = new CardItemBinding(btnCard);
                                i = 2131362147;
                                FrameLayout linearLayoutButtons = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362147);
                                if (linearLayoutButtons != null) {
                                    i = 2131362148;
                                    ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(inflated, 2131362148);
                                    if (loadingIndicator != null) {
                                        i = 2131362149;
                                        TextView messageTextView = (TextView) ViewBindings.findChildViewById(inflated, 2131362149);
                                        if (messageTextView != null) {
                                            i = 2131362150;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflated, 2131362150);
                                            if (toolbar != null) {
                                                // Every required child exists, so the inflated root,
                                                // cast to FrameLayout, becomes the binding root and,
                                                // next, the content view.
                                                FrameScreenBinding binding = new FrameScreenBinding(
                                                    (FrameLayout)inflated,
                                                    infoView,
                                                    scrollView,
                                                    tabContainer,
                                                    signView,
                                                    buttonLayout,
                                                        cardBinding,
                                                        linearLayoutButtons,
                                                        loadingIndicator,
                                                        messageTextView,
                                                        toolbar
                                                );
                                                this.binding = binding;

                                                setContentView((FrameLayout) inflated);

                                                FrameScreenBinding b = this.binding;
                                                if (b == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                setSupportActionBar(b.toolbar);

                                                // The store returns this same SupportViewModel
                                                // across configuration changes, so the null check
                                                // below starts the package load only on the first
                                                // creation.
                                                SupportViewModel vm = (SupportViewModel) this.viewModel.getValue();
                                                String id2 = this.customerId;
                                                if (id2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("customerId");
                                                    throw null;
                                                }
                                                // The state is created and loaded only once per view model.
                                                if (vm.result == null) {
                                                    // The view model's title is initialised to the
                                                    // customer id.
                                                    vm.title = id2;
                                                    MutableLiveData result = new MutableLiveData();
                                                    vm.result = result;
                                                    // The retry (ActionRunnable kind 20) reads the same pair as id and liveData.
                                                    vm.id = id2;
                                                    vm.liveData = result;
                                                    // The loader writes into the LiveData that is
                                                    // observed below and loads for id2; it runs in the
                                                    // view model's scope, which is cancelled when the
                                                    // view model is cleared, not when the activity is
                                                    // recreated.
                                                    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(vm), null, null,
                                                            new DigitalServicePackageLoader(result, id2, null), 3);
                                                }
                                                MutableLiveData result2 = vm.result;
                                                // Cannot fail: result was set by an earlier onCreate
                                                // or just above.
                                                Intrinsics.checkNotNull(result2);
                                                TaggedListenerAdapter adapted = new TaggedListenerAdapter(17,
                                                        new UiStateHandler(14, this));
                                                // Observed with this activity as lifecycle owner:
                                                // states reach the handler only while the activity
                                                // is started, the observer is removed on destroy,
                                                // and a recreated activity immediately gets the
                                                // latest state.
                                                result2.observe(this, adapted);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a lookup returned null; the tracked id is resolved to its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
    }
}
