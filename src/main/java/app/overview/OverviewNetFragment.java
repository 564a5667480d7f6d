package app.overview;

import app.data.fetch.DetailViewModel;
import app.intents.ActivityIntents;
import app.model.ServiceType;
import app.task.ObserverAction;
import app.ui.actions.LambdaObserver;
import app.ui.binding.OverviewNetBinding;
import app.views.ViewBindingProperty;
import app.views.ViewUtils;
import device.actions.AppSession;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the NET service details of one device. The device id comes from the "id" entry of the
 * bundle in u.
 */
public final class OverviewNetFragment extends ServiceFragmentBase {
    public static final w4.c_2[] $$delegatedProperties;
    public static final ActivityIntents bindingInflater;
    public String deviceId;
    public final ViewBindingProperty binding;
    public final Q3.w_2 viewModel;
    public final h0.r_2 resultLauncher;

    static {
        // getBinding reads index 0 of $$delegatedProperties, so the binding property must stay
        // first in this array.
        r4.l_2 bindingProperty = new r4.l_2(OverviewNetFragment.class, "getBinding()Lme/mtel/android/databinding/FragmentOverviewNetBinding;");
        r4.s_2.a.getClass();
        $$delegatedProperties = new w4.c_2[]{bindingProperty};
        bindingInflater = new ActivityIntents(9);
    }

    public OverviewNetFragment() {
        super(2131558512);
        this.binding = AppSession.viewBinding(this, OverviewNetBindingFactory.bindFunction);
        // the view model is created lazily and scoped to this fragment
        C0.h ownerSource = new C0.h(11, this);
        d4.d_2 owner = R1.a_2.A(new C0.h(12, ownerSource));
        r4.d_2 viewModelClass = r4.s_2.a(DetailViewModel.class);
        V4.d_2 storeSource = new V4.d_2(owner, 8);
        V4.d_2 extrasSource = new V4.d_2(owner, 9);
        S0.d_2 factorySource = new S0.d_2(this, 6, owner);
        this.viewModel = new Q3.w_2(viewModelClass, storeSource, factorySource, extrasSource);
        this.resultLauncher = (h0.r_2) Y(new e.a_2(2), new ObserverAction(22, this));
    }

    @Override
    public final void V(View view, Bundle savedInstanceState) {
        r4.i_2.e(view, "view");
        initViews();
        Bundle bundle = this.u;
        // Without an "id" entry, V stops here. The toolbar is not set up, nothing is observed, and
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
        return (OverviewNetBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public final void observeDevice() {
        ViewUtils.hide(getBinding().progress);
        DetailViewModel model = (DetailViewModel) this.viewModel.getValue();
        String deviceId = this.deviceId;
        // V must have set deviceId before this runs. Otherwise r4.i_2.i is called with "id" and a
        // NullPointerException is thrown.
        if (deviceId == null) {
            r4.i_2.i("id");
            throw null;
        }
        // Two observers are attached: ServiceDetailsUpdater 0 follows the loaded device data and 1
        // follows the view model state.
        androidx.lifecycle.I_2 deviceData = model.load(deviceId, ServiceType.NET);
        deviceData.d(w(), new LambdaObserver(2, new ServiceDetailsUpdater(this, 0)));
        androidx.lifecycle.I_2 state = ((DetailViewModel) this.viewModel.getValue()).state;
        state.d(w(), new LambdaObserver(2, new ServiceDetailsUpdater(this, 1)));
    }

    public final void showNetwork(String network) {
        if (network != null) {
            TextView textView = getBinding().networkView;
            // Only the network value is coloured. For a 7-character label the span starts at 9,
            // after ": ", and runs to the end, so the label keeps its default colour.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(u(2131952145));
            spannableStringBuilder.append((CharSequence) ": ");
            // -1 is opaque white as an ARGB int.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-1);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append((CharSequence) network);
            // 17 is SPAN_INCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
            textView.setText(spannableStringBuilder);
            ViewUtils.show(getBinding().networkView);
        } else {
            // A null network hides the view instead of showing a bare label.
            ViewUtils.hide(getBinding().networkView);
        }
    }
}
