/*
 * Shows the e-bill list for the customer. The screen watches the result LiveData of a
 * NotificationViewModel through a UiStateHandler. It creates that LiveData and calls refresh()
 * only when the view model has none yet, so a recreated activity observes the existing data and
 * does not load again. submitEBill starts an EBillLoadJob for one list row on the activity's
 * lifecycle scope. resultLauncher, registered when the activity is constructed, passes the results
 * of activities it starts to an ObserverAction.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import app.ui.actions.ActivityValueSupplier;
import app.ui.actions.EBillLoadJob;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.UiStateHandler;

import app.ui.binding.CardScreenBinding;
import app.ui.binding.ListItemBinding;

import app.data.fetch.NotificationViewModel;

import app.task.ObserverAction;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EBillActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public CardScreenBinding binding;
    public static final int CODE = 0;
    /**
     * ViewModelLazy takes the class, then the store producer, the factory producer and the extras
     * producer, so kind 1 supplies the store, kind 0 the factory and kind 2 the extras. The model
     * is built on the first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
            new ActivityValueSupplier(this, 1),
            new ActivityValueSupplier(this, 0),
            new ActivityValueSupplier(this, 2)
    );
    public final ActivityResultLauncher resultLauncher;


    public EBillActivity() {
        super(true);
        // Activity-result callbacks must be registered before the activity reaches STARTED.
        // Registering in the constructor meets that rule on every creation.
        resultLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ObserverAction(7, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558446, null, false);
        LinearLayout contentLayout = (LinearLayout) requireView(view, 2131362239);
        FrameLayout loadingLayout = (FrameLayout) requireView(view, 2131362240);
        LinearLayout listLayout = (LinearLayout) requireView(view, 2131362241);
        ProgressBar progressBar = (ProgressBar) requireView(view, 2131362242);
        MaterialToolbar toolbar = (MaterialToolbar) requireView(view, 2131362243);
        FrameLayout root = (FrameLayout) view;
        binding = new CardScreenBinding(root, contentLayout, loadingLayout, listLayout, progressBar, toolbar);
        // setContentView runs before setSupportActionBar, so the toolbar is already attached when
        // it is made the action bar.
        setContentView(root);
        setSupportActionBar((MaterialToolbar) binding.toolbarView);

        NotificationViewModel viewModel = (NotificationViewModel) this.viewModel.getValue();
        // The view model outlives configuration changes. On recreation this branch is skipped and
        // the existing holder is observed again.
        if(viewModel.result == null) {
            MutableLiveData stateLiveData = new MutableLiveData();
            viewModel.result = stateLiveData;
            viewModel.refresh();
        }
        MutableLiveData data = viewModel.result;
        // Throws if the holder is still null. After the branch above it has been set, so this
        // guards only against another path clearing it.
        Intrinsics.checkNotNull(data);
        UiStateHandler result = new UiStateHandler(2, this);
        // The observer is bound to this activity's lifecycle. It receives values only while the
        // activity is started and is removed on destroy.
        data.observe(this, new TaggedListenerAdapter(2, result));
    }

    /**
     * The row binding is handed to the job together with both ids. The job is cancelled if the
     * activity is destroyed first.
     */
    public final void submitEBill(String customerId, String id, ListItemBinding item) {
        CoroutineScopeUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new EBillLoadJob(this, item, customerId, id, null),
                3
        );
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow finishes the screen. Other menu items fall through to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Looks up a child of the inflated layout and fails the way generated view bindings do when it is missing.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
