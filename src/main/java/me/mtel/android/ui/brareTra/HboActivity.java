/*
 * Shows a digital service screen for the customer id supplied by BaseContractActivity. onCreate
 * inflates a layout, checks each required child view and binds them in a FrameScreenBinding. It
 * then starts DigitalServiceInfoLoader once per CoverageViewModel, and a UiStateHandler observes
 * the resulting LiveData. toggleService wraps an on/off flag in a DigitalServiceToggleRequest and
 * hands it, together with the binding's header, progress bar and the tapped view, to the inherited
 * runWithProgress, which also receives an ActivationResultHandler. onCreate must have set
 * customerId and binding before toggleService can run.
 */
package me.mtel.android.ui.brareTra;

import coroutines.CoroutineScopeUtils;

import app.data.fetch.CoverageViewModel;
import app.data.fetch.DigitalServiceInfoLoader;
import app.braretra.ActivationResultHandler;
import app.braretra.BaseContractActivity;
import app.braretra.HboActivityCall;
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

public final class HboActivity extends BaseContractActivity {
    public static final int DEFAULT_MODE;
    /**
     * Assigned in onCreate once every required view was found; null if onCreate returned early.
     */
    public FrameScreenBinding binding;
    /**
     * Filled from getCustomerId in onCreate; it is the loader's key and goes into each toggle
     * request.
     */
    public String customerId;
    /**
     * Nothing is created until getValue in onCreate, so the constructor leaves the ViewModelStore
     * untouched.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public HboActivity() {
        super(true);
        HboActivityCall factory = new HboActivityCall(this, 0);
        // In ViewModelLazy's argument order, call kind 1 gives the ViewModelStore, kind 0 the
        // factory and kind 2 the creation extras, each built with this activity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CoverageViewModel.class), new HboActivityCall(this, 1), factory, new HboActivityCall(this, 2));
    }

    /**
     * anchorView is the view the user tapped and action the requested on/off state;
     * runWithProgress and the result handler receive them unchanged.
     */
    public final void toggleService(View anchorView, boolean action) {
        String id = this.customerId;
        // If onCreate found no customer id this is still null, and the toggle throws
        // UninitializedPropertyAccessException before any request is made.
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerId");
            throw null;
        }
        // The request holds the flag and the customer id and is built before the binding check, so
        // a missing binding still stops the call before it starts.
        DigitalServiceToggleRequest request = new DigitalServiceToggleRequest(action, id);
        FrameScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ServiceToggleCall carries the request to run, and ActivationResultHandler receives the
        // same action flag and this activity so the result is handled for the state that was asked
        // for.
        runWithProgress(
                binding.header,
                anchorView,
                binding.progress,
                new ServiceToggleCall(request, null, 1),
                new ActivationResultHandler(action, this, 1)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = this.getCustomerId();
        // A missing customer id ends onCreate before any layout is set, so binding and customerId
        // remain null and no load starts.
        if (id == null) return;
        this.customerId = id;

        View inflated = getLayoutInflater().inflate(2131558441, null, false);
        // i is set to each view's resource id right before its lookup, so the exception at the end
        // reports the first missing view.
        int i = 2131362310;
        FrameLayout infoView = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362310);
        if (infoView != null) {
            i = 2131362311;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflated, 2131362311);
            if (scrollView != null) {
                i = 2131362312;
                FrameLayout tabContainer = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362312);
                if (tabContainer != null) {
                    i = 2131362313;
                    TextView signView = (TextView) ViewBindings.findChildViewById(inflated, 2131362313);
                    if (signView != null) {
                        i = 2131362314;
                        FrameLayout buttonLayout = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362314);
                        if (buttonLayout != null) {
                            i = 2131362315;
                            View infoCard = ViewBindings.findChildViewById(inflated, 2131362315);
                            if (infoCard != null) {
                                // The cast assumes a MaterialCardView in the layout; any other
                                // type throws ClassCastException here instead of the missing-view
                                // exception.
                                MaterialCardView btnCard = (MaterialCardView) infoCard;
                                CardItemBinding cardBinding = new CardItemBinding(btnCard);
                                i = 2131362316;
                                FrameLayout linearLayoutButtons = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362316);
                                if (linearLayoutButtons != null) {
                                    i = 2131362317;
                                    ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(inflated, 2131362317);
                                    if (loadingIndicator != null) {
                                        i = 2131362318;
                                        TextView messageTextView = (TextView) ViewBindings.findChildViewById(inflated, 2131362318);
                                        if (messageTextView != null) {
                                            i = 2131362319;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflated, 2131362319);
                                            if (toolbar != null) {
                                                // All required children are present, so the inflated
                                                // root, cast to FrameLayout, becomes the binding
                                                // root and then the content view.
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

                                                // The same CoverageViewModel survives configuration
                                                // changes in the store, so the null check below
                                                // loads only on the first creation.
                                                CoverageViewModel vm = (CoverageViewModel) this.viewModel.getValue();
                                                String id2 = this.customerId;
                                                if (id2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("customerId");
                                                    throw null;
                                                }
                                                // The state is created and loaded only once per view model.
                                                if (vm.result == null) {
                                                    // The view model's title starts as the customer id.
                                                    vm.title = id2;
                                                    MutableLiveData result = new MutableLiveData();
                                                    vm.result = result;
                                                    // The retry (ActionRunnable kind 21) reads the same pair as id and liveData.
                                                    vm.id = id2;
                                                    vm.liveData = result;
                                                    // The loader fills the LiveData observed below and
                                                    // loads for id2; it lives in the view model's scope
                                                    // and is cancelled when the view model is cleared,
                                                    // not on activity recreation.
                                                    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(vm), null, null,
                                                            new DigitalServiceInfoLoader(result, id2, null), 3);
                                                }
                                                MutableLiveData result2 = vm.result;
                                                // Always passes, because result was set by an
                                                // earlier onCreate or just above.
                                                Intrinsics.checkNotNull(result2);
                                                TaggedListenerAdapter adapted = new TaggedListenerAdapter(18,
                                                        new UiStateHandler(15, this));
                                                // With this activity as owner, the handler receives
                                                // states only while the activity is started, the
                                                // observer goes away on destroy, and a recreated
                                                // activity gets the latest state immediately.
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
        // Reached only when a lookup returned null; the tracked id becomes a resource name in the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
    }
}
