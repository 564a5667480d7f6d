/*
 * Shows the bills of one customer, named by the required "customerId" intent extra, with header
 * text from the "title" and "description" extras. The bills come from a HomeViewModel obtained
 * lazily through ViewModelLazy. The first onCreate starts BillsLoader into the view model's result
 * LiveData, and a recreated activity that gets the same view model reuses that LiveData instead of
 * fetching again. Results are observed for the activity's lifetime and passed to UiStateHandler.
 * loadBills and requestBill open a single bill by launching BillRequestCoroutine in the activity's
 * lifecycle scope.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.SettingsScreenBinding;

import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.BillsAllSupplier;
import app.ui.actions.BillUrlLoader;
import app.ui.actions.BillRequestCoroutine;
import app.ui.actions.UiStateHandler;

import app.data.fetch.BillsLoader;
import app.data.fetch.HomeViewModel;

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

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class BillsAllActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int defaultCode = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public SettingsScreenBinding binding;
    /**
     * Copied from the intent before the view model is used. When the extra is absent, onCreate
     * finishes instead of setting it.
     */
    public String customerId;
    public final ViewModelLazy viewModel;

    public BillsAllActivity() {
        super(true);
        final BillsAllSupplier supplier = new BillsAllSupplier(this, 0);
        // ViewModelLazy takes the store producer, then the factory producer, then the extras
        // producer. So BillsAllSupplier kind 1 supplies the store, kind 0 the factory and kind 2
        // the creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new BillsAllSupplier(this, 1), supplier, new BillsAllSupplier(this, 2));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = this.getLayoutInflater().inflate(2131558431, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = 2131361956;
        final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361956);
        if (linearLayout != null) {
            missingId = 2131361957;
            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361957);
            if (textView != null) {
                missingId = 2131361958;
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361958);
                if (textView2 != null) {
                    missingId = 2131361959;
                    final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131361959);
                    if (frameLayout != null) {
                        missingId = 2131361960;
                        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131361960);
                        if (progressBar != null) {
                            // missingId for the toolbar is set only after its lookup fails, which
                            // gives the same reported id as setting it beforehand.
                            final FrameLayout frameLayout2 = (FrameLayout) inflate;
                            final MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131361962);
                            if (materialToolbar != null) {
                                this.binding = new SettingsScreenBinding(frameLayout2, linearLayout, textView, textView2, frameLayout, progressBar, materialToolbar);
                                this.setContentView(frameLayout2);
                                this.setSupportActionBar((MaterialToolbar) this.binding.toolbarView);
                                final String stringExtra = this.getIntent().getStringExtra("customerId");
                                // Without a customer id the screen closes before the view model is
                                // created, so no bill load starts.
                                if (stringExtra == null) {
                                    this.finish();
                                    return;
                                }
                                this.customerId = stringExtra;
                                ((TextView) this.binding.subtitleView).setText(this.getIntent().getStringExtra("title"));
                                ((TextView) this.binding.titleView).setText(this.getIntent().getStringExtra("description"));
                                // The first getValue() builds the view model through the
                                // suppliers. After recreation it can return an instance whose
                                // result is already set.
                                final HomeViewModel value = (HomeViewModel) this.viewModel.getValue();
                                final String customerId = this.customerId;
                                // Starts loading the bills only on the first request.
                                if (value.result == null) {
                                    value.title = customerId;
                                    final MutableLiveData result = value.result = new MutableLiveData();
                                    // The retry (ActionRunnable kind 2) reads the same pair as id
                                    // and liveData.
                                    value.id = customerId;
                                    value.liveData = result;
                                    // BillsLoader fills result in the view model's scope, so the
                                    // fetch survives activity recreation and stops only when the
                                    // view model is cleared.
                                    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(value), null, null, new BillsLoader(result, customerId), 3);
                                }
                                final MutableLiveData liveData = value.result;
                                // Bill results are handed to UiStateHandler, wrapped with tag 0.
                                liveData.observe(this, new TaggedListenerAdapter(0, new UiStateHandler(0, this)));
                                return;
                            }
                            missingId = 2131361962;
                        }
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(missingId);
        // Reached only when a required view is absent. The message resolves missingId to its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // This id finishes the activity and consumes the event. Every other item goes to the
        // superclass.
        if (menuItem.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** Opens the bill with this invoice number (the bill row's name for requestBill). */
    public final void loadBills(final String invoiceNumber) {
        requestBill(invoiceNumber);
    }

    /**
     * Launches BillRequestCoroutine for one bill, with a null third argument, in the activity's
     * lifecycle scope. Each call starts a new coroutine, which is cancelled when the activity is
     * destroyed.
     */
    public final void requestBill(final String billId) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new BillRequestCoroutine(this, billId, null), 3);
    }
}
