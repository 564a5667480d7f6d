/*
 * Shows a roaming switch for one subscriber, whose identity must arrive as the
 * "subscriberIdentity" intent extra or the screen closes at once. onCreate builds the view
 * binding, then gets an OrderViewModel whose state LiveData is created and loaded in the
 * background only the first time, so a re-created activity reuses the loaded value. A handler
 * built with this activity observes that state, and the switch reports its changes through a
 * dispatcher built with this activity. setRoamingEnabled launches the roaming change in the
 * activity's lifecycle scope, so it is cancelled if the activity is destroyed.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.CardScreenBinding;

import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.RoamingSettingsSupplier;
import app.ui.actions.RoamingToggle;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.UiStateHandler;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.CheckedChangeDispatcher;

import androidx.viewbinding.ViewBindings;

import app.data.fetch.BooleanQueryLoader;
import app.data.fetch.OrderViewModel;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.appbar.MaterialToolbar;

import me.mtel.android.ui.widget.CustomSwitch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RoamingSettingsActivity extends SessionBaseActivity {

    public static final int defaultValue = 0;
    public CardScreenBinding binding;
    /**
     * Set only in onCreate from the intent extra; it is null before that point.
     */
    public String subscriberIdentity;
    /**
     * Resolved lazily on the first getValue(); the view model it yields outlives configuration
     * changes, which is what lets the state check in onCreate skip a second load.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(OrderViewModel.class),
            new RoamingSettingsSupplier(this, 1),
            new RoamingSettingsSupplier(this, 0),
            new RoamingSettingsSupplier(this, 2)
    );
    /**
     * Returns at once; the toggle runs as a coroutine in the lifecycle scope and is cancelled if
     * the activity is destroyed before it finishes.
     */
    public final void setRoamingEnabled(boolean enabled) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RoamingToggle(this, enabled), 3);
    }
    public RoamingSettingsActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent; the root is cast to FrameLayout below, and it becomes the
        // content view only after every required child has been found.
        View inflatedView = getLayoutInflater().inflate(2131558466, null, false);
        // id always holds the view being looked up, so when any lookup returns null the chain
        // falls through to the final throw with that view's id; a missing progress bar, for
        // instance, leaves id at the progress bar's id.
        int id = 2131362863;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedView, 2131362863);
        if (linearLayout != null) {
            id = 2131362864;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflatedView, 2131362864);
            if (frameLayout != null) {
                id = 2131362865;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflatedView, 2131362865);
                if (progressBar != null) {
                    id = 2131362866;
                    CustomSwitch customSwitch = (CustomSwitch) ViewBindings.findChildViewById(inflatedView, 2131362866);
                    if (customSwitch != null) {
                        id = 2131362867;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflatedView, 2131362867);
                        if (toolbar != null) {
                            FrameLayout root = (FrameLayout) inflatedView;
                            this.binding = new CardScreenBinding(root, linearLayout, frameLayout, progressBar, customSwitch, toolbar);
                            setContentView(root);

                            CardScreenBinding binding = this.binding;
                            // binding was assigned just above, so this guard cannot fire here; the
                            // helper throws, which leaves the throw null unreachable.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            setSupportActionBar((MaterialToolbar) binding.toolbarView);

                            String subscriberId = getIntent().getStringExtra("subscriberIdentity");
                            // finish() does not end onCreate, so this return is what stops a
                            // screen with no subscriber from attaching the observer and the switch
                            // listener.
                            if (subscriberId == null) {
                                finish();
                                return;
                            }
                            this.subscriberIdentity = subscriberId;

                            OrderViewModel viewModel = (OrderViewModel) this.viewModel.getValue();
                            String identity = this.subscriberIdentity;
                            // Re-checked right after assignment; it cannot be null at this point.
                            if (identity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("subscriberIdentity");
                                throw null;
                            }
                            // The state is created and loaded only once per view model
                            if (viewModel.state == null) {
                                viewModel.subscriberIdentity = identity;
                                MutableLiveData state = viewModel.state = new MutableLiveData();
                                // The retry (ActionRunnable kind 11) reads the same pair as id
                                // and liveData.
                                viewModel.id = identity;
                                viewModel.liveData = state;
                                // The load runs in the view model's scope, so it survives the
                                // activity being re-created; it is handed the same state object
                                // the activity observes.
                                CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BooleanQueryLoader(state, identity), 3);
                            }
                            MutableLiveData value = viewModel.state;
                            // Never null here: it was set either in the block above or by an
                            // earlier onCreate on the same view model.
                            Intrinsics.checkNotNull(value);
                            UiStateHandler handler = new UiStateHandler(8, this);
                            // Observing with this activity as owner ties delivery to its
                            // lifecycle; a re-created activity gets the current value, if one has
                            // been set, without waiting for a new load.
                            value.observe(this, new TaggedListenerAdapter(10, handler));

                            CardScreenBinding binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CheckedChangeDispatcher listener = new CheckedChangeDispatcher(2, this);
                            ((CustomSwitch) binding2.actionRow).setOnCheckedChangeListener(listener);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns id into the resource
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The toolbar's up button closes this screen; returning true tells the framework the item
        // was handled.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
