package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.CardScreenBinding;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import app.ui.actions.AddOnDialogClickAction;
import app.ui.actions.MobileAddOnsSupplier;
import app.ui.actions.AddOnToggleContinuation2;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.UiStateHandler;
import app.ui.actions.TaggedListenerAdapter;

import app.ui.adapters.ServiceSelectionListener;
import app.ui.adapters.AddOnListListener;

import app.data.fetch.ProductViewModel;
import app.data.fetch.AddOnCategoriesLoader;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Shows the add-ons for the phone number passed under "phoneNumber"; without it the screen closes
 * at once.
 */
public final class MobileAddOnsActivity extends SessionBaseActivity implements AddOnListListener {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultValue = 0;
    public static final int DEFAULT_MODE = 0;

    public CardScreenBinding binding;

    public final ViewModelLazy viewModelLazy;

    /** The same lazy view model under the name the retry (ActionRunnable) and the toggle task use. */
    public final ViewModelLazy<ProductViewModel> viewModel;

    public int position;

    public String phoneNumber;

    public MobileAddOnsActivity() {
        super(true);
        MobileAddOnsSupplier onCreateViewModelCreation = new MobileAddOnsSupplier(this, 0);
        // The three suppliers differ only by their second argument; the one built first, with 0,
        // goes in the third position.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductViewModel.class),
                new MobileAddOnsSupplier(this, 1),
                onCreateViewModelCreation,
                new MobileAddOnsSupplier(this, 2));
        this.viewModel = this.viewModelLazy;
    }

    /**
     * The weak reference is passed on unchanged to the toggle continuation, together with the
     * add-on action and the result flag.
     */
    public final void runAddOn(String action, boolean result, WeakReference activity) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new AddOnToggleContinuation2(activity, this, result, action, null), 3);
    }

    /**
     * Called when the activity is first created. It initializes the UI components, sets up listeners,
     * and observes ViewModel data.
     *
     * @param savedInstanceState The previous state of the activity, if any.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558455, null, false);
        int viewId = 2131362459;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362459);
        if (frameLayout != null) {
            viewId = 2131362460;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362460);
            if (viewPager != null) {
                viewId = 2131362461;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362461);
                if (progressBar != null) {
                    viewId = 2131362464;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362464);
                    if (tabLayout != null) {
                        viewId = 2131362465;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362465);
                        if (toolbar != null) {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                            this.binding = new CardScreenBinding(coordinatorLayout, frameLayout, viewPager, progressBar,
                                    tabLayout, toolbar);
                            setContentView(coordinatorLayout);
                            CardScreenBinding cardScreenBinding = this.binding;
                            if (cardScreenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            setSupportActionBar((MaterialToolbar) cardScreenBinding.toolbar);
                            String stringExtra = getIntent().getStringExtra("phoneNumber");
                            // Without a phone number the screen finishes, and nothing is loaded or
                            // observed.
                            if (stringExtra != null) {
                                this.phoneNumber = stringExtra;
                                ProductViewModel viewModel = (ProductViewModel) this.viewModelLazy.getValue();
                                // Start loading only once per view model
                                if (viewModel.addOnsData == null) {
                                    MutableLiveData stateLiveData = viewModel.addOnsData = new MutableLiveData();
                                    // Only the first number is stored on the view model. A later
                                    // intent with a different number reuses the data already
                                    // loaded.
                                    viewModel.phoneNumber = stringExtra;
                                    // The retry and the toggle's reload read the same pair as
                                    // id/liveData and title/result.
                                    viewModel.id = stringExtra;
                                    viewModel.title = stringExtra;
                                    viewModel.liveData = stateLiveData;
                                    viewModel.result = stateLiveData;
                                    CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                            new AddOnCategoriesLoader(stateLiveData, stringExtra, null), 3);
                                }
                                // Observation is set up on each creation, whether the data was
                                // loaded just now or earlier.
                                MutableLiveData data = viewModel.addOnsData;
                                Intrinsics.checkNotNull(data);
                                UiStateHandler observer = new UiStateHandler(4, this);
                                data.observe(this, new TaggedListenerAdapter(5, observer));
                            } else {
                                finish();
                            }
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    // This function is called when an options menu item is selected.
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Check if the selected menu item is the home button
        if (menuItem.getItemId() == android.R.id.home) {
            // If it is, then finish the activity (equivalent to pressing back)
            finish();
            // Signal that we've handled the menu item selection
            return true;
        }
        // If the selected menu item is not the home button, then call the default implementation
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Shows a dialog to confirm turning an add-on on or off
     *
     * @param action The add-on value passed on to the confirm action
     * @param enable Whether the add-on is being turned on or off
     * @param weakReference A weak reference passed on to the confirm action
     */
    public final void showConfirmDialog(String action, boolean enable, WeakReference weakReference) {
        // Title, message and confirm button text all switch together on enable, so turning on and
        // turning off use separate strings.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 0);
        // Set the title of the dialog based on whether the add-on is being turned on or off
        builder.setTitle(enable ? 2131952018 : 2131952023);
        // Set the message of the dialog based on whether the add-on is being turned on or off
        int messageId = enable ? 2131952017 : 2131952022;
        builder.setMessage(messageId);
        builder.setNegativeButton(android.R.string.cancel, null);
        // Set the positive button of the dialog based on the add-on being turned on or off
        builder.setPositiveButton(enable ? 2131951919 : 2131952021, new AddOnDialogClickAction(this, action, enable,
                weakReference, 0));
        // Show the dialog
        builder.show();
    }
}
