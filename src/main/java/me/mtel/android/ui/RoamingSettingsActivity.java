package me.mtel.android.ui;

import A4.CoroutineScopeUtils;

import M4.CardScreenBinding;

import Q3.ViewModelDelegate;

import S4.RoamingSettingsSupplier;
import S4.RoamingToggle;
import S4.SessionBaseActivity;
import S4.UiStateHandler;
import S4.TaggedListenerAdapter;
import S4.CheckedChangeDispatcher;

import W2.b_2;

import app.data.fetch.BooleanQueryLoader;
import app.data.fetch.OrderViewModel;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.I_2;
import androidx.lifecycle.Y_2;

import com.google.android.material.appbar.MaterialToolbar;

import me.mtel.android.ui.widget.CustomSwitch;

import r4.i_2;
import r4.s_2;

/**
 * Screen with one switch for the subscriber passed in the "subscriberIdentity" extra. The switch
 * reflects the state held by the shared view model.
 */
public final class RoamingSettingsActivity extends SessionBaseActivity {

    public static final int defaultValue = 0;
    public CardScreenBinding binding;
    public String subscriberIdentity;
    public final ViewModelDelegate viewModel = new ViewModelDelegate(
            s_2.a(OrderViewModel.class),
            new RoamingSettingsSupplier(this, 1),
            new RoamingSettingsSupplier(this, 0),
            new RoamingSettingsSupplier(this, 2)
    );
    /**
     * Each call starts its own job and passes it the requested value as given.
     */
    public final void setRoamingEnabled(boolean enabled) {
        CoroutineScopeUtils.launch(Y_2.e(this), null, null, new RoamingToggle(this, enabled, null), 3);
    }
    public RoamingSettingsActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View inflatedView = getLayoutInflater().inflate(2131558466, null, false);
        int id = 2131362863;
        // Each lookup records its id first. If a lookup returns null, the exception at the end
        // names that view.
        LinearLayout linearLayout = (LinearLayout) b_2.i(inflatedView, 2131362863);
        if (linearLayout != null) {
            id = 2131362864;
            FrameLayout frameLayout = (FrameLayout) b_2.i(inflatedView, 2131362864);
            if (frameLayout != null) {
                id = 2131362865;
                ProgressBar progressBar = (ProgressBar) b_2.i(inflatedView, 2131362865);
                if (progressBar != null) {
                    id = 2131362866;
                    CustomSwitch customSwitch = (CustomSwitch) b_2.i(inflatedView, 2131362866);
                    if (customSwitch != null) {
                        id = 2131362867;
                        MaterialToolbar toolbar = (MaterialToolbar) b_2.i(inflatedView, 2131362867);
                        if (toolbar != null) {
                            FrameLayout root = (FrameLayout) inflatedView;
                            this.binding = new CardScreenBinding(root, linearLayout, frameLayout, progressBar, customSwitch, toolbar);
                            setContentView(root);

                            CardScreenBinding binding = this.binding;
                            if (binding == null) {
                                i_2.i("binding");
                                throw null;
                            }
                            x((MaterialToolbar) binding.toolbarView);

                            // Without the identity there is nothing to load, so the screen closes
                            // before any state, observer or listener is set up.
                            String subscriberId = getIntent().getStringExtra("subscriberIdentity");
                            if (subscriberId == null) {
                                finish();
                                return;
                            }
                            this.subscriberIdentity = subscriberId;

                            OrderViewModel viewModel = (OrderViewModel) this.viewModel.getValue();
                            String identity = this.subscriberIdentity;
                            if (identity == null) {
                                i_2.i("subscriberIdentity");
                                throw null;
                            }
                            // The state is created and loaded only once per view model
                            if (viewModel.state == null) {
                                // The identity is stored only when the state is first created. If
                                // the view model already had a state, this intent's identity is
                                // neither stored nor loaded.
                                viewModel.subscriberIdentity = identity;
                                I_2 state = viewModel.state = new I_2();
                                CoroutineScopeUtils.launch(Y_2.g(viewModel), null, null, new BooleanQueryLoader(state, identity, null), 3);
                            }
                            // Both branches reach this point, so a recreated screen observes the
                            // state that already exists.
                            I_2 value = viewModel.state;
                            i_2.c(value);
                            UiStateHandler handler = new UiStateHandler(8, this);
                            value.d(this, new TaggedListenerAdapter(10, handler));

                            CardScreenBinding binding2 = this.binding;
                            if (binding2 == null) {
                                i_2.i("binding");
                                throw null;
                            }
                            CheckedChangeDispatcher listener = new CheckedChangeDispatcher(2, this);
                            ((CustomSwitch) binding2.progressView).setOnCheckedChangeListener(listener);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id holds the last id tried, so the message
        // names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        i_2.e(menuItem, "item");
        // The toolbar's home item closes the screen and consumes the event. Any other item goes to
        // the base class.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
