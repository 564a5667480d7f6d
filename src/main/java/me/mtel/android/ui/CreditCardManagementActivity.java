/*
 * Shows the user's payment cards, and its screen setup depends on an "addMode" intent flag. The
 * constructor prepares a lazily created LogoutViewModel and registers an activity-result launcher
 * whose results go to an ObserverAction. onCreate checks the layout, builds the binding and then
 * takes one of two paths. With addMode true it calls loadCards, which starts
 * LoadPaymentFormCoroutine. Otherwise it makes sure the view model's result LiveData exists,
 * refreshes it the first time, and observes it with a CreditCardStateHandler. The menu has a
 * reload item, and submitCard starts CreditCardRemoveAction with a holder name and a row binding.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.ContentScreenBinding;
import app.ui.binding.ListItemBinding;

import app.task.ObserverAction;

import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.CreditCardProvider;
import app.ui.actions.CreditCardRemoveAction;
import app.ui.actions.CreditCardStateHandler;
import app.ui.actions.LoadPaymentFormCoroutine;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;

import app.data.fetch.LogoutViewModel;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

public final class CreditCardManagementActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_MODE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int CLASS_INIT_MARKER = 0;
    public ContentScreenBinding binding;
    /**
     * Registered in the constructor, because activity-result callbacks must be registered before
     * the activity is started.
     */
    public final ActivityResultLauncher addCardLauncher;
    /**
     * ViewModelLazy takes the model class and then store, factory and extras producers: provider 1
     * supplies the store, provider 0 the factory and provider 2 the extras. The model is created
     * on the first getValue call in onCreate.
     */
    public final ViewModelLazy viewModel;

    public CreditCardManagementActivity() {
        super(true);
        final CreditCardProvider creditCardActivity = new CreditCardProvider(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), new CreditCardProvider(this, 1), creditCardActivity, new CreditCardProvider(this, 2));
        this.addCardLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ObserverAction(6, this));
    }

    public final void loadCards() {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadPaymentFormCoroutine(this, null), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = this.getLayoutInflater().inflate(2131558434, null, false);
        // Id reported when a required view is missing from the layout
        int missingId = 2131362055;
        final LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362055);
        if (layout != null) {
            missingId = 2131362056;
            // This text view is only checked for presence and is not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, 2131362056) != null) {
                missingId = 2131362057;
                final FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362057);
                if (frame != null) {
                    missingId = 2131362058;
                    final LinearLayout cardList = (LinearLayout) ViewBindings.findChildViewById(view, 2131362058);
                    if (cardList != null) {
                        missingId = 2131362059;
                        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362059);
                        if (progressBar != null) {
                            missingId = 2131362060;
                            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362060);
                            if (toolbar != null) {
                                this.binding = new ContentScreenBinding((ConstraintLayout) view, layout, frame, cardList, progressBar, toolbar);
                                this.setSupportActionBar(toolbar);
                                this.setContentView((ConstraintLayout) this.binding.root);
                                // getBooleanExtra returns false when the extra is missing, so an
                                // intent without "addMode" takes the observing path.
                                if (this.getIntent().getBooleanExtra("addMode", false)) {
                                    this.loadCards();
                                }
                                else {
                                    final LogoutViewModel logoutViewModel = (LogoutViewModel) this.viewModel.getValue();
                                    // result is created and refreshed only when it is still null.
                                    // A view model that survives the activity, as across a
                                    // configuration change, is re-observed without a second
                                    // refresh.
                                    if (logoutViewModel.result == null) {
                                        logoutViewModel.result = new MutableLiveData();
                                        logoutViewModel.refresh();
                                    }
                                    final MutableLiveData result = logoutViewModel.result;
                                    Intrinsics.checkNotNull(result);
                                    final CreditCardStateHandler onChanged = new CreditCardStateHandler(this, 0);
                                    // Observed with this activity as lifecycle owner, so changes
                                    // are delivered only while it is active and the observer is
                                    // removed on destroy.
                                    result.observe(this, new TaggedListenerAdapter(1, onChanged));
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Names the first required view that was absent, using the same missingId pattern as the
        // other screens.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(2131689472, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        final int itemId = item.getItemId();
        // Returns true for every item, including unknown ones, and never calls the superclass.
        // Item 16908332 finishes the activity and item 2131362448 calls loadCards again.
        if (itemId != 16908332) {
            if (itemId == 2131362448) {
                this.loadCards();
            }
        }
        else {
            this.finish();
        }
        return true;
    }

    /**
     * Starts CreditCardRemoveAction on the lifecycle scope with this activity, the given row
     * binding and the holder name.
     */
    public final void submitCard(final String holderName, final ListItemBinding binding) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CreditCardRemoveAction(this, binding, holderName, null), 3);
    }
}
