/*
 * Edits the postal address used for a bill. onCreate requires the customerId and id extras and
 * closes the screen when either is missing. It pre-fills street, street number, city and zip from
 * the extras. On the first creation it starts a CitiesLoader in the view model's scope, and it
 * observes the shared result LiveData through a UiStateHandler. A ClickRouter on the submit button
 * works with changeAddress, submitAddressChange and getAddressId, which read this activity's
 * stored ids and start the BillAddressSubmitter job on the lifecycle scope.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import app.ui.actions.BillAddressSubmitter;
import app.ui.actions.EBillChangeAddressHandler;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.UiStateHandler;

import app.ui.binding.FormScreenBinding;

import app.data.fetch.CitiesLoader;
import app.data.fetch.SplashViewModel;

import app.ui.listeners.ClickRouter;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.mtel.android.domain.dto.request.BillAddressChangeRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EBillChangeAddressActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultCode = 0;
    public static final int CODE = 0;
    public FormScreenBinding binding;
    /**
     * Set only after onCreate confirms both extras are present, so once that check passes it is
     * never null.
     */
    public String customerId;
    /**
     * The "id" extra. getAddressId returns it, and it stays null until onCreate has validated it.
     */
    public String id;
    /**
     * Follows the same producer order as ViewModelLazy: kind 1 is the store, kind 0 the factory
     * and kind 2 the extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SplashViewModel.class),
            new EBillChangeAddressHandler(this, 1),
            new EBillChangeAddressHandler(this, 0),
            new EBillChangeAddressHandler(this, 2)
    );

    public EBillChangeAddressActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent is given, so the root's layout_ attributes are dropped. setContentView
        // attaches the root below.
        View view = getLayoutInflater().inflate(2131558447, null, false);
        // Each lookup throws at once when the inflated layout lacks the id.
        MaterialButton submitButton = (MaterialButton) requireView(view, 2131362221);
        MaterialAutoCompleteTextView cityInput = (MaterialAutoCompleteTextView) requireView(view, 2131362222);
        TextInputLayout cityLayout = (TextInputLayout) requireView(view, 2131362223);
        LinearLayout contentLayout = (LinearLayout) requireView(view, 2131362224);
        FrameLayout loadingLayout = (FrameLayout) requireView(view, 2131362225);
        ProgressBar progressBar = (ProgressBar) requireView(view, 2131362226);
        TextInputEditText streetInput = (TextInputEditText) requireView(view, 2131362227);
        TextInputLayout streetLayout = (TextInputLayout) requireView(view, 2131362228);
        TextInputEditText streetNoInput = (TextInputEditText) requireView(view, 2131362229);
        TextInputLayout streetNoLayout = (TextInputLayout) requireView(view, 2131362230);
        MaterialToolbar toolbar = (MaterialToolbar) requireView(view, 2131362231);
        MaterialAutoCompleteTextView zipInput = (MaterialAutoCompleteTextView) requireView(view, 2131362232);
        TextInputLayout zipLayout = (TextInputLayout) requireView(view, 2131362233);
        FrameLayout root = (FrameLayout) view;
        binding = new FormScreenBinding(root, submitButton, cityInput, cityLayout, contentLayout, loadingLayout,
                progressBar, streetInput, streetLayout, streetNoInput, streetNoLayout, toolbar, zipInput, zipLayout);
        setContentView(root);
        setSupportActionBar(binding.toolbar);
        String customerId = getIntent().getStringExtra("customerId");
        String id = getIntent().getStringExtra("id");
        // Missing either id finishes the screen and returns before any observer or click listener
        // is attached.
        if (customerId == null || id == null) {
            finish();
            return;
        }
        this.customerId = customerId;
        this.id = id;

        // The binding's field names do not match the data. emailInput receives the street and
        // passwordInput the street number. A missing extra leaves the field empty because TextView
        // shows null as empty text.
        binding.emailInput.setText(getIntent().getStringExtra("street"));
        binding.passwordInput.setText(getIntent().getStringExtra("streetNo"));
        ((MaterialAutoCompleteTextView) binding.dropdown).setText(getIntent().getStringExtra("city"));
        ((MaterialAutoCompleteTextView) binding.countryPicker).setText(getIntent().getStringExtra("zip"));

        SplashViewModel viewModel = (SplashViewModel) this.viewModel.getValue();
        // The view model survives configuration changes, so cities load only once per view model.
        // A recreated activity reattaches to the same holder.
        if(viewModel.result == null) {
            MutableLiveData stateLiveData = new MutableLiveData();
            viewModel.result = stateLiveData;
            // The retry (ActionRunnable kind 4) reads the same holder as liveData.
            viewModel.liveData = stateLiveData;
            // The load runs in the view model's scope, so it is cancelled only when the view model
            // is cleared and not on rotation. The loader gets the same holder that is observed
            // below.
            CoroutineScopeUtils.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    null,
                    null,
                    new CitiesLoader(stateLiveData, null),
                    3
            );
        }
        MutableLiveData data = viewModel.result;
        Intrinsics.checkNotNull(data);
        // The handler kind is 3 here and is matched by the adapter's tag. Other screens use other
        // kinds.
        UiStateHandler result = new UiStateHandler(3, this);
        data.observe(this, new TaggedListenerAdapter(3, result));

        // The router is created with kind 4 and this activity, and it is attached only when both
        // ids are present.
        binding.submitButton.setOnClickListener(new ClickRouter(4, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The submit job holds this activity and the request. Because it runs on the lifecycle scope,
     * it is cancelled if the activity is destroyed.
     */
    public final void submitAddressChange(BillAddressChangeRequest request) {
        CoroutineScopeUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new BillAddressSubmitter(this, request, null),
                3
        );
    }

    /** The address change the submit click built (its name for submitAddressChange). */
    public final void changeAddress(BillAddressChangeRequest request) {
        // Forwards the request unchanged.
        submitAddressChange(request);
    }

    /** The "id" extra: the id of the billing address being changed. */
    public final String getAddressId() {
        // Returns null if onCreate finished the screen early.
        return id;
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
