package me.mtel.android.ui;

import me.mtel.android.R;
import coroutines.CoroutineScopeUtils;
import kotlin.NoWhenBranchMatchedException;

import com.google.android.gms.common.GoogleApiAvailability;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ListItemBinding;

import device.actions.AppSession;

import app.services.ServiceType;
import app.model.ServiceBenefit;

import app.ui.actions.PushTokenUploadListener;
import app.ui.actions.NotificationCountCoroutine;
import app.ui.actions.MainScreenLoadCoroutine;
import app.ui.actions.AppVersionCheckCoroutine;
import app.ui.actions.InAppUpdateActivity;

import app.overview.TvOverviewFragment;
import app.overview.OverviewNetFragment;
import app.overview.OverviewTelFragment;
import app.overview.OverviewMobileFragment;
import app.overview.ServiceChooseFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import prefs.PreferencesHolder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.mtel.android.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * MainActivity is the main entry point for the application. It sets up the initial fragments and handles fragment
 * transactions based on user interactions.
 */
public final class MainActivity extends InAppUpdateActivity {

    public static final int DEFAULT_MODE = 0;
    /** The companion's constant as PushTokenUploadListener reads it. */
    public static final int defaultValue = DEFAULT_MODE;

    /** The service last chosen in ServiceChooseActivity (App.state), shown by updateUi. */
    public Object mainScreen;

    /** Set after the first main-screen value was handled, so later changes animate in. */
    public boolean loaded;

    public ListItemBinding binding;

    /**
     * Constructor for MainActivity, setting the super class's parameter to true.
     */
    public MainActivity() {
        super(true);
    }

    /**
     * Called when the activity is first created. This is where the activity's state is initially set up. It checks if
     * the user is logged in, initializes views, and sets listeners.
     *
     * @param savedInstanceState The saved state of the activity, null if none.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Setting up system UI flags
        if (Build.VERSION.SDK_INT >= 26) {
            // Window flags and background are set before super.onCreate and before any content.
            // API 26 and up gets a different flag value than older versions.
            getWindow().getDecorView().setSystemUiVisibility(1296);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(1280);
        }
        getWindow().setBackgroundDrawableResource(2131099679);

        super.onCreate(savedInstanceState);

        // Check if the user is logged in
        SharedPreferences preferences = PreferencesHolder.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // A missing "loggedIn" flag counts as logged out. This path returns before inflating, so
        // binding stays null in that case.
        if (!preferences.getBoolean("loggedIn", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            // Zero for both animations switches off the transition, so the hand-off to sign-in is
            // not animated.
            overridePendingTransition(0, 0);
            return;
        }

        // Initialize view binding
        View view = getLayoutInflater().inflate(2131558454, null, false);
        int viewId = 2131362419;
        // This FrameLayout is only checked, not stored. showFragment later replaces fragments into
        // this same ID, so it must stay in the layout.
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362419) != null) {
            viewId = 2131362420;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131362420);
            if (bottomNavigationView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                this.binding = new ListItemBinding(constraintLayout, bottomNavigationView);
                setContentView(constraintLayout);

                CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new AppVersionCheckCoroutine(this), 3);

                // Set up bottom navigation
                ListItemBinding listItemBinding = this.binding;
                if (listItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same listener class also receives the push token result further down.
                PushTokenUploadListener itemSelectedListener = new PushTokenUploadListener(this);
                ((BottomNavigationView) listItemBinding.bottomNavigation).setOnItemSelectedListener(itemSelectedListener);

                // Handle saved instance state
                if (savedInstanceState == null) {
                    ListItemBinding listItemBinding2 = this.binding;
                    if (listItemBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BottomNavigationView) listItemBinding2.bottomNavigation).setSelectedItemId(2131362560);

                    SharedPreferences securityPreferences = PreferencesHolder.sharedPreferences;
                    if (securityPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    boolean isSecurityEnabled = securityPreferences.getBoolean("securityActive", false);
                    if (isSecurityEnabled) {
                        long currentTimeMillis = System.currentTimeMillis();
                        App app = App.instance;
                        // Ask for verification once more than three minutes have passed
                        boolean isSessionExpired = (currentTimeMillis - AppSession.getInstance().launchTime) > 180000L;
                        if (isSessionExpired) {
                            // The verification screen reports back under request code 555.
                            startActivityForResult(new Intent(this, SecurityVerifyActivity.class), 555, null);
                            overridePendingTransition(0, 0);
                        }
                    }

                    // Request the push token if it was not sent yet
                    SharedPreferences pushPreferences = PreferencesHolder.sharedPreferences;
                    if (pushPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // A missing "pushTokenSent" flag counts as not sent, so the token is requested
                    // on each first creation until the flag is stored.
                    boolean hasSentPushToken = pushPreferences.getBoolean("pushTokenSent", false);
                    if (!hasSentPushToken && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
                        FirebaseMessaging instance;
                        synchronized (FirebaseMessaging.class) {
                            instance = FirebaseMessaging.getInstance();
                        }
                        instance.getClass();
                        instance.getToken().addOnCompleteListener(new PushTokenUploadListener(this));
                    }

                    CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new NotificationCountCoroutine(2), 3);
                }

                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                MainScreenLoadCoroutine mainScreenLoadCoroutine = new MainScreenLoadCoroutine(this, null);
                // The main screen load runs on every creation, including recreation, unlike the
                // block above.
                lifecycleScope.launchWhenStarted(mainScreenLoadCoroutine);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the service screen, taking the service type and ID from the preferences when the matching flag is set.
     *
     * @param mainActivity The main activity instance.
     * @param serviceType The service type.
     * @param id The ID of the service.
     * @param flags Bit 1 loads the service type, bit 2 loads the ID from the preferences.
     */
    public static void showServiceScreenWithDefaults(MainActivity mainActivity, ServiceType serviceType, String id, int flags) {

        // Bit 1 overrides the serviceType argument and bit 2 overrides id. With flags 3 both come
        // from preferences; with 0 both arguments are used as given.
        if ((flags & 1) != 0) {
            SharedPreferences preferences = PreferencesHolder.sharedPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            int selectedServiceTypeId = preferences.getInt("selectedServiceType", -1);
            // The type is stored as an enum index, and -1 or no entry gives null. Reordering
            // ServiceType changes which type a stored index means, and an index past the end
            // throws.
            serviceType = selectedServiceTypeId == -1 ? null : ServiceType.values()[selectedServiceTypeId];
        }


        if ((flags & 2) != 0) {
            SharedPreferences preferences = PreferencesHolder.sharedPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // No stored id gives null, which leads to the service chooser.
            id = preferences.getString("selectedServiceId", null);
        }
        mainActivity.showServiceScreen(serviceType, id, true);
    }

    /**
     * Shows the overview of the service in mainScreen while the services tab is selected. The
     * first value is the one the screen already shows (the stored choice), so only later changes
     * replace the overview.
     */
    public final void updateUi() {
        BottomNavigationView navigation = (BottomNavigationView) findViewById(2131362420);
        if (!this.loaded || !(this.mainScreen instanceof ServiceBenefit) || navigation == null
                || navigation.getSelectedItemId() != 2131362560) {
            return;
        }
        ServiceBenefit service = (ServiceBenefit) this.mainScreen;
        showServiceScreen(service.type, service.id, true);
    }

    /**
     * Replaces the content container with the given fragment.
     *
     * @param fragment The fragment to show.
     * @param animate Whether to animate the fragment transaction.
     */
    public final void showFragment(Fragment fragment, boolean animate) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animate) {
            // All four animation slots get the same pair of resources; without animate the
            // transaction keeps its defaults.
            transaction.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast);
        }
        // This replaces whatever fragment is in the container, so only one screen is shown there
        // at a time.
        transaction.replace(2131362419, fragment);
        transaction.commit();
    }

    /**
     * Shows the service screen with the given parameters.
     *
     * @param serviceType The service type.
     * @param id The ID of the service.
     * @param animate Whether to animate the fragment transaction.
     */
    public final void showServiceScreen(ServiceType serviceType, String id, boolean animate) {
        // A missing type or id falls back to the service chooser instead of an overview.
        if (serviceType == null || id == null) {
            showFragment(new ServiceChooseFragment(), animate);
            return;
        }
        int ordinal = serviceType.ordinal();
        // Ordinals 0 and 1 share the mobile overview, and only that fragment also gets "type" to
        // tell them apart. This mapping follows the enum order.
        if (ordinal == 0 || ordinal == 1) {
            OverviewMobileFragment.sharedFactory.getClass();
            OverviewMobileFragment fragment = new OverviewMobileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putInt("type", serviceType.ordinal());
            fragment.setArguments(bundle);
            showFragment(fragment, animate);
            return;
        }
        if (ordinal == 2) {
            OverviewTelFragment.pool.getClass();
            OverviewTelFragment fragment = new OverviewTelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            fragment.setArguments(bundle);
            showFragment(fragment, animate);
            return;
        }
        if (ordinal == 3) {
            OverviewNetFragment.bindingInflater.getClass();
            OverviewNetFragment fragment = new OverviewNetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            fragment.setArguments(bundle);
            showFragment(fragment, animate);
            return;
        }
        if (ordinal == 4) {
            TvOverviewFragment.Companion.getClass();
            TvOverviewFragment fragment = new TvOverviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            fragment.setArguments(bundle);
            showFragment(fragment, animate);
            return;
        }
        // Any ordinal beyond 4 ends in an exception, so a new ServiceType needs a branch here.
        throw new NoWhenBranchMatchedException();
    }
}
