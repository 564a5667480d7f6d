/*
 * Builds a contract screen for the customer id that BaseContractActivity supplies. It inflates a
 * scroll layout, checks that every required child view exists and wraps them in a
 * ScrollScreenBinding. It then takes a BasketViewModel from a ViewModelLazy. The first onCreate
 * for a given view model creates its MutableLiveData and launches ApollonInfoLoader in the view
 * model's scope to fill it. Later creations, such as after a rotation, reuse that LiveData without
 * loading again, and an ApollonStateHandler, wrapped in a TaggedListenerAdapter, observes it with
 * this activity as lifecycle owner.
 */
package me.mtel.android.ui.brareTra;

import coroutines.CoroutineScopeUtils;

import app.data.fetch.ApollonInfoLoader;
import app.data.fetch.BasketViewModel;
import app.braretra.ApollonActivityProvider;
import app.braretra.ApollonStateHandler;
import app.braretra.BaseContractActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ScrollScreenBinding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ApollonActivity extends BaseContractActivity {
    public static final int DEFAULT_MODE;
    /**
     * Assigned in onCreate only after every required view was found; it stays null if onCreate
     * returned early for a missing customer id.
     */
    public ScrollScreenBinding binding;
    /**
     * Copied from getCustomerId in onCreate and later passed to the loader as the key to load;
     * null until then.
     */
    public String customerId;
    /** The contract's title from the last loaded info (kept when a later load has none). */
    public String contractTitle;
    /**
     * Resolved lazily on the first getValue call in onCreate, so nothing is requested from the
     * ViewModelStore while the activity is still being constructed.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public ApollonActivity() {
        super(true);
        ApollonActivityProvider factory = new ApollonActivityProvider(this, 0);
        // Following ViewModelLazy's parameter order, provider kind 1 supplies the ViewModelStore,
        // kind 0 the factory and kind 2 the creation extras; each is given this activity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BasketViewModel.class), new ApollonActivityProvider(this, 1), factory, new ApollonActivityProvider(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String customerId = this.getCustomerId();
        // Without a customer id the method ends before any layout is set, so binding stays null
        // and nothing is loaded or observed.
        if (customerId == null) {
            return;
        }
        this.customerId = customerId;
        View layout = this.getLayoutInflater().inflate(2131558438, null, false);
        // id always holds the resource id of the view about to be looked up, so when a lookup
        // returns null the exception at the end names exactly that view.
        int id = 2131361882;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(layout, 2131361882);
        if (scrollView != null) {
            id = 2131361883;
            FrameLayout data = (FrameLayout) ViewBindings.findChildViewById(layout, 2131361883);
            if (data != null) {
                id = 2131361884;
                TextView tvCommitText = (TextView) ViewBindings.findChildViewById(layout, 2131361884);
                if (tvCommitText != null) {
                    id = 2131361885;
                    FrameLayout buttonsLayout = (FrameLayout) ViewBindings.findChildViewById(layout, 2131361885);
                    if (buttonsLayout != null) {
                        id = 2131361886;
                        View card = ViewBindings.findChildViewById(layout, 2131361886);
                        if (card != null) {
                            // The card child gets its own CardItemBinding; the cast assumes the
                            // layout declares it as a MaterialCardView, otherwise a
                            // ClassCastException is thrown here instead of the missing-view
                            // exception.
                            CardItemBinding inafo = new CardItemBinding((MaterialCardView) card);
                            id = 2131361887;
                            LinearLayout linearLayoutButtons = (LinearLayout) ViewBindings.findChildViewById(layout, 2131361887);
                            if (linearLayoutButtons != null) {
                                id = 2131361888;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(layout, 2131361888);
                                if (progressBar != null) {
                                    id = 2131361889;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(layout, 2131361889);
                                    if (textView != null) {
                                        id = 2131361890;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(layout, 2131361890);
                                        if (materialToolbar != null) {
                                            // Every required child was found, so the root, cast to
                                            // FrameLayout, becomes both the binding's root and the
                                            // content view.
                                            FrameLayout frameLayout = (FrameLayout) layout;
                                            ScrollScreenBinding it = new ScrollScreenBinding(frameLayout, scrollView, data, tvCommitText, buttonsLayout, inafo, linearLayoutButtons, progressBar, textView, materialToolbar);
                                            this.binding = it;
                                            this.setContentView(frameLayout);
                                            ScrollScreenBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            this.setSupportActionBar(binding.toolbar);

                                            // The store hands back the same BasketViewModel for as
                                            // long as this activity's ViewModelStore lives,
                                            // including across configuration changes, which is
                                            // what makes the null check below run the load only
                                            // once.
                                            BasketViewModel viewModel = (BasketViewModel) this.viewModel.getValue();

                                            String str = this.customerId;
                                            if (str == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("customerId");
                                                throw null;
                                            }
                                            // The state is created and loaded only once per view model.
                                            if (viewModel.result == null) {
                                                // The view model's title starts out as the customer
                                                // id itself.
                                                viewModel.title = str;
                                                MutableLiveData stateLiveData = viewModel.result = new MutableLiveData();
                                                // The retry (ActionRunnable kind 18) reads the same pair as id and liveData.
                                                viewModel.id = str;
                                                viewModel.liveData = stateLiveData;
                                                // The loader is given the same LiveData that is
                                                // observed below together with the id to load; the
                                                // coroutine belongs to the view model's scope and is
                                                // cancelled when the view model is cleared, not when
                                                // the activity is recreated.
                                                CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ApollonInfoLoader(stateLiveData, str), 3);
                                            }

                                            MutableLiveData targetLiveData = viewModel.result;
                                            // Cannot fail: result was either already set by an
                                            // earlier onCreate or assigned just above.
                                            Intrinsics.checkNotNull(targetLiveData);

                                            ApollonStateHandler handler = new ApollonStateHandler(this, 0);
                                            // With this activity as owner, the handler gets
                                            // updates only while the activity is started and the
                                            // observer is dropped on destroy; a recreated activity
                                            // receives the latest stored state as soon as it
                                            // starts.
                                            targetLiveData.observe(this, new TaggedListenerAdapter(15, handler));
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
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // resource name for the message.
        String resName = layout.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(message);
    }
}
