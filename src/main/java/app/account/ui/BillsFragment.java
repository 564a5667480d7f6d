/*
 * Shows a toolbar, three action buttons and a running summary of the selected bills, fed by a
 * LoginViewModel. The constructor wires the view model and an activity-result launcher.
 * onViewCreated sets up the toolbar and buttons, asks the view model to refresh only when it has
 * no live data yet, and observes that data through UiStateHandler for the view's lifetime.
 * selectedBills is the shared state: updateTotals sums it into the total and count texts, and
 * animates the summary only when the set turns empty or non-empty, as summaryVisible records.
 */
package app.account.ui;

import device.actions.AppSession;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.appcompat.app.AppCompatActivity;
import app.analytics.Analytics;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import coroutines.AmountSelector;
import app.ui.binding.FragmentBillsBinding;
import kotlin.LazyKt;
import app.factory.ViewModelFactoryAction;
import app.dialogs.NumberFormats;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.UiStateHandler;
import android.view.animation.DecelerateInterpolator;
import kotlin.Lazy;
import app.data.fetch.LoginViewModel;
import owners.OwnerProducer;
import kotlin.reflect.KProperty;
import app.task.ObserverAction;
import runnables.Runner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.lifecycle.ViewModelLazy;
import app.views.ViewBindingProperty;
import app.views.ViewUtils;

import me.mtel.android.ui.NotificationsActivity;

public final class BillsFragment extends ToolbarBaseFragment {

    public static final KProperty[] propertyRefs =
            {new PropertyReference1Impl(BillsFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentBillsBinding;", 0)};
    public final ViewBindingProperty binding = AppSession.viewBinding(this, BillsBindingFactory.INSTANCE);
    /**
     * Lazy handle on the LoginViewModel; the instance is only created on the first getValue call,
     * which happens in onViewCreated.
     */
    public final ViewModelLazy viewModel;
    /** The same view-model lazy under the name ReloadAction reads. */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Insertion-ordered, duplicate-free set read by updateTotals; the total, count and panel
     * follow it only when updateTotals is called after a change.
     */
    public final LinkedHashSet selectedBills;
    /**
     * True while the summary panel and button are shown, so updateTotals animates only on
     * transitions and not on every change.
     */
    public boolean summaryVisible;
    /**
     * Registered in the constructor because AndroidX requires result callbacks to be registered
     * before the fragment is created; results reach ObserverAction tag 19.
     */
    public final ActivityResultLauncher resultLauncher;

    public BillsFragment() {
        super(2131558507);
        OwnerProducer ownerProducer = new OwnerProducer(4, this);
        // Two OwnerProducer steps are wrapped in one lazy, so the owner is looked up only when
        // first needed; all three producers below share it.
        Lazy lazy = LazyKt.lazy(new OwnerProducer(5, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        ViewModelOwnerAction ownerAction = new ViewModelOwnerAction(lazy, 2);
        ViewModelOwnerAction storeAction = new ViewModelOwnerAction(lazy, 3);
        ViewModelFactoryAction factoryAction = new ViewModelFactoryAction(this, 3, lazy);
        ViewModelLazy v = new ViewModelLazy(viewModelClass, ownerAction, factoryAction, storeAction);
        this.viewModel = v;
        // Both names hold the one ViewModelLazy, so either yields the same view model.
        this.viewModel$delegate = v;
        this.selectedBills = new LinkedHashSet();
        ActivityResultLauncher launcher =
                (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ObserverAction(19, this));
        this.resultLauncher = launcher;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(2131689478, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Only the notifications item opens an activity, but true is returned for every item, so
        // no selection is passed on to other handlers.
        if (itemId == 2131362338) {
            startActivity(new Intent(requireContext(), NotificationsActivity.class));
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.trackScreen("bills");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        enableOptionsMenu();
        AppCompatActivity activity = getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
        if (!(activity instanceof AppCompatActivity)) activity = null;
        if (activity != null) {
            activity.setSupportActionBar(getBinding().toolbar);
            activity.setTitle(null);
        }
        // One listener class serves all three buttons, told apart by tags 0, 1 and 2.
        getBinding().primaryButton.setOnClickListener(new BillsClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new BillsClickListener(this, 1));
        getBinding().tertiaryButton.setOnClickListener(new BillsClickListener(this, 2));

        LoginViewModel value = (LoginViewModel) viewModel.getValue();
        // Null live data means nothing was requested yet, so refresh runs once; when the view is
        // recreated later, the existing data is observed again without reloading.
        if (value.liveData == null) {
            value.liveData = new MutableLiveData();
            value.refresh();
        }
        MutableLiveData data = value.liveData;
        Intrinsics.checkNotNull(data);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        UiStateHandler handler = new UiStateHandler(18, this);
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        data.observe(viewLifecycleOwner, new TaggedListenerAdapter(23, handler));
    }

    public final FragmentBillsBinding getBinding() {
        KProperty property = propertyRefs[0];
        return (FragmentBillsBinding) binding.getValue(this, property);
    }

    public final void updateTotals() {
        Set selected = this.selectedBills;
        int size = selected.size();
        // AmountSelector tag 4 turns each selected bill into a Double; for example, amounts 10.5
        // and 4.25 give size 2 and a total of 14.75.
        Sequence parts = SequencesKt.map(CollectionsKt.asSequence(selected), new AmountSelector(4));
        BigDecimal decimal = BigDecimal.ZERO;
        for (Iterator iterator = parts.iterator(); iterator.hasNext(); ) {
            Double d = (Double) iterator.next();
            double doubleValue = d;
            // BigDecimal(double) keeps each amount's exact binary value, so rounding happens only
            // when the format prints the sum.
            decimal = decimal.add(new BigDecimal(doubleValue));
        }
        if (size > 0) {
            TextView totalView = getBinding().totalText;
            Intrinsics.checkNotNull(decimal);
            DecimalFormat format = NumberFormats.amountFormat;
            totalView.setText(getString(2131951704, NumberFormats.amountFormat.format(decimal).toString()));
            getBinding().countText.setText(getString(2131951703, Integer.valueOf(size)));
            // The texts update on every non-empty call, but the panel fades in only when it was
            // hidden.
            if (!this.summaryVisible) {
                ViewUtils.fadeIn(getBinding().summaryPanel);
                ViewUtils.show(getBinding().summaryButton);
                this.summaryVisible = true;
            }
        } else if (this.summaryVisible) {
            View summaryPanel = getBinding().summaryPanel;
            summaryPanel.animate().translationY((float) summaryPanel.getContext().getResources().getDisplayMetrics().widthPixels / 4)
                    .alpha(0.0F).setInterpolator(new DecelerateInterpolator()).withEndAction(new Runner(10, summaryPanel)).setDuration(600L).start();
            ViewUtils.hide(getBinding().summaryButton);
            this.summaryVisible = false;
        }
    }

    /** propertyRefs under the name the state handler reads. */
    public static final KProperty[] delegatedProperties = propertyRefs;
}
