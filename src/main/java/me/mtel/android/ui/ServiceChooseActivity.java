/*
 * Shows a list of services from a ServicesViewModel in a RecyclerView. The root view starts
 * invisible until the first layout pass has measured it. The services LiveData is created and
 * loaded once per view model, and the activity observes it through a handler built with this
 * activity. Picking a service stores its id and type ordinal in shared preferences and pushes it
 * into AppSession state, but only when it differs from the stored id. Back, Up and a selection all
 * leave through animateClose, which shrinks the root with a circular reveal while counting an
 * alpha value down.
 */
package me.mtel.android.ui;

import device.actions.AppSession;

import app.data.fetch.ServicesViewModel;

import app.services.ServiceType;
import app.model.ServiceBenefit;

import app.ui.actions.SessionBaseActivity;
import app.ui.actions.LayoutReadyListener;
import app.ui.actions.ServiceChooseSupplier;
import app.ui.actions.UiStateHandler;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.AlphaUpdateListener;

import app.ui.adapters.ServiceSelectionListener;

import app.ui.binding.RecyclerScreenBinding;

import app.listeners.RevealAnimatorListener;

import androidx.lifecycle.ViewModelLazy;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import me.mtel.android.App;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import prefs.PreferencesHolder;

import androidx.viewbinding.ViewBindings;

public final class ServiceChooseActivity extends SessionBaseActivity implements ServiceSelectionListener {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_MODE = 0;
    public static final int CLASS_INIT = 0;
    /**
     * ViewModelLazy takes the class and then the store, factory and extras producers; each is a
     * ServiceChooseSupplier variant built with this activity, and getValue() creates the view
     * model on first call.
     */
    public final ViewModelLazy viewModelLazy;
    /** The same lazy view model under the name the retry (ActionRunnable) reads. */
    public final ViewModelLazy viewModel;
    /**
     * Assigned in onCreate; every read checks it and throws the uninitialized-property exception
     * if it is still unset.
     */
    public RecyclerScreenBinding binding;

    /**
     * The circle is centred 24 dp in from the right edge and 27 dp down from the top. It shrinks
     * from a radius equal to the root's height to 0 over 500 ms, while a parallel animator counts
     * 255 down to 0 over the same time. For example, a root 1080 px wide and 2200 px tall at
     * density 2.75 gives centre (1014, 74) and a start radius of 2200.
     */
    public final void animateClose() {
        RecyclerScreenBinding binding = this.binding;
        if (binding != null) {
            // Unit 1 is COMPLEX_UNIT_DIP; applyDimension returns pixels as a float and the int
            // cast truncates, so 24 dp at density 2.75 gives 66.
            int centerX = binding.root.getMeasuredWidth() - ((int) TypedValue.applyDimension(1, 24.0f, getResources().getDisplayMetrics()));
            int n = (int) TypedValue.applyDimension(1, 27.0f, getResources().getDisplayMetrics());
            RecyclerScreenBinding binding2 = this.binding;
            if (binding2 != null) {
                int height = binding2.root.getHeight();
                RecyclerScreenBinding binding3 = this.binding;
                if (binding3 != null) {
                    // createCircularReveal throws IllegalStateException on a detached view, so
                    // this needs the root attached and laid out for its width and height to be
                    // non-zero.
                    Animator animator = ViewAnimationUtils.createCircularReveal(binding3.root, centerX, n, height, 0.0f);
                    animator.setInterpolator(new LinearOutSlowInInterpolator());
                    animator.setDuration(500L);
                    // The reveal listener gets variant 7 and this activity and is called when the
                    // reveal ends or is cancelled.
                    animator.addListener(new RevealAnimatorListener(7, this));
                    animator.start();
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(255, 0);
                    valueAnimator.setDuration(500L);
                    valueAnimator.addUpdateListener(new AlphaUpdateListener(this, 0));
                    valueAnimator.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ServiceChooseActivity() {
        super(true);
        ServiceChooseSupplier factoryProducer = new ServiceChooseSupplier(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServicesViewModel.class), new ServiceChooseSupplier(this, 1), factoryProducer, new ServiceChooseSupplier(this, 2));
        this.viewModel = this.viewModelLazy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is the inflated FrameLayout itself; only the four children are looked up, and i
        // holds the current id for the missing-view message.
        View inflate = getLayoutInflater().inflate(2131558470, null, false);
        int i = 2131362961;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362961);
        if (frameLayout != null) {
            i = 2131362962;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362962);
            if (recyclerView != null) {
                i = 2131362963;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362963);
                if (progressBar != null) {
                    FrameLayout frameLayout2 = (FrameLayout) inflate;
                    i = 2131362965;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362965);
                    if (materialToolbar != null) {
                        this.binding = new RecyclerScreenBinding(frameLayout2, frameLayout, recyclerView, progressBar, materialToolbar);
                        setContentView(frameLayout2);
                        RecyclerScreenBinding binding = this.binding;
                        if (binding != null) {
                            setSupportActionBar(binding.toolbar);
                            RecyclerScreenBinding binding2 = this.binding;
                            if (binding2 != null) {
                                // Fixed size lets the RecyclerView skip re-measuring itself when
                                // adapter contents change.
                                binding2.serviceList.setHasFixedSize(true);
                                RecyclerScreenBinding binding3 = this.binding;
                                if (binding3 != null) {
                                    // 4 is INVISIBLE, so the root still takes part in layout and
                                    // gets measured before the layout listener runs, unlike GONE.
                                    binding3.root.setVisibility(4);
                                    RecyclerScreenBinding binding4 = this.binding;
                                    if (binding4 != null) {
                                        ViewTreeObserver viewTreeObserver = binding4.root.getViewTreeObserver();
                                        // addOnGlobalLayoutListener throws on an observer that is
                                        // no longer alive, hence the check.
                                        if (viewTreeObserver.isAlive()) {
                                            viewTreeObserver.addOnGlobalLayoutListener(new LayoutReadyListener(0, this));
                                        }
                                        ServicesViewModel servicesViewModel = (ServicesViewModel) this.viewModelLazy.getValue();
                                        // The LiveData is created and loading starts only when the
                                        // view model has none yet, so a view model that already
                                        // holds services does not load them again.
                                        if (servicesViewModel.services == null) {
                                            servicesViewModel.services = new MutableLiveData();
                                            servicesViewModel.loadServices();
                                        }
                                        MutableLiveData services = servicesViewModel.services;
                                        Intrinsics.checkNotNull(services);
                                        // Observing with this activity as owner delivers updates
                                        // only while the activity is started and removes the
                                        // observer when it is destroyed.
                                        services.observe(this, new TaggedListenerAdapter(11, new UiStateHandler(9, this)));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 16908332 is the platform's home (Up) item id; like back, it leaves through the closing
        // animation.
        if (item.getItemId() == 16908332) {
            animateClose();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onServiceSelected(ServiceBenefit item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        String selectedId = sharedPreferences.getString("selectedServiceId", null);
        String id = item.id;
        if (!Intrinsics.areEqual(selectedId, id)) {
            App app = App.instance;
            AppSession.getInstance().state.setValue(item);
            ServiceType type = item.type;
            Intrinsics.checkNotNullParameter(id, "id");
            SharedPreferences sharedPreferences2 = PreferencesHolder.sharedPreferences;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // The type is stored by enum ordinal, so reordering ServiceType changes what saved
            // values mean. apply() writes to disk asynchronously, and in-memory reads see the new
            // values at once.
            sharedPreferences2.edit().putInt("selectedServiceType", type.ordinal()).putString("selectedServiceId", id).apply();
        }
        // Runs whether or not the selection changed, so every tap closes the screen.
        animateClose();
    }

    @Override
    public final void onBackPressed() {
        animateClose();
    }
}
