/*
 * Fragment for a TEL service overview. When its view is created it reads the "id" argument into
 * serviceId and id, sets up the toolbar and starts observing. It watches two sources: the detail
 * LiveData from DetailViewModel.loadDetail for that id, and the view model's state, each feeding a
 * ServiceDetailsHandler of kind 0 or 1. action dispatches screen actions, reading the last
 * successful details through currentDetails. showBalance writes a spanned balance into emptyText
 * or hides it.
 */
package app.overview;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import owners.OwnerProducer;
import app.companion.FragmentCompanion;
import androidx.activity.result.contract.ActivityResultContracts;
import app.data.fetch.DetailViewModel;
import device.actions.AppSession;
import app.factory.ViewModelFactoryAction;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;
import app.ui.actions.LambdaObserver;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.task.ObserverAction;
import app.services.ServiceType;
import app.account.ui.ViewModelOwnerAction;
import app.views.ViewBindingProperty;
import app.views.ViewUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import me.mtel.android.databinding.FragmentOverviewTelBinding;
import me.mtel.android.domain.dto.ServiceDetails;
import app.network.SuccessResult;

public final class OverviewTelFragment extends ServiceFragmentBase {

    /**
     * Holds the KProperty for "binding" that getBinding hands to the binding delegate.
     */
    public static final KProperty[] bindingProperties;
    public static final FragmentCompanion pool;

    static {

        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(OverviewTelFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentOverviewTelBinding;", 0);

        bindingProperties = new KProperty[]{bindingProperty};
        pool = new FragmentCompanion(10);
    }

    public static final FragmentCompanion Companion = pool;

    /** The service id ("id" argument) under the name the details handler reads. */
    public String id;

    /**
     * Binding delegate built from OverviewBinder.BINDER; getBinding reads the binding through it.
     */
    private final ViewBindingProperty binding = AppSession.bindView(this, OverviewBinder.BINDER);
    public final ActivityResultLauncher offersLauncher;
    public String serviceId;
    /**
     * Created lazily: the owner, store and factory producers run only on the first getValue().
     */
    public final ViewModelLazy viewModel;

    public OverviewTelFragment() {
        super(2131558513);
        OwnerProducer ownerAction = new OwnerProducer(13, this);
        Lazy lazyOwner = LazyKt.lazy(new OwnerProducer(14, ownerAction));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DetailViewModel.class);
        ViewModelOwnerAction storeProducer = new ViewModelOwnerAction(lazyOwner, 10);
        ViewModelOwnerAction factoryProducer = new ViewModelOwnerAction(lazyOwner, 11);
        ViewModelFactoryAction defaultFactory = new ViewModelFactoryAction(this, 7, lazyOwner);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, defaultFactory, factoryProducer);
        ActivityResultContracts.StartActivityForResult requestResultContract = new ActivityResultContracts.StartActivityForResult();
        // Registered in the constructor because the Activity Result API requires registration
        // before the fragment reaches the CREATED state. Results go to ObserverAction kind 23.
        this.offersLauncher = registerForActivityResult(requestResultContract, new ObserverAction(23, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupViews();
        BaseBundle arguments = getArguments();
        // Without arguments or an "id" string, nothing is observed and serviceId stays null. In
        // that case currentDetails returns null, and every action except fetching does nothing.
        if (arguments != null) {
            String string = arguments.getString("id", null);
            if (string != null) {
                this.serviceId = string;
                this.id = string;
                setupToolbar(getBinding().toolbar);
                // observeOverview runs only after serviceId is set, since it throws when serviceId
                // is null.
                observeOverview();
            }
        }
    }

    public final FragmentOverviewTelBinding getBinding() {
        KProperty bindingProperty = bindingProperties[0];
        // The delegate needs the property reference as well as this fragment to produce the
        // binding.
        return (FragmentOverviewTelBinding) this.binding.getValue(this, bindingProperty);
    }

    public final void action(int action) {
        // With a null value, the unsuspend action takes the suspension-protection path, because
        // null is not an UnsuspendedPrice.
        action(action, null);
    }

    /**
     * Runs one of the screen's actions (OverviewTelViewModel.ACTION_*) on the shown service
     * details; value is the action's argument.
     */
    public final void action(int action, Object value) {
        // Fetching is the one action that runs without loaded details.
        if (action == OverviewTelViewModel.ACTION_FETCH_SERVICE_DETAILS) {
            new ServiceRefreshAction(this, 0).invoke();
            return;
        }
        ServiceDetails details = currentDetails();
        // The other actions act on the shown service, so they wait for its details.
        if (details == null) {
            return;
        }
        if (action == OverviewTelViewModel.ACTION_BANNER_ACTION) {
            new ServiceDetailsAction(this, details, 1).invoke();
        } else if (action == OverviewTelViewModel.ACTION_UNSUSPEND_PROTECTION) {
            if (value instanceof ServiceDetails.UnsuspendedPrice) {
                // Blocked contract: confirm the price, then lift the suspension.
                new ServiceDetailsAction(this, details, 0).invoke();
            } else {
                // Suspension-protection card: confirm, then buy the protection.
                ServiceDetails.SuspensionProtection protection = details.suspensionProtection;
                // A null protection passes null as the format argument. Confirming runs the
                // ServiceDetailsAction built with the details, this fragment and 2.
                ViewUtils.showDialog(requireContext(), getString(2131952369),
                        getString(2131952368, protection != null ? protection.formattedValue : null),
                        2131951919, new ServiceDetailsAction(details, this, 2));
            }
        }
    }

    /** The details of the last successful load, or null while none has arrived. */
    private ServiceDetails currentDetails() {
        // Without a service id there is nothing to look up.
        if (this.serviceId == null) {
            return null;
        }
        // Reads the current value of the LiveData that loadDetail returns for TEL. A progress
        // state, an error or no value at all gives null.
        Object state = ((DetailViewModel) this.viewModel.getValue()).loadDetail(this.serviceId, ServiceType.TEL).getValue();
        return state instanceof SuccessResult ? (ServiceDetails) ((SuccessResult) state).data : null;
    }

    public final void observeOverview() {
        // The actions layout is hidden before any state arrives.
        ViewUtils.hide(getBinding().actionsLayout);
        ViewModelLazy viewModelLazy = this.viewModel;
        DetailViewModel value = (DetailViewModel) viewModelLazy.getValue();
        String serviceId = this.serviceId;
        if (serviceId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
        LiveData detailLiveData = value.loadDetail(serviceId, ServiceType.TEL);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ServiceDetailsHandler detailsHandler = new ServiceDetailsHandler(this, 0);
        // Both observers are bound to the view's lifecycle owner, so LiveData stops delivering to
        // them once the view is destroyed.
        detailLiveData.observe(lifecycleOwner, new LambdaObserver(3, detailsHandler));
        LiveData detail = ((DetailViewModel) viewModelLazy.getValue()).state;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        ServiceDetailsHandler detailsHandler1 = new ServiceDetailsHandler(this, 1);
        detail.observe(lifecycleOwner1, new LambdaObserver(3, detailsHandler1));
    }

    public final void showBalance(String balance) {
        if (balance != null) {
            TextView balanceText = getBinding().emptyText;
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(2131952145)).append(": ");
            // -1 is the ARGB int 0xFFFFFFFF, so the balance is drawn in opaque white.
            ForegroundColorSpan span = new ForegroundColorSpan(-1);
            int length = builder.length();
            builder.append(balance);
            // The span covers only the appended balance. Example: a 7-char label plus ": " gives a
            // length of 9, so "12.50" spans 9..14.
            builder.setSpan(span, length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            balanceText.setText(builder);
            TextView balanceText2 = getBinding().emptyText;
            ViewUtils.show(balanceText2);
            return;
        }
        // A null balance hides the text instead of showing a bare label.
        TextView balanceText3 = getBinding().emptyText;
        ViewUtils.hide(balanceText3);
    }
}
