/*
 * Shows the overview of one TV service. The service id comes from the fragment's "id" argument;
 * once it is present, the view sets up its toolbar and loads the service through DetailViewModel.
 * The service data and the load status go to two OverviewStateHandler modes. showSubtitle and
 * showBalance write a "label: value" line with the value in white, and hide that line when given
 * null.
 */
package app.overview;

import app.ui.actions.LambdaObserver;

import app.data.fetch.DetailViewModel;

import device.actions.AppSession;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelLazy;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class TvOverviewFragment extends ServiceFragmentBase {
    public static final KProperty[] bindingProperties;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(TvOverviewFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentOverviewTvBinding;", 0);
        bindingProperties = new KProperty[]{property};
    }

    /**
     * Set from the arguments in onViewCreated; loadServiceData throws if it is still unset.
     */
    public String serviceId;


    private final app.views.ViewBindingProperty binding;
    public static final app.companion.FragmentCompanion cache = new app.companion.FragmentCompanion(10);
    /** The same marker under the name MainActivity touches before creating the fragment. */
    public static final app.companion.FragmentCompanion Companion = cache;
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher activityLauncher;
    /** The result launcher under the name the offer actions use; a result reloads the overview. */
    public final ActivityResultLauncher offersLauncher;

    public TvOverviewFragment() {
        super(2131558514);
        this.binding = AppSession.viewBinding(this, TvOverviewBindingFunction.instance);
        owners.OwnerProducer ownerProducer = new owners.OwnerProducer(15, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new owners.OwnerProducer(16, ownerProducer));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailViewModel.class),
                new app.account.ui.ViewModelOwnerAction(ownerLazy, 12), new app.factory.ViewModelFactoryAction(this, 8, ownerLazy), new app.account.ui.ViewModelOwnerAction(ownerLazy, 13));
        // Registered in the constructor because a result launcher has to be registered before the
        // fragment is created. Results go to ObserverAction 24.
        this.activityLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new app.task.ObserverAction(24, this));
        this.offersLauncher = this.activityLauncher;
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Lets the fragment contribute items to the options menu.
        this.setHasOptionsMenu(true);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String s = arguments.getString("id", null);
            // Without an "id" argument the screen sets up nothing and loads nothing.
            if (s != null) {
                this.serviceId = s;
                this.setupToolbar(this.getBinding8().toolbar);
                this.loadServiceData();
            }
        }
    }

    public final me.mtel.android.databinding.FragmentOverviewTvBinding getBinding8() {
        return (me.mtel.android.databinding.FragmentOverviewTvBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final me.mtel.android.databinding.FragmentOverviewTvBinding getBinding() {
        return getBinding8();
    }

    /** The balance line of the details handler: shown like the subtitle ("label: value"). */
    public final void showBalance(String balance) {
        showSubtitle(balance);
    }

    public final void loadServiceData() {
        // The content is hidden before each load starts.
        app.views.ViewUtils.hide(this.getBinding8().contentView);
        DetailViewModel detailViewModel = (DetailViewModel) this.viewModel.getValue();
        String serviceId = this.serviceId;
        if (serviceId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceId");
            throw null;
        }
        // Both observers follow the view lifecycle. The data from loadService goes to handler mode
        // 0 and the view model's status updates go to mode 1.
        detailViewModel.loadService(serviceId, app.services.ServiceType.TV).observe(getViewLifecycleOwner(), new LambdaObserver(4, new OverviewStateHandler(this, 0)));
        ((DetailViewModel) this.viewModel.getValue()).statusLiveData.observe(getViewLifecycleOwner(), new LambdaObserver(4, new OverviewStateHandler(this, 1)));
    }

    public final void showSubtitle(String s) {
        // A null value hides the line instead of showing a bare label.
        if (s != null) {
            android.widget.TextView textView2 = this.getBinding8().infoText;
            // Label followed by the value, the value drawn in white
            SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(getString(2131952145)).append(": ");
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            ForegroundColorSpan span = new ForegroundColorSpan(-1);
            // Example: with a 7-character label, the builder holds 9 characters after ": ", so
            // start is 9. Appending "12.50" makes the length 14, and the span covers 9 to 14.
            int start = spannableStringBuilder1.length();
            spannableStringBuilder1.append(s);
            // Text inserted later at the span's start joins it; text inserted at its end stays
            // uncoloured.
            spannableStringBuilder1.setSpan(span, start, spannableStringBuilder1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView2.setText(spannableStringBuilder1);
            app.views.ViewUtils.show(this.getBinding8().infoText);
        } else {
            app.views.ViewUtils.hide(this.getBinding8().infoText);
        }
    }
}
