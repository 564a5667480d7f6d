package app.overview;

import app.ui.actions.LambdaObserver;

import app.data.fetch.DetailViewModel;

import device.actions.AppSession;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public final class TvOverviewFragment extends ServiceFragmentBase {
    /**
     * getBinding8 reads index 0, so the property describing the binding must stay the first entry
     * of this array.
     */
    public static final w4.c_2[] bindingProperties;

    static {
        r4.l_2 property = new r4.l_2(TvOverviewFragment.class, "getBinding()Lme/mtel/android/databinding/FragmentOverviewTvBinding;");
        r4.s_2.a.getClass();
        bindingProperties = new w4.c_2[]{property};
    }

    public String serviceId;


    public final app.views.ViewBindingProperty binding;
    public static final app.common.FragmentCompanion cache = new app.common.FragmentCompanion(10);
    public final Q3.w_2 viewModel;
    public final h0.r_2 activityLauncher;

    public TvOverviewFragment() {
        super(2131558514);
        this.binding = AppSession.viewBinding(this, TvOverviewBindingFunction.instance);
        app.lazy.FragmentOwnerProducer ownerProducer = new app.lazy.FragmentOwnerProducer(15, this);
        // ownerLazy is shared by three of the view-model arguments below, so they all resolve
        // against one owner.
        d4.d_2 ownerLazy = R1.a_2.A(new app.lazy.FragmentOwnerProducer(16, ownerProducer));
        this.viewModel = new Q3.w_2(r4.s_2.a(DetailViewModel.class),
                new app.account.ui.ViewModelOwnerAction(ownerLazy, 12), new app.factory.FragmentFactory(this, 8, ownerLazy), new app.account.ui.ViewModelOwnerAction(ownerLazy, 13));
        this.activityLauncher = (h0.r_2) Y(new e.a_2(2), new app.results.ActivityResultHandler(24, this));
    }


    /**
     * Nothing is set up unless the bundle carries a non-null "id". Without one, the toolbar is
     * left alone and serviceId stays null.
     */
    @Override
    public final void V(View view, Bundle bundle) {
        r4.i_2.e(view, "view");
        this.e0();
        BaseBundle arguments = this.u;
        if (arguments != null) {
            String s = arguments.getString("id", null);
            if (s != null) {
                // serviceId must be set before loadServiceData runs, because that method throws a
                // NullPointerException while it is null.
                this.serviceId = s;
                this.setupToolbar(this.getBinding8().toolbar);
                this.loadServiceData();
            }
        }
    }

    public final app.databinding.TvScreenBinding getBinding8() {
        return (app.databinding.TvScreenBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final void loadServiceData() {
        // The content view is hidden at the start of every load, and this method never shows it
        // again.
        app.views.ViewUtils.hide(this.getBinding8().contentView);
        DetailViewModel detailViewModel = (DetailViewModel) this.viewModel.getValue();
        String serviceId = this.serviceId;
        if (serviceId == null) {
            r4.i_2.i("serviceId");
            throw null;
        }
        detailViewModel.loadService(serviceId, app.services.ServiceType.TV).d(this.w(), new LambdaObserver(4, new TvOverviewCallback(this, 0)));
        ((DetailViewModel) this.viewModel.getValue()).statusLiveData.d(this.w(), new LambdaObserver(4, new TvOverviewCallback(this, 1)));
    }

    /**
     * A null value hides infoText. Any other value, even an empty one, shows it as "label: value".
     */
    public final void showSubtitle(String s) {
        if (s != null) {
            android.widget.TextView textView2 = this.getBinding8().infoText;
            // Label followed by the value, the value drawn in white
            SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(this.u(2131952145)).append(": ");
            ForegroundColorSpan span = new ForegroundColorSpan(-1);
            // The span starts after the label and ": ". With a label "Plan" and a value "Basic",
            // the text is "Plan: Basic" and the span covers characters 6 to 11.
            int start = spannableStringBuilder1.length();
            spannableStringBuilder1.append(s);
            // Flag 17 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge stays
            // uncoloured.
            spannableStringBuilder1.setSpan(span, start, spannableStringBuilder1.length(), 17);
            textView2.setText(spannableStringBuilder1);
            app.views.ViewUtils.show(this.getBinding8().infoText);
        } else {
            app.views.ViewUtils.hide(this.getBinding8().infoText);
        }
    }
}
