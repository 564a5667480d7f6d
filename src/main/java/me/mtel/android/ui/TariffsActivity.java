/*
 * Lists the tariffs for the phone number passed in the intent under "phoneNumber", in a
 * RecyclerView that snaps to items. The data comes from a lazily created ContractViewModel.
 * onCreate starts TariffsLoader in the view model's scope only while the view model's result
 * LiveData is null, then observes that LiveData with this activity as owner. loadTariffs
 * implements the TariffsView method; it is also reached through openTariff and launches
 * TariffChangeAction in the activity's lifecycle scope.
 */
package me.mtel.android.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import coroutines.CoroutineScopeUtils;

import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.TariffChangeAction;
import app.ui.actions.TariffsProvider;
import app.ui.actions.UiStateHandler;

import app.ui.adapters.TariffAdapter;
import app.ui.adapters.TariffsView;

import app.ui.binding.PasswordChangeBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.data.fetch.ContractViewModel;
import app.data.fetch.TariffsLoader;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Reflection;

import app.task.ObserverAction;
import androidx.viewbinding.ViewBindings;

public final class TariffsActivity extends SessionBaseActivity implements TariffsView {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultValue = 0;

    /**
     * Assigned in onCreate once every required view has been found.
     */
    public PasswordChangeBinding binding;
    /**
     * Resolved on the first getValue call. The ViewModelStore keeps the instance across
     * configuration changes, so the state that onCreate checks survives a rotation.
     */
    public final ViewModelLazy viewModel;
    public TariffAdapter adapter;
    /**
     * Copied from the intent extra in onCreate, once the extra is known to be non-null.
     */
    public String phoneNumber;

    public final ActivityResultLauncher requestLauncher;

    public TariffsActivity() {
        super(true);

        // ViewModelLazy takes the store, factory and extras producers in that order; here they are
        // providers built with the ints 1, 0 and 2.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContractViewModel.class),
                new TariffsProvider(this, 1),
                new TariffsProvider(this, 0),
                new TariffsProvider(this, 2));

        // Registered in the constructor, before the activity reaches STARTED, as
        // registerForActivityResult requires.
        requestLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ObserverAction(13, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131558475, null, false);
        int missingId = 2131363101;
        // missingId tracks the lookup in progress, so the exception names the first missing view.
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, 2131363101);
        if (cardView != null) {
            missingId = 2131363102;
            TextView cardTitleView = (TextView) ViewBindings.findChildViewById(root, 2131363102);
            if (cardTitleView != null) {
                missingId = 2131363103;
                TextView cardSubtitleView = (TextView) ViewBindings.findChildViewById(root, 2131363103);
                if (cardSubtitleView != null) {
                    missingId = 2131363117;
                    TextView headerView = (TextView) ViewBindings.findChildViewById(root, 2131363117);
                    if (headerView != null) {
                        missingId = 2131363118;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363118);
                        if (recyclerView != null) {
                            missingId = 2131363119;
                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363119);
                            if (contentLayout != null) {
                                missingId = 2131363120;
                                FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131363120);
                                if (progressContainer != null) {
                                    missingId = 2131363121;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363121);
                                    if (progressBar != null) {
                                        missingId = 2131363122;
                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, 2131363122);
                                        if (toolbar != null) {
                                            // The root is cast to FrameLayout, so the layout's
                                            // root must be a FrameLayout.
                                            binding = new PasswordChangeBinding((FrameLayout) root, cardView,
                                                    cardTitleView, cardSubtitleView, headerView, recyclerView,
                                                    contentLayout, progressContainer, progressBar, toolbar);
                                            setContentView(root);
                                            setSupportActionBar(binding.toolbar);

                                            // Without the extra there is nothing to load, so the
                                            // activity closes right after setting its content.
                                            String phoneNumber = getIntent().getStringExtra("phoneNumber");
                                            if (phoneNumber == null) {
                                                finish();
                                                return;
                                            }

                                            this.phoneNumber = phoneNumber;
                                            // The adapter holds the activity only through a weak
                                            // reference, so the adapter alone does not keep a
                                            // finished activity reachable.
                                            adapter = new TariffAdapter(new WeakReference<>(TariffsActivity.this));

                                            // LinearSnapHelper settles the list with the nearest
                                            // item centred after a scroll or fling.
                                            LinearSnapHelper setup = new LinearSnapHelper();
                                            setup.attachToRecyclerView((RecyclerView) binding.recyclerView);
                                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                                            ContractViewModel viewModel = (ContractViewModel) this.viewModel.getValue();
                                            // Loading starts only once per view model.
                                            if (viewModel.result == null) {
                                                // result is assigned before the launch, so a later
                                                // onCreate on the same view model, after a rotation
                                                // for example, finds it non-null and does not load
                                                // again.
                                                MutableLiveData liveData = viewModel.result = new MutableLiveData();
                                                viewModel.phoneNumber = phoneNumber;
                                                // The retry (ActionRunnable kind 15) reads the same pair as id and liveData.
                                                viewModel.id = phoneNumber;
                                                viewModel.liveData = liveData;
                                                // The loader gets the LiveData and the number.
                                                // Running in the view model's scope keeps it going
                                                // across activity recreation and cancels it when the
                                                // view model is cleared.
                                                CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                                        new TariffsLoader(liveData, phoneNumber, null), 3);
                                            }
                                            MutableLiveData result = viewModel.result;
                                            // With the activity as owner, the observer is removed
                                            // on destroy. A re-created activity receives the
                                            // latest value, if one has been set, as soon as its
                                            // observer becomes active.
                                            result.observe(TariffsActivity.this, new TaggedListenerAdapter(12,
                                                    new UiStateHandler(10, this)));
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
        // Reached only when a view lookup returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    /** Switches the line to the tariff the user confirmed (the same request as loadTariffs). */
    public final void openTariff(String tariffId) {
        loadTariffs(tariffId);
    }

    @Override
    public final void loadTariffs(String phoneNumber) {
        // Unlike the initial load, this job runs in the activity's lifecycle scope, so it is
        // cancelled if the activity is destroyed.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new TariffChangeAction(this, phoneNumber), 3);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
