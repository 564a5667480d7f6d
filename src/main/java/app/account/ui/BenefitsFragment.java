/*
 * Shows the benefits screen, a fragment with its own toolbar and menu, whose views come from
 * BenefitsBindingFactory and whose data comes from a SyncViewModel. onViewCreated first installs
 * the toolbar as action bar. It then makes sure the view model's result LiveData exists and has
 * started loading, and observes it with the view lifecycle, so values reach the UI state handler
 * only while the view exists. The view model is created lazily through a ViewModelLazy:
 * ViewModelOwnerAction supplies its store and creation extras, and ViewModelFactoryAction supplies
 * its factory.
 */
package app.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.analytics.Analytics;
import app.task.ObserverAction;
import databinding.FragmentBenefitsBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.UiStateHandler;
import owners.OwnerProducer;
import app.factory.ViewModelFactoryAction;
import device.actions.AppSession;
import app.data.fetch.SyncViewModel;
import app.views.ViewBindingProperty;

import me.mtel.android.R;
import me.mtel.android.ui.NotificationsActivity;

public final class BenefitsFragment extends ToolbarBaseFragment {
    /**
     * Read it only through getBinding, which passes the matching property reference to the
     * delegate.
     */
    public final ViewBindingProperty binding$delegate = AppSession.viewBinding(this, BenefitsBindingFactory.instance);
    /**
     * FragmentAction reads this same delegate, so its refresh reaches the view model this fragment
     * observes.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Registered in the constructor because a result launcher has to be registered before the
     * fragment reaches the started state.
     */
    public final ActivityResultLauncher notificationsLauncher;
    public static final KProperty[] bindingDelegates;

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuAlerts) {
            this.startActivity(new Intent(this.requireContext(), NotificationsActivity.class));
        }

        // Returns true for every item, so any menu selection counts as handled, even one that is
        // not the alerts item.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other activities, so one visit can be
        // tracked more than once.
        Analytics.track("benefits");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.initToolbar();
        FragmentActivity host = this.getActivity();
        AppCompatActivity activity;
        // With a host that is not an AppCompatActivity, or with no host, the toolbar is not
        // installed, and the rest of the setup still runs.
        if (host instanceof AppCompatActivity) {
            activity = (AppCompatActivity) host;
        } else {
            activity = null;
        }

        if (activity != null) {
            activity.setSupportActionBar(this.getBinding().toolbar);
        }

        SyncViewModel vm = (SyncViewModel) this.viewModel$delegate.getValue();
        // Create the result holder and start loading on first use only.
        if (vm.result == null) {
            vm.result = new MutableLiveData();
            // refresh runs only together with creating result, so a re-created view reuses the
            // view model's data instead of loading again.
            vm.refresh();
        }

        MutableLiveData result = vm.result;
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a re-created view does not end up with two observers.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        UiStateHandler handler = new UiStateHandler(17, this);
        result.observe(owner, new TaggedListenerAdapter(22, handler));
    }

    public final FragmentBenefitsBinding getBinding() {
        // bindingDelegates[0] is the property reference for binding, and the delegate takes it
        // together with this fragment.
        KProperty property = bindingDelegates[0];
        return (FragmentBenefitsBinding) this.binding$delegate.getValue(this, property);
    }

    static {
        // Describes the binding property only and holds no view, so one static array serves every
        // instance.
        bindingDelegates = new KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(BenefitsFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentBenefitsBinding;", 0)};
    }

    public BenefitsFragment() {
        super(R.layout.fragment_benefits);
        OwnerProducer ownerProducer = new OwnerProducer(2, this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner should be resolved from a single
        // thread.
        Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProducer(3, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SyncViewModel.class);
        // The store and extras producers share the same lazy owner, so both come from one
        // ViewModelStoreOwner.
        ViewModelOwnerAction storeProducer = new ViewModelOwnerAction(owner, 0);
        ViewModelOwnerAction extrasProducer = new ViewModelOwnerAction(owner, 1);
        ViewModelFactoryAction factoryProducer = new ViewModelFactoryAction(this, 2, owner);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.notificationsLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ObserverAction(18, this));
    }


    /** bindingDelegates under the name the state handler reads (declared after it is set). */
    public static final KProperty[] delegatedProperties = bindingDelegates;
}
