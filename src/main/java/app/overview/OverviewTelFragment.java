package app.overview;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.actions.OwnerAction;
import app.common.FragmentCompanion;
import app.contracts.ResultContract;
import app.data.fetch.DetailViewModel;
import device.actions.AppSession;
import app.factory.DefaultFactoryAction;
import app.lazy.LazyUtils;
import app.lifecycle.ViewModelDelegate;
import app.ui.actions.LambdaObserver;
import app.reflect.BindingPropertyRef;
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

/**
 * Shows the overview of one TEL service. The service id comes from the "id" argument; without it
 * the toolbar and data stay unset.
 */
public final class OverviewTelFragment extends ServiceFragmentBase {

    /**
     * Holds one property reference; getBinding reads it at index 0, so keep this array and that
     * index in step.
     */
    public static final KProperty[] bindingProperties;
    public static final FragmentCompanion pool;

    static {

        BindingPropertyRef bindingProperty = new BindingPropertyRef(OverviewTelFragment.class, "getBinding()Lme/mtel/android/databinding/FragmentOverviewTelBinding;");

        bindingProperties = new KProperty[]{bindingProperty};
        // FragmentCompanion is built with 10 here; its meaning is not shown in this class.
        pool = new FragmentCompanion(10);
    }

    /**
     * The binding is bound to the fragment view through OverviewBinder.BINDER, so getBinding is
     * only valid while a view exists.
     */
    public final ViewBindingProperty binding = AppSession.bindView(this, OverviewBinder.BINDER);
    public final ActivityResultLauncher offersLauncher;
    public String serviceId;
    public final ViewModelDelegate viewModel;

    /**
     * The layout resource is passed to the base class, which inflates it. The view model and the
     * result launcher are both set up here because a fragment must register result launchers
     * before it is created.
     */
    public OverviewTelFragment() {
        super(2131558513);
        OwnerAction ownerAction = new OwnerAction(13, this);
        Lazy lazyOwner = LazyUtils.lazy(new OwnerAction(14, ownerAction));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DetailViewModel.class);
        ViewModelOwnerAction storeProducer = new ViewModelOwnerAction(lazyOwner, 10);
        ViewModelOwnerAction factoryProducer = new ViewModelOwnerAction(lazyOwner, 11);
        DefaultFactoryAction defaultFactory = new DefaultFactoryAction(this, 7, lazyOwner);
        // The view model is resolved lazily on the first getValue call, not in this constructor.
        this.viewModel = new ViewModelDelegate(viewModelClass, storeProducer, defaultFactory, factoryProducer);
        ResultContract requestResultContract = new ResultContract(2);
        this.offersLauncher = registerForActivityResult(requestResultContract, new ObserverAction(23, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupViews();
        BaseBundle arguments = getArguments();
        // If the arguments or "id" are missing, serviceId stays null and nothing is observed. Any
        // later observeOverview call would then throw.
        if (arguments != null) {
            String string = arguments.getString("id", null);
            if (string != null) {
                this.serviceId = string;
                setupToolbar(getBinding().toolbar);
                observeOverview();
            }
        }
    }

    public final FragmentOverviewTelBinding getBinding() {
        KProperty bindingProperty = bindingProperties[0];
        return (FragmentOverviewTelBinding) this.binding.getValue(this, bindingProperty);
    }

    public final void observeOverview() {
        // The actions are hidden before any result is observed.
        ViewUtils.hide(getBinding().actionsLayout);
        ViewModelDelegate viewModelLazy = this.viewModel;
        DetailViewModel value = (DetailViewModel) viewModelLazy.getValue();
        String serviceId = this.serviceId;
        // A null serviceId fails with an uninitialized-property error naming "id".
        if (serviceId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
        // Both observers use the view lifecycle, so they stop when the view is destroyed and are
        // not duplicated after the view is recreated.
        LiveData detailLiveData = value.loadDetail(serviceId, ServiceType.TEL);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ServiceDetailsHandler detailsHandler = new ServiceDetailsHandler(this, 0);
        detailLiveData.observe(lifecycleOwner, new LambdaObserver(3, detailsHandler));
        // This observes the view model's shared detail stream, separately from the load result
        // above.
        LiveData detail = ((DetailViewModel) viewModelLazy.getValue()).detail;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        ServiceDetailsHandler detailsHandler1 = new ServiceDetailsHandler(this, 1);
        detail.observe(lifecycleOwner1, new LambdaObserver(3, detailsHandler1));
    }

    /**
     * A null balance hides the text. Otherwise it shows "label: balance" with only the balance
     * coloured.
     */
    public final void showBalance(String balance) {
        if (balance != null) {
            TextView balanceText = getBinding().emptyText;
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(2131952145)).append(": ");
            ForegroundColorSpan span = new ForegroundColorSpan(-1);
            int length = builder.length();
            builder.append(balance);
            // The span covers only the appended balance. Example: a 7-char label plus ": " gives a
            // length of 9, so "12.50" spans 9..14. 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            builder.setSpan(span, length, builder.length(), 17);
            balanceText.setText(builder);
            TextView balanceText2 = getBinding().emptyText;
            ViewUtils.show(balanceText2);
            return;
        }
        TextView balanceText3 = getBinding().emptyText;
        ViewUtils.hide(balanceText3);
    }
}
