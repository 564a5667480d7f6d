/*
 * Shows the list of services to choose from and records the choice. The view model's services
 * LiveData is created and loaded the first time a view is made, then reused; its updates go to a
 * UI-state handler bound to this fragment. On selection, the chosen type and id are saved to
 * shared preferences. The container then shrinks in a circular animation, and the animation's
 * listener receives the chosen item.
 */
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
import androidx.lifecycle.MutableLiveData;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.Fragment;

public final class ServiceChooseFragment extends Fragment implements ServiceSelectionListener {
    /**
     * Property metadata passed to the binding delegate on each read of the binding.
     */
    public static final KProperty[] bindingProperties;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(ServiceChooseFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentOverviewChooseBinding;", 0);
        bindingProperties = new KProperty[]{property};
    }


    public final app.views.ViewBindingProperty binding;
    public final ViewModelLazy viewModel;

    public ServiceChooseFragment() {
        super(2131558510);
        // The delegate builds a ListScreenBinding2 from the fragment's view with
        // ChooseBindingFactory.BINDER.
        this.binding = AppSession.viewBinding(this, ChooseBindingFactory.BINDER);
        owners.OwnerProducer ownerProducer = new owners.OwnerProducer(7, this);
        // The owner lookup runs once, on first use, without locking, so it must only be reached
        // from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new owners.OwnerProducer(8, ownerProducer));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServicesViewModel.class),
                new app.account.ui.ViewModelOwnerAction(ownerLazy, 4), new app.factory.ViewModelFactoryAction(this, 4, ownerLazy), new app.account.ui.ViewModelOwnerAction(ownerLazy, 5));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ServicesViewModel servicesViewModel = (ServicesViewModel) this.viewModel.getValue();
        // A null services field marks the first view for this view model, so creating the LiveData
        // and loading happen once. A recreated view just observes the existing LiveData, which
        // delivers its latest value again.
        if (servicesViewModel.services == null) {
            servicesViewModel.services = new MutableLiveData();
            servicesViewModel.loadServices();
        }
        MutableLiveData services = servicesViewModel.services;
        Intrinsics.checkNotNull(services);
        // Bound to the view lifecycle, so updates stop when the view is destroyed and a new
        // observer is attached for each new view.
        services.observe(getViewLifecycleOwner(), new app.ui.actions.TaggedListenerAdapter(24, new app.ui.actions.UiStateHandler(19, this)));
    }

    public final app.ui.binding.ListScreenBinding2 getBinding9() {
        return (app.ui.binding.ListScreenBinding2) this.binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onServiceSelected(app.model.ServiceBenefit item) {
        Intrinsics.checkNotNullParameter(item, "item");
        app.services.ServiceType type = item.type;
        String s = item.id;
        Intrinsics.checkNotNullParameter(s, "id");
        // The holder must have been set up beforehand; otherwise this throws
        // UninitializedPropertyAccessException.
        SharedPreferences sharedPreferences = prefs.PreferencesHolder.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // The type is stored by enum ordinal, so reordering ServiceType changes what saved values
        // mean. apply writes to disk in the background.
        sharedPreferences.edit().putInt("selectedServiceType", type.ordinal()).putString("selectedServiceId", s).apply();

        // Example: at a density of 3 with a 1080 px wide container, the centre is x = 1080 - 72 =
        // 1008 and y = 141. The radius shrinks from the container's height down to 0 over 500 ms.
        View view = this.getBinding9().container;
        // Shrinks the container into a point near its top right corner
        Animator animator = ViewAnimationUtils.createCircularReveal(
                view, view.getMeasuredWidth() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 47.0f, getResources().getDisplayMetrics()), view.getHeight(), 0.0f);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(500L);
        // The chosen item travels with the listener so it can act on the selection once the
        // animation runs.
        animator.addListener(new app.anim.AnimatorCallback(this, 2, item));
        this.getBinding9().toolbar.setTitle(null);
        MaterialToolbar toolbar = this.getBinding9().toolbar;
        toolbar.inflateMenu(2131689484);
        animator.start();
    }

    /** bindingProperties under the name the state handler reads. */
    public static final KProperty[] delegatedProperties = bindingProperties;

    /** The view binding (see getBinding9). */
    public final app.ui.binding.ListScreenBinding2 getBinding() {
        return getBinding9();
    }
}
