/*
 * Builds a contract screen for the customer id that BaseContractActivity supplies. It inflates a
 * scroll layout, verifies each required child view and wraps them in a ScrollScreenBinding. Next
 * it takes an InvoiceViewModel through a ViewModelLazy. Only when that view model has no LiveData
 * yet does onCreate create one and launch ArenaInfoLoader in the view model's scope to fill it, so
 * a recreated activity reuses the earlier state. An ArenaStateHandler inside a
 * TaggedListenerAdapter observes the LiveData with this activity as lifecycle owner.
 */
package me.mtel.android.ui.brareTra;

import coroutines.CoroutineScopeUtils;

import app.data.fetch.ArenaInfoLoader;
import app.data.fetch.InvoiceViewModel;
import app.braretra.ArenaActivityProvider;
import app.braretra.ArenaStateHandler;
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

public final class ArenaActivity extends BaseContractActivity {
    public static final int DEFAULT_MODE;
    /**
     * Set in onCreate once every required view has been found; null if onCreate left early because
     * no customer id was available.
     */
    public ScrollScreenBinding binding;
    /**
     * Taken from getCustomerId in onCreate and handed to the loader as the id to load; null before
     * that.
     */
    public String customerId;
    /** The contract's title from the last loaded info (kept when a later load has none). */
    public String contractTitle;
    /**
     * ViewModelLazy creates nothing until getValue is first called in onCreate, so the constructor
     * does not touch the ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public ArenaActivity() {
        super(true);
        ArenaActivityProvider factory = new ArenaActivityProvider(this, 0);
        // In ViewModelLazy's argument order, provider kind 1 yields the ViewModelStore, kind 0 the
        // factory and kind 2 the creation extras, all built around this activity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InvoiceViewModel.class), new ArenaActivityProvider(this, 1), factory, new ArenaActivityProvider(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String customerId = this.getCustomerId();
        // A null id stops onCreate before any content view is set, leaving binding null and
        // starting no load or observer.
        if (customerId == null) {
            return;
        }
        this.customerId = customerId;
        View layout = this.getLayoutInflater().inflate(2131558439, null, false);
        // id is updated before each lookup to the view being searched for, so if that lookup
        // returns null the exception below reports the right resource name.
        int id = 2131361892;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(layout, 2131361892);
        if (scrollView != null) {
            id = 2131361893;
            FrameLayout data = (FrameLayout) ViewBindings.findChildViewById(layout, 2131361893);
            if (data != null) {
                id = 2131361894;
                TextView tvCommitText = (TextView) ViewBindings.findChildViewById(layout, 2131361894);
                if (tvCommitText != null) {
                    id = 2131361895;
                    FrameLayout buttonsLayout = (FrameLayout) ViewBindings.findChildViewById(layout, 2131361895);
                    if (buttonsLayout != null) {
                        id = 2131361896;
                        View card = ViewBindings.findChildViewById(layout, 2131361896);
                        if (card != null) {
                            // The card child is bound separately through CardItemBinding; the cast
                            // requires a MaterialCardView in the layout, else a ClassCastException
                            // occurs here.
                            CardItemBinding inafo = new CardItemBinding((MaterialCardView) card);
                            id = 2131361897;
                            LinearLayout linearLayoutButtons = (LinearLayout) ViewBindings.findChildViewById(layout, 2131361897);
                            if (linearLayoutButtons != null) {
                                id = 2131361898;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(layout, 2131361898);
                                if (progressBar != null) {
                                    id = 2131361899;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(layout, 2131361899);
                                    if (textView != null) {
                                        id = 2131361900;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(layout, 2131361900);
                                        if (materialToolbar != null) {
                                            // All required children exist, so the root, cast to
                                            // FrameLayout, serves as the binding root and the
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

                                            // The ViewModelStore returns the same InvoiceViewModel
                                            // while it lives, also across configuration changes,
                                            // so the null check below starts the load just once
                                            // per view model.
                                            InvoiceViewModel viewModel = (InvoiceViewModel) this.viewModel.getValue();

                                            String str = this.customerId;
                                            if (str == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("customerId");
                                                throw null;
                                            }
                                            // The state is created and loaded only once per view model.
                                            if (viewModel.result == null) {
                                                // The title field begins as the customer id.
                                                viewModel.title = str;
                                                MutableLiveData stateLiveData = viewModel.result = new MutableLiveData();
                                                // The retry (ActionRunnable kind 19) reads the same pair as id and liveData.
                                                viewModel.id = str;
                                                viewModel.liveData = stateLiveData;
                                                // The loader gets the very LiveData observed below
                                                // and the id to load; it runs in the view model's
                                                // scope, which is cancelled when the view model is
                                                // cleared rather than on activity recreation.
                                                CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ArenaInfoLoader(stateLiveData, str), 3);
                                            }

                                            MutableLiveData targetLiveData = viewModel.result;
                                            // Always passes here, because result was set either in
                                            // an earlier onCreate or just above.
                                            Intrinsics.checkNotNull(targetLiveData);

                                            ArenaStateHandler handler = new ArenaStateHandler(this, 0);
                                            // Bound to this activity's lifecycle: the handler only
                                            // receives states while the activity is started, is
                                            // removed on destroy, and a new activity instance
                                            // immediately gets the latest state.
                                            targetLiveData.observe(this, new TaggedListenerAdapter(16, handler));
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
        // Only reached after a failed lookup; the tracked id is resolved to its resource name for
        // the exception text.
        String resName = layout.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(message);
    }
}
