package me.mtel.android.ui;

import A4.A_2;

import app.ui.binding.CardScreenBinding;

import Q3.w_2;

import W2.b_2;

import app.ui.actions.AddOnDialogClickAction;
import app.ui.actions.MobileAddOnsSupplier;
import app.ui.actions.AddOnToggleContinuation2;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.UiStateHandler;
import app.ui.actions.TaggedListenerAdapter;

import app.ui.adapters.ServiceSelectionListener;

import app.data.fetch.ProductViewModel;
import app.data.fetch.AddOnCategoriesLoader;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.I_2;
import androidx.lifecycle.Y_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import r4.i_2;
import r4.s_2;

/**
 * Shows the add-ons for the phone number passed under "phoneNumber"; without it the screen closes
 * at once.
 */
public final class MobileAddOnsActivity extends SessionBaseActivity implements ServiceSelectionListener {
    public static final int DEFAULT_MODE = 0;

    public CardScreenBinding binding;

    public final w_2 viewModelLazy;

    public int position;

    public String phoneNumber;

    public MobileAddOnsActivity() {
        super(true);
        MobileAddOnsSupplier onCreateViewModelCreation = new MobileAddOnsSupplier(this, 0);
        // The three suppliers differ only by their second argument; the one built first, with 0,
        // goes in the third position.
        this.viewModelLazy = new w_2(s_2.a(ProductViewModel.class),
                new MobileAddOnsSupplier(this, 1),
                onCreateViewModelCreation,
                new MobileAddOnsSupplier(this, 2));
    }

    /**
     * The weak reference is passed on unchanged to the toggle continuation, together with the
     * add-on action and the result flag.
     */
    public final void runAddOn(String action, boolean result, WeakReference activity) {
        A_2.u(Y_2.e(this), null, null,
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
        FrameLayout frameLayout = (FrameLayout) b_2.i(view, 2131362459);
        if (frameLayout != null) {
            viewId = 2131362460;
            ViewPager2 viewPager = (ViewPager2) b_2.i(view, 2131362460);
            if (viewPager != null) {
                viewId = 2131362461;
                ProgressBar progressBar = (ProgressBar) b_2.i(view, 2131362461);
                if (progressBar != null) {
                    viewId = 2131362464;
                    TabLayout tabLayout = (TabLayout) b_2.i(view, 2131362464);
                    if (tabLayout != null) {
                        viewId = 2131362465;
                        MaterialToolbar toolbar = (MaterialToolbar) b_2.i(view, 2131362465);
                        if (toolbar != null) {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                            this.binding = new CardScreenBinding(coordinatorLayout, frameLayout, viewPager, progressBar,
                                    tabLayout, toolbar);
                            setContentView(coordinatorLayout);
                            CardScreenBinding cardScreenBinding = this.binding;
                            if (cardScreenBinding == null) {
                                i_2.i("binding");
                                throw null;
                            }
                            x((MaterialToolbar) cardScreenBinding.toolbar);
                            String stringExtra = getIntent().getStringExtra("phoneNumber");
                            // Without a phone number the screen finishes, and nothing is loaded or
                            // observed.
                            if (stringExtra != null) {
                                this.phoneNumber = stringExtra;
                                ProductViewModel viewModel = (ProductViewModel) this.viewModelLazy.getValue();
                                // Start loading only once per view model
                                if (viewModel.addOnsData == null) {
                                    I_2 stateLiveData = viewModel.addOnsData = new I_2();
                                    // Only the first number is stored on the view model. A later
                                    // intent with a different number reuses the data already
                                    // loaded.
                                    viewModel.phoneNumber = stringExtra;
                                    A_2.u(Y_2.g(viewModel), null, null,
                                            new AddOnCategoriesLoader(stateLiveData, stringExtra, null), 3);
                                }
                                // Observation is set up on each creation, whether the data was
                                // loaded just now or earlier.
                                I_2 data = viewModel.addOnsData;
                                i_2.c(data);
                                UiStateHandler observer = new UiStateHandler(4, this);
                                data.d(this, new TaggedListenerAdapter(5, observer));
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
        i_2.e(menuItem, "item");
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
        A2.b_2 builder = new A2.b_2(this, 0);
        // Set the title of the dialog based on whether the add-on is being turned on or off
        builder.i(enable ? 2131952018 : 2131952023);
        // Set the message of the dialog based on whether the add-on is being turned on or off
        int messageId = enable ? 2131952017 : 2131952022;
        g.d_2 params = (g.d_2) builder.q;
        params.f = params.a.getText(messageId);
        builder.g(null);
        // Set the positive button of the dialog based on the add-on being turned on or off
        builder.h(enable ? 2131951919 : 2131952021, new AddOnDialogClickAction(this, action, enable,
                weakReference, 0));
        // Show the dialog
        builder.e();
    }
}
