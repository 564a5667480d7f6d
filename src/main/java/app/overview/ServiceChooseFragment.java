package app.overview;

import app.data.fetch.ServicesViewModel;
import app.ui.adapters.ServiceSelectionListener;

import device.actions.AppSession;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.appbar.MaterialToolbar;

public final class ServiceChooseFragment extends h0.x_2 implements ServiceSelectionListener {
    public static final w4.c_2[] bindingProperties;

    static {
        r4.l_2 property = new r4.l_2(ServiceChooseFragment.class, "getBinding()Lme/mtel/android/databinding/FragmentOverviewChooseBinding;");
        r4.s_2.a.getClass();
        bindingProperties = new w4.c_2[]{property};
    }


    public final app.views.ViewBindingProperty binding;
    public final Q3.w_2 viewModel;

    public ServiceChooseFragment() {
        super(2131558510);
        this.binding = AppSession.viewBinding(this, ChooseBindingFactory.BINDER);
        app.lazy.FragmentOwnerProducer ownerProducer = new app.lazy.FragmentOwnerProducer(7, this);
        d4.d_2 ownerLazy = R1.a_2.A(new app.lazy.FragmentOwnerProducer(8, ownerProducer));
        this.viewModel = new Q3.w_2(r4.s_2.a(ServicesViewModel.class),
                new app.account.ui.ViewModelOwnerAction(ownerLazy, 4), new app.factory.FragmentFactory(this, 4, ownerLazy), new app.account.ui.ViewModelOwnerAction(ownerLazy, 5));
    }

    @Override
    public final void V(View view, Bundle bundle) {
        r4.i_2.e(view, "view");
        ServicesViewModel servicesViewModel = (ServicesViewModel) this.viewModel.getValue();
        // Data is created and loaded only once per view model. A recreated view reuses the
        // existing LiveData without loading again.
        if (servicesViewModel.servicesLiveData == null) {
            // The field is assigned before loadServices runs, so that call finds it already set.
            servicesViewModel.servicesLiveData = new androidx.lifecycle.I_2();
            servicesViewModel.loadServices();
        }
        androidx.lifecycle.I_2 services = servicesViewModel.servicesLiveData;
        r4.i_2.c(services);
        services.d(this.w(), new app.ui.actions.TaggedListenerAdapter(24, new app.ui.actions.UiStateHandler(19, this)));
    }

    public final app.ui.binding.ListScreenBinding2 getBinding9() {
        return (app.ui.binding.ListScreenBinding2) this.binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onServiceSelected(app.services.ServiceItem item) {
        r4.i_2.e(item, "item");
        app.services.ServiceType type = item.type;
        String s = item.id;
        r4.i_2.e(s, "id");
        // The preference store must be initialised before any selection. While it is null, this
        // throws a NullPointerException.
        SharedPreferences sharedPreferences = app.prefs.PreferenceStore.sharedPreferences;
        if (sharedPreferences == null) {
            r4.i_2.i("sharedPreferences");
            throw null;
        }
        // The type is saved by ordinal, so reordering ServiceType constants changes what already
        // stored values mean. apply() writes asynchronously.
        sharedPreferences.edit().putInt("selectedServiceType", type.ordinal()).putString("selectedServiceId", s).apply();

        // At a density of 3, the centre sits 72 px left of the right edge and 141 px from the top.
        // The radius shrinks from the view height to 0 over 500 ms.
        View view = this.getBinding9().container;
        // Shrinks the container into a point near its top right corner
        Animator animator = ViewAnimationUtils.createCircularReveal(
                view, view.getMeasuredWidth() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, this.t().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 47.0f, this.t().getDisplayMetrics()), view.getHeight(), 0.0f);
        animator.setInterpolator(new j0.a_2(1));
        animator.setDuration(500L);
        animator.addListener(new app.anim.AnimatorCallback(this, 2, item));
        // The toolbar title is cleared before the animation starts, not when it ends.
        this.getBinding9().toolbar.setTitle(null);
        MaterialToolbar toolbar = this.getBinding9().toolbar;
        toolbar.m(2131689484);
        animator.start();
    }
}
