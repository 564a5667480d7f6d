/*
 * Shows a mobile line's overview screen. onViewCreated reads the line's id and type from the
 * arguments and stores them in phoneNumber and type. loadOverview then observes two LiveData
 * streams of the DetailViewModel through PostpaidDetailsHandler. The ViewModel is created lazily,
 * and the activity-result launcher is registered in the constructor. The three action overloads
 * dispatch the screen's actions; those that act on a service use the passed details or, failing
 * that, the last successful load. phoneNumber and type must be set before loadOverview or
 * showContractInfo run, or those methods throw.
 */
package app.overview;

import app.account.ui.ViewModelOwnerAction;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.companion.FragmentCompanion;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Lazy;
import app.data.fetch.DetailViewModel;
import device.actions.AppSession;
import app.dialogs.NumberFormats;
import app.dialogs.TypefaceStyleSpan;
import app.factory.ViewModelFactoryAction;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import owners.OwnerProducer;
import kotlin.reflect.KProperty;
import app.services.ServiceType;
import app.task.ObserverAction;
import app.ui.actions.LambdaObserver;
import app.ui.binding.DetailScreenBinding2;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;
import app.views.ViewBindingProperty;
import app.views.ViewUtils;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import java.text.Format;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import me.mtel.android.domain.dto.ServiceDetails;
import app.network.SuccessResult;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import me.mtel.android.ui.widget.HorizontalBarChart;

public final class OverviewMobileFragment extends ServiceFragmentBase {
    /**
     * The binding is resolved on demand through this delegate; getBinding passes
     * delegatedProperties[0] as the property being read, so the two must stay paired.
     */
    private final ViewBindingProperty binding = AppSession.viewBinding(this, MobileOverviewBindingFactory.BINDER);
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher launcher;
    /**
     * Holds the single property reference that the binding delegate's getValue receives.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(OverviewMobileFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentOverviewMobileBinding;", 0)};
    public static final FragmentCompanion Companion = new FragmentCompanion(9);
    /**
     * The same instance as Companion, exposed under a second name.
     */
    public static final FragmentCompanion sharedFactory = Companion;
    /** The result launcher under the name the line action handlers use; a result reloads the overview. */
    public final ActivityResultLauncher offersLauncher;

    public OverviewMobileFragment() {
        super(2131558511);
        OwnerProducer fragmentProducer = new OwnerProducer(9, this);
        // The Kotlin lazy computes the owner once, so the store, extras and factory producers
        // below all resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProducer(10, fragmentProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DetailViewModel.class);
        ViewModelOwnerAction storeProducer = new ViewModelOwnerAction(ownerLazy, 6);
        ViewModelOwnerAction extrasProducer = new ViewModelOwnerAction(ownerLazy, 7);
        ViewModelFactoryAction factoryProducer = new ViewModelFactoryAction(this, 5, ownerLazy);
        // Nothing is created here; ViewModelLazy creates or fetches the DetailViewModel on the
        // first getValue, which getViewModel performs.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // registerForActivityResult has to be called before the fragment is created, which is why
        // it runs in the constructor rather than in onViewCreated; ObserverAction(21, this)
        // receives the result.
        this.launcher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ObserverAction(21, this));
        // Both fields hold the same launcher object, so launching through either one reaches the
        // same callback.
        this.offersLauncher = this.launcher;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Insets and toolbar are set up before the argument check, so they apply even when no id
        // is passed.
        applyInsets();
        setupToolbar(getBinding().toolbar);
        Bundle bundle2 = getArguments();
        // Without a non-null "id" argument nothing is stored and nothing loads, leaving
        // phoneNumber and type null.
        if (bundle2 != null) {
            String id = bundle2.getString("id", null);
            if (id != null) {
                this.phoneNumber = id;
                Bundle bundle3 = getArguments();
                // The "type" argument is an index into the service types
                ServiceType serviceType = (ServiceType) CollectionsKt.getOrNull(ServiceType.VALUES, bundle3 != null ? bundle3.getInt("type", -1) : -1);
                // Example: a missing "type" gives -1, getOrNull returns null for it as it does for
                // any index past the end, and the line falls back to POSTPAID.
                this.type = serviceType == null ? ServiceType.POSTPAID : serviceType;
                // Runs only after both fields have been assigned above, which loadOverview
                // requires.
                loadOverview();
            }
        }
    }

    public final DetailScreenBinding2 getBinding() {
        return (DetailScreenBinding2) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final DetailViewModel getViewModel() {
        return (DetailViewModel) this.viewModel.getValue();
    }

    /**
     * Plain alias of getBinding.
     */
    public final DetailScreenBinding2 getBinding10() {
        return getBinding();
    }

    /**
     * Balance expiry date of the last details, kept so that a later balance-only update can show it
     * again next to the new value.
     */
    public String serviceId;

    /**
     * Passes a null value and null details, so the three-argument version looks the details up
     * itself when the action needs them.
     */
    public final void action(int action) {
        action(action, null, null);
    }

    public final void action(int action, Object value) {
        action(action, value, null);
    }

    /**
     * Runs one of the screen's actions (OverviewMobileViewModel.ACTION_*). value is the action's
     * argument; details are the shown service details, taken from the loaded state when absent.
     */
    public final void action(int action, Object value, Object details) {
        // These three actions do not depend on loaded details, so they run even before any load
        // succeeds.
        switch (action) {
            case OverviewMobileViewModel.ACTION_FETCH_SERVICE_DETAILS:
                new RetryAction(this, 1).invoke();
                return;
            case OverviewMobileViewModel.ACTION_SHOW_TARIFF:
                new NavigationClickListener(this, 1).onClick(getView());
                return;
            case OverviewMobileViewModel.ACTION_NAVIGATE:
                showLineActions();
                return;
            default:
                break;
        }
        // A caller-supplied ServiceDetails wins; null or any other type falls back to
        // currentDetails.
        ServiceDetails serviceDetails = details instanceof ServiceDetails ? (ServiceDetails) details : currentDetails();
        // The other actions act on the shown service, so they wait for its details.
        if (serviceDetails == null) {
            return;
        }
        switch (action) {
            case OverviewMobileViewModel.ACTION_NAVIGATE_TO_UNSUSPEND_PROTECTION:
                new ServiceClickListener2(this, serviceDetails).onClick(getView());
                return;
            case OverviewMobileViewModel.ACTION_UNSUSPEND_PROTECTION:
                // The same task class serves two actions, with kind 2 here and kind 3 for the
                // banner action below.
                new ServiceActionTask(serviceDetails, this, 2).invoke();
                return;
            case OverviewMobileViewModel.ACTION_BANNER_ACTION:
                new ServiceActionTask(serviceDetails, this, 3).invoke();
                return;
            case OverviewMobileViewModel.ACTION_SHOW_MORE:
                new ServiceClickListener2(serviceDetails, this, 0).onClick(getView());
                return;
            // Action codes matched by neither switch do nothing.
            default:
        }
    }

    /** The details of the last successful load, or null while none has arrived. */
    private ServiceDetails currentDetails() {
        // Checked first so that this lookup returns null where loadOverview would throw on unset
        // fields.
        if (this.phoneNumber == null || this.type == null) {
            return null;
        }
        // Reads the current value of the LiveData that loadDetail returns for the stored number
        // and type; a progress state, an error or no value yet all give null.
        Object state = getViewModel().loadDetail(this.phoneNumber, this.type).getValue();
        return state instanceof SuccessResult ? (ServiceDetails) ((SuccessResult) state).data : null;
    }

    /**
     * Lists the line's screens (R.array.mobile_actions): roaming, tariffs, add-ons and top-up open
     * through NavigationClickListener, the call listing and the spending limit through
     * ServiceClickListener2 with the shown details.
     */
    private void showLineActions() {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(me.mtel.android.R.string.mobile_actions_title)
                .setItems(me.mtel.android.R.array.mobile_actions, (dialog, which) -> {
                    // Indices 0 to 3 are passed straight through as the NavigationClickListener
                    // kind.
                    if (which <= 3) {
                        new NavigationClickListener(this, which).onClick(getView());
                        return;
                    }
                    // The remaining items need details, and a tap does nothing while none are
                    // loaded. Index 4 maps to kind 0 and any later index to kind 2, so item 5
                    // opens kind 2.
                    ServiceDetails serviceDetails = currentDetails();
                    if (serviceDetails != null) {
                        new ServiceClickListener2(serviceDetails, this, which == 4 ? 0 : 2).onClick(getView());
                    }
                })
                .show();
    }

    public String phoneNumber;
    public ServiceType type;
    public String label;

    public final void loadOverview() {
        // actionsLayout is hidden at the start of every load.
        ViewUtils.hide(getBinding().actionsLayout);
        DetailViewModel viewModel = getViewModel();
        String phone = this.phoneNumber;
        if (phone == null) {
            // This call throws an UninitializedPropertyAccessException naming the field, so the
            // throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
            throw null;
        }
        ServiceType serviceType = this.type;
        if (serviceType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        // Observers are bound to the view lifecycle owner, so LiveData stops delivering to them
        // once the view is destroyed, even while the fragment itself lives on.
        MutableLiveData liveData = viewModel.loadDetail(phone, serviceType);
        LifecycleOwner owner = getViewLifecycleOwner();
        // Handler kind 0 receives the detail load states; kind 1 below receives the view model's
        // separate state LiveData.
        PostpaidDetailsHandler handler = new PostpaidDetailsHandler(this, 0);
        liveData.observe(owner, new LambdaObserver(1, handler));
        MutableLiveData liveData2 = this.getViewModel().state;
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        PostpaidDetailsHandler handler2 = new PostpaidDetailsHandler(this, 1);
        liveData2.observe(owner2, new LambdaObserver(1, handler2));
    }

    /**
     * Appends one inflated row per resource to progressLayout in list order. Existing children are
     * not removed here, and an empty list adds nothing.
     */
    public final void showResourceUsage(List resources) {
        Iterator it = resources.iterator();
        while (it.hasNext()) {
            ServiceDetails.AverageServiceUsage.Resource resource = (ServiceDetails.AverageServiceUsage.Resource) it.next();
            float remainingValue = resource.remainingValue;
            // Inflated with attachToRoot false so that the parent's layout params apply; the row
            // is added explicitly at the end of the loop body.
            View view = this.getLayoutInflater().inflate(2131558562, getBinding().progressLayout, false);
            TextView titleText = (TextView) view.findViewById(2131362660);
            TextView valueText = (TextView) view.findViewById(2131362661);
            HorizontalBarChart progressBar = (HorizontalBarChart) view.findViewById(2131362659);
            titleText.setText(resource.info);
            // A remaining value of exactly -1 is handled apart: an uppercased string replaces the
            // numbers, and the bar gets its own three colours and a full ratio of 1.
            if (remainingValue == -1.0f) {
                valueText.setText(getString(2131952032).toUpperCase(Locale.getDefault()));
                progressBar.primaryColor = ContextCompat.getColor(progressBar.getContext(), 2131100217);
                progressBar.secondaryColor = ContextCompat.getColor(progressBar.getContext(), 2131100219);
                progressBar.tertiaryColor = ContextCompat.getColor(progressBar.getContext(), 2131100218);
                progressBar.invalidate();
                progressBar.setRatio(1.0f);
            } else {
                String unitOfMeasure = resource.unitOfMeasure;
                String unit = unitOfMeasure;
                // "mbyte" and "msg" are matched ignoring case and replaced with string resources.
                // A null unit becomes empty, and any other unit is shown as received.
                if ("mbyte".equalsIgnoreCase(unitOfMeasure)) {
                    unit = getString(2131952036);
                } else if ("msg".equalsIgnoreCase(unitOfMeasure)) {
                    unit = getString(2131952037);
                } else if (unitOfMeasure == null) {
                    unit = "";
                }
                Format valueFormat = NumberFormats.VALUE_FORMAT;
                String format = valueFormat.format(Float.valueOf(remainingValue));
                SpannableStringBuilder builder = new SpannableStringBuilder(format.toString());
                Object[] spans = new Object[]{new TypefaceStyleSpan(requireContext(), 2131296258), new ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131100472))};
                // start marks the end of the remaining value, so both spans begin at the " / "
                // separator and the remaining value keeps the default style.
                int start = builder.length();
                float value = resource.value;
                String format2 = valueFormat.format(Float.valueOf(value));
                builder.append(" / " + format2.toString() + ' ' + unit);
                for (int i = 0; i < 2; i++) {
                    // SPAN_INCLUSIVE_EXCLUSIVE extends a span over text inserted at its start but
                    // not at its end.
                    builder.setSpan(spans[i], start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                valueText.setText(builder);
                // Example: a remaining value of 2.5 out of 10 gives a ratio of 0.25. This is float
                // division, so a value of 0 yields Infinity or NaN rather than an exception.
                progressBar.setRatio(remainingValue / value);
            }
            getBinding().progressLayout.addView(view);
        }
    }

    /**
     * Builds the subtitle from up to two labelled lines; only the values after each ": " get the
     * colour span, and the labels stay unstyled.
     */
    public final void showContractInfo(String phone, String subscriberId) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ServiceType serviceType = this.type;
        // type must be set before this call, or it throws.
        if (serviceType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        // Postpaid lines show only the phone line, under their own label, and ignore subscriberId.
        if (serviceType == ServiceType.POSTPAID) {
            if (phone != null && phone.length() != 0) {
                SpannableStringBuilder line = builder.append(getString(2131952145)).append(": ");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(-1);
                int start = line.length();
                line.append(phone);
                line.setSpan(colorSpan, start, line.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            if (phone != null && phone.length() != 0) {
                SpannableStringBuilder line = builder.append(getString(2131952214)).append(": ");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(-1);
                int start = line.length();
                line.append(phone);
                line.setSpan(colorSpan, start, line.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (subscriberId != null && subscriberId.length() != 0) {
                // The newline is added only when a phone line comes first, so a subscriber line on
                // its own starts at index 0.
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                SpannableStringBuilder line = builder.append(getString(2131952213)).append(": ");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(-1);
                int start = line.length();
                line.append(subscriberId);
                line.setSpan(colorSpan, start, line.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Null or empty inputs leave the builder empty; in that case the subtitle view is hidden
        // instead of showing blank text.
        if (builder.length() > 0) {
            getBinding().subtitleText.setText(builder);
            ViewUtils.show(getBinding().subtitleText);
        } else {
            ViewUtils.hide(getBinding().subtitleText);
        }
    }
}
