/*
 * Shows the network-service overview for one device. The fragment takes a device id from its
 * arguments and asks a lazily created DetailViewModel to load that device's NET service data. It
 * observes both the returned data and the model's state through ServiceDetailsUpdater instances
 * for as long as the view lifecycle lasts. showNetwork renders an optional network name on the
 * binding. An activity-result launcher is registered while the fragment is constructed and exposed
 * under two fields.
 */
package app.overview;

import app.data.fetch.DetailViewModel;
import app.companion.FragmentCompanion;
import app.services.ServiceType;
import app.task.ObserverAction;
import app.ui.actions.LambdaObserver;
import app.ui.binding.OverviewNetBinding;
import app.views.ViewBindingProperty;
import app.views.ViewUtils;
import device.actions.AppSession;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import owners.OwnerProducer;
import app.account.ui.ViewModelOwnerAction;
import app.factory.ViewModelFactoryAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelLazy;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class OverviewNetFragment extends ServiceFragmentBase {
    /**
     * Holds the KProperty that ViewBindingProperty.getValue needs. Index 0 is the binding
     * property.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final FragmentCompanion bindingInflater;
    /**
     * Read by observeDevice, which throws if the value is still null at that point.
     */
    public String deviceId;
    private final ViewBindingProperty binding;
    /**
     * Resolved on the first getValue. The store, extras and factory providers all derive from the
     * same lazy owner, so the model is kept in that one owner's store.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher resultLauncher;
    /** The result launcher under the name the offer actions use; a result reloads the overview. */
    public final ActivityResultLauncher offersLauncher;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(OverviewNetFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentOverviewNetBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
        bindingInflater = new FragmentCompanion(9);
    }

    public OverviewNetFragment() {
        super(2131558512);
        this.binding = AppSession.viewBinding(this, OverviewNetBindingFactory.BINDER);
        // the view model is created lazily and scoped to this fragment
        OwnerProducer ownerSource = new OwnerProducer(11, this);
        // LazyThreadSafetyMode.NONE skips synchronisation, so the owner must be resolved from a
        // single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(12, ownerSource));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DetailViewModel.class);
        ViewModelOwnerAction storeSource = new ViewModelOwnerAction(owner, 8);
        ViewModelOwnerAction extrasSource = new ViewModelOwnerAction(owner, 9);
        ViewModelFactoryAction factorySource = new ViewModelFactoryAction(this, 6, owner);
        this.viewModel = new ViewModelLazy(viewModelClass, storeSource, factorySource, extrasSource);
        // registerForActivityResult must run before the fragment is created, which the constructor
        // guarantees. Registering after onCreate throws IllegalStateException.
        this.resultLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ObserverAction(22, this));
        this.offersLauncher = this.resultLauncher;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // initViews is called before the id check, so it runs even when the fragment gets no
        // device id.
        initViews();
        Bundle bundle = getArguments();
        // Without an "id" entry, onViewCreated stops here. The toolbar is not set up, nothing is observed, and
        // deviceId stays null.
        String string = bundle != null ? bundle.getString("id", null) : null;
        if (string == null) {
            return;
        }
        this.deviceId = string;
        setupToolbar(getBinding().toolbar);
        observeDevice();
    }

    public final OverviewNetBinding getBinding() {
        // Reads through the ViewBindingProperty delegate, keyed by the binding's KProperty.
        return (OverviewNetBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public final void observeDevice() {
        // The progress view is hidden before the observers are attached.
        ViewUtils.hide(getBinding().progress);
        DetailViewModel model = (DetailViewModel) this.viewModel.getValue();
        String deviceId = this.deviceId;
        // onViewCreated must have set deviceId before this runs. Otherwise Intrinsics.throwUninitializedPropertyAccessException is called with "id" and a
        // NullPointerException is thrown.
        if (deviceId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
        // The observers are tied to getViewLifecycleOwner(), so they are removed when the view is
        // destroyed.
        MutableLiveData deviceData = model.load(deviceId, ServiceType.NET);
        deviceData.observe(getViewLifecycleOwner(), new LambdaObserver(2, new ServiceDetailsUpdater(this, 0)));
        // Both observers wrap a ServiceDetailsUpdater. Action 0 handles the device data and action
        // 1 handles the state.
        MutableLiveData state = ((DetailViewModel) this.viewModel.getValue()).state;
        state.observe(getViewLifecycleOwner(), new LambdaObserver(2, new ServiceDetailsUpdater(this, 1)));
    }

    public final void showNetwork(String network) {
        if (network != null) {
            TextView textView = getBinding().networkView;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(2131952145));
            spannableStringBuilder.append(": ");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-1);
            // Example: for network "ABC" the text becomes the label, then ": ", then "ABC". The
            // span covers only "ABC", because length is taken after ": " is appended. -1 is the
            // ARGB int 0xFFFFFFFF, opaque white.
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(network);
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
            ViewUtils.show(getBinding().networkView);
        } else {
            // A null network hides the row instead of showing a label with nothing after it.
            ViewUtils.hide(getBinding().networkView);
        }
    }
}
