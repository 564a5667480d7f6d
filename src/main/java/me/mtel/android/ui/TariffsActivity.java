package me.mtel.android.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.I_2;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import A4.A_2;

import Q3.w_2;

import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.TariffChangeAction;
import app.ui.actions.TariffsProvider;
import app.ui.actions.UiStateHandler;

import app.ui.adapters.TariffAdapter;
import app.ui.adapters.TariffsView;

import app.ui.binding.PasswordChangeBinding;

import d.e_2;

import e.a_2;

import app.data.fetch.ContractViewModel;
import app.data.fetch.TariffsLoader;

import java.lang.ref.WeakReference;

import r4.s_2;

import app.task.ObserverAction;

/**
 * Lists the tariffs for the phone number passed as the "phoneNumber" extra. The list is loaded
 * through ContractViewModel and shown in a RecyclerView.
 */
public final class TariffsActivity extends SessionBaseActivity implements TariffsView {

    public PasswordChangeBinding binding;
    public final w_2 viewModel;
    public TariffAdapter adapter;
    public String phoneNumber;

    public final e_2 requestLauncher;

    public TariffsActivity() {
        super(true);

        viewModel = new w_2(s_2.a(ContractViewModel.class),
                new TariffsProvider(this, 1),
                new TariffsProvider(this, 0),
                new TariffsProvider(this, 2));

        // Registered as a field initializer, so it exists before onCreate runs.
        requestLauncher = (e_2) l(new a_2(2), new ObserverAction(13, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131558475, null, false);
        // Holds the ID being looked up, so the exception names the first view that is absent.
        int missingId = 2131363101;
        MaterialCardView cardView = (MaterialCardView) W2.b_2.i(root, 2131363101);
        if (cardView != null) {
            missingId = 2131363102;
            TextView cardTitleView = (TextView) W2.b_2.i(root, 2131363102);
            if (cardTitleView != null) {
                missingId = 2131363103;
                TextView cardSubtitleView = (TextView) W2.b_2.i(root, 2131363103);
                if (cardSubtitleView != null) {
                    missingId = 2131363117;
                    TextView headerView = (TextView) W2.b_2.i(root, 2131363117);
                    if (headerView != null) {
                        missingId = 2131363118;
                        RecyclerView recyclerView = (RecyclerView) W2.b_2.i(root, 2131363118);
                        if (recyclerView != null) {
                            missingId = 2131363119;
                            LinearLayout contentLayout = (LinearLayout) W2.b_2.i(root, 2131363119);
                            if (contentLayout != null) {
                                missingId = 2131363120;
                                FrameLayout progressContainer = (FrameLayout) W2.b_2.i(root, 2131363120);
                                if (progressContainer != null) {
                                    missingId = 2131363121;
                                    ProgressBar progressBar = (ProgressBar) W2.b_2.i(root, 2131363121);
                                    if (progressBar != null) {
                                        missingId = 2131363122;
                                        MaterialToolbar toolbar = (MaterialToolbar) W2.b_2.i(root, 2131363122);
                                        if (toolbar != null) {
                                            binding = new PasswordChangeBinding((FrameLayout) root, cardView,
                                                    cardTitleView, cardSubtitleView, headerView, recyclerView,
                                                    contentLayout, progressContainer, progressBar, toolbar);
                                            setContentView(root);
                                            x(binding.toolbar);

                                            String phoneNumber = getIntent().getStringExtra("phoneNumber");
                                            // The content view is already set at this point. The
                                            // screen closes without a phone number.
                                            if (phoneNumber == null) {
                                                finish();
                                                return;
                                            }

                                            this.phoneNumber = phoneNumber;
                                            // The adapter reaches the activity only through a weak
                                            // reference, so it does not keep the activity alive.
                                            adapter = new TariffAdapter(new WeakReference<>(TariffsActivity.this));

                                            w0.C_2 setup = new w0.C_2();
                                            setup.a((RecyclerView) binding.recyclerView);
                                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                                            ContractViewModel viewModel = (ContractViewModel) this.viewModel.getValue();
                                            // Loading starts only once per view model.
                                            if (viewModel.result == null) {
                                                // The result holder and number are stored before the
                                                // loader starts. If the view model already has a
                                                // result, a different number in a later intent is
                                                // not loaded.
                                                I_2 liveData = viewModel.result = new I_2();
                                                viewModel.phoneNumber = phoneNumber;
                                                A_2.u(Y_2.g(viewModel), null, null,
                                                        new TariffsLoader(liveData, phoneNumber, null), 3);
                                            }
                                            I_2 result = viewModel.result;
                                            // Observed again on every onCreate with this activity
                                            // as owner, so a recreated screen gets the existing
                                            // result.
                                            result.d(TariffsActivity.this, new TaggedListenerAdapter(12,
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
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void loadTariffs(String phoneNumber) {
        // Starts TariffChangeAction for the given number directly, outside the view model's load.
        A_2.u(Y_2.e(this), null, null, new TariffChangeAction(this, phoneNumber, null), 3);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
