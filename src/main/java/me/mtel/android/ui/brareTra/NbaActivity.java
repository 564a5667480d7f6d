/*
 * Shows a read-only information screen for one customer. onCreate takes the customer id from the
 * base class, inflates the layout, checks each required child view, and stores them in an
 * NbaBinding. It then gets a lazily created ProfileViewModel, starts its load only if no result
 * exists yet, and observes the LiveData with a UiStateHandler. Nothing here sends a request back;
 * the screen only reflects loaded state.
 */
package me.mtel.android.ui.brareTra;

import app.ui.binding.CardItemBinding;
import app.ui.binding.NbaBinding;

import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.UiStateHandler;

import androidx.viewbinding.ViewBindings;

import app.braretra.BaseContractActivity;
import app.braretra.NbaActivityRef;

import coroutines.CoroutineScopeUtils;

import app.data.fetch.NbaInfoLoader;
import app.data.fetch.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class NbaActivity extends BaseContractActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_MODE = 0;
    /**
     * Set once in onCreate after all lookups succeed, and read through a null check that raises
     * UninitializedPropertyAccessException.
     */
    public NbaBinding binding;
    
    /**
     * Left null when getCustomerId returns null, in which case onCreate exits before building the
     * screen.
     */
    public String customerId;
    /**
     * Resolves to a ProfileViewModel on first getValue, kept in the activity's store across
     * recreation.
     */
    public final ViewModelLazy viewModel;

    public NbaActivity() {
        super(true);
        // Kinds 1, 0 and 2 serve as store, factory and extras producers in ViewModelLazy's
        // argument order. The factory producer is created first only to be passed third.
        NbaActivityRef factoryProducer = new NbaActivityRef(this, 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new NbaActivityRef(this, 1), factoryProducer, new NbaActivityRef(this, 2));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String customerId = getCustomerId();
        // Returns after super.onCreate with no content view and no load started.
        if (customerId == null) {
            return;
        }
        this.customerId = customerId;
        View inflate = getLayoutInflater().inflate(2131558443, null, false);
        // i is set to each id before its lookup, so the exception at the end names the first
        // missing view. Example: if 2131362574 is absent, i holds 2131362574 when the throw runs.
        int i = 2131362569;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362569);
        if (linearLayout != null) {
            i = 2131362570;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362570);
            if (textView != null) {
                i = 2131362574;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, 2131362574);
                if (scrollView != null) {
                    i = 2131362575;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362575);
                    if (frameLayout != null) {
                        i = 2131362576;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362576);
                        if (textView2 != null) {
                            i = 2131362577;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362577);
                            if (frameLayout2 != null) {
                                i = 2131362578;
                                // Found as a plain View and cast to MaterialCardView for
                                // CardItemBinding. A view of another type would throw
                                // ClassCastException here.
                                View cardItemView = ViewBindings.findChildViewById(inflate, 2131362578);
                                if (cardItemView != null) {
                                    CardItemBinding cardItemBinding = new CardItemBinding((MaterialCardView) cardItemView);
                                    i = 2131362579;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362579);
                                    if (linearLayout2 != null) {
                                        i = 2131362580;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362580);
                                        if (progressBar != null) {
                                            i = 2131362581;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362581);
                                            if (textView3 != null) {
                                                i = 2131362582;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362582);
                                                if (materialToolbar != null) {
                                                    // The root of this layout is a FrameLayout, reached
                                                    // only after all eleven lookups succeeded.
                                                    FrameLayout frameLayout3 = (FrameLayout) inflate;
                                                    this.binding = new NbaBinding(frameLayout3, linearLayout, textView, scrollView, frameLayout, textView2, frameLayout2, cardItemBinding, linearLayout2, progressBar, textView3, materialToolbar);
                                                    setContentView(frameLayout3);
                                                    NbaBinding nbaBinding = this.binding;
                                                    if (nbaBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    setSupportActionBar(nbaBinding.toolbar);
                                                    ProfileViewModel profileViewModel = (ProfileViewModel) this.viewModel.getValue();
                                                    String str = this.customerId;
                                                    if (str == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("customerId");
                                                        throw null;
                                                    }
                                                    // result is null only on the first onCreate for this
                                                    // ViewModel, so one load runs per ViewModel. A
                                                    // recreated activity reuses the existing LiveData.
                                                    if (profileViewModel.result == null) {
                                                        profileViewModel.title = str;
                                                        MutableLiveData stateLiveData = new MutableLiveData();
                                                        profileViewModel.result = stateLiveData;
                                                        // The retry (ActionRunnable kind 23) reads the same pair as id and liveData.
                                                        profileViewModel.id = str;
                                                        profileViewModel.liveData = stateLiveData;
                                                        // NbaInfoLoader writes into the new LiveData for
                                                        // this customer id, within viewModelScope, which is
                                                        // cancelled when the ViewModel is cleared.
                                                        CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(profileViewModel), null, null, new NbaInfoLoader(stateLiveData, str, null), 3);
                                                    }
                                                    MutableLiveData stateLiveData2 = profileViewModel.result;
                                                    // Holds on both paths, because result was either
                                                    // just assigned or set by an earlier onCreate.
                                                    Intrinsics.checkNotNull(stateLiveData2);
                                                    // Lifecycle-bound observer. It receives the latest
                                                    // value on start and is removed when the activity is
                                                    // destroyed.
                                                    stateLiveData2.observe(this, new TaggedListenerAdapter(20, new UiStateHandler(16, this)));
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
        }
        // Reached only when a required view lookup failed. The message carries the resource name
        // of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
