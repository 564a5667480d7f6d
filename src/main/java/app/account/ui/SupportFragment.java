/*
 * Shows the support and account screen. It installs its own toolbar as action bar with no title,
 * attaches an ActionClickListener with indexes 0 to 9 to ten option views, and starts a coroutine
 * on the fragment's lifecycle scope once the view exists. loadAccount starts another coroutine on
 * that scope. logout clears the stored session and in-memory state, then opens the login screen in
 * a fresh task. Coroutines on the lifecycle scope are cancelled when the fragment is destroyed.
 */
package app.account.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.Analytics;
import app.ui.actions.ActionClickListener;
import databinding.FragmentSupportAccountBinding;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.channels.BufferOverflow;
import app.network.ApiServices;
import prefs.PreferencesHolder;
import device.actions.AppSession;
import lifecycle.LifecycleTracker;
import app.views.ViewBindingProperty;

import me.mtel.android.App;
import me.mtel.android.R;
import me.mtel.android.ui.LoginActivity;
import me.mtel.android.ui.NotificationsActivity;

public final class SupportFragment extends ToolbarBaseFragment {
    public static final KProperty[] bindingDelegates;

    /**
     * Set in the constructor from AccountBindingFunction, and usable only while the fragment's
     * view exists.
     */
    public final ViewBindingProperty binding$delegate;

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuAlerts) {
            this.startActivity(new Intent(this.requireContext(), NotificationsActivity.class));
        }

        // Every menu item is reported as handled, not only the alerts item.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.track("support");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.initToolbar();
        FragmentActivity host = this.getActivity();
        AppCompatActivity activity;
        if (host instanceof AppCompatActivity) {
            activity = (AppCompatActivity) host;
        } else {
            activity = null;
        }

        if (activity != null) {
            activity.setSupportActionBar(this.getBinding().toolbar);
            // A null title leaves the toolbar without a title string.
            activity.setTitle(null);
        }

        // The index given to each listener selects that option's action, so moving an option to
        // another view means keeping its index with it.
        this.getBinding().firstOption.setOnClickListener(new ActionClickListener(this, 0));
        this.getBinding().secondOption.setOnClickListener(new ActionClickListener(this, 1));
        this.getBinding().thirdOption.setOnClickListener(new ActionClickListener(this, 2));
        this.getBinding().fourthOption.setOnClickListener(new ActionClickListener(this, 3));
        this.getBinding().fifthOption.setOnClickListener(new ActionClickListener(this, 4));
        this.getBinding().sixthOption.setOnClickListener(new ActionClickListener(this, 5));
        this.getBinding().seventhOption.setOnClickListener(new ActionClickListener(this, 6));
        this.getBinding().eighthOption.setOnClickListener(new ActionClickListener(this, 7));
        this.getBinding().ninthOption.setOnClickListener(new ActionClickListener(this, 8));
        this.getBinding().tenthOption.setOnClickListener(new ActionClickListener(this, 9));
        // Launched on the lifecycle scope, so the work stops with the fragment and cannot outlive
        // it.
        coroutines.CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ViewCreatedContinuation(this, null), 3);
    }

    public final FragmentSupportAccountBinding getBinding() {
        KProperty property = bindingDelegates[0];
        return (FragmentSupportAccountBinding) this.binding$delegate.getValue(this, property);
    }

    public final void loadAccount() {
        // Each call starts a new coroutine, so repeated calls can run side by side.
        coroutines.CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadAccountContinuation(this, null), 3);
    }

    public final void logout() {
        // The in-memory session values are cleared first, so readers of these statics do not see
        // the old session once the preferences are wiped.
        PreferencesHolder.cachedValue = null;
        // The token the interceptor caches goes with the session.
        PreferencesHolder.accessToken = null;
        SharedPreferences preferences = PreferencesHolder.sharedPreferences;
        // apply writes to disk in the background, but the in-memory preferences are emptied at
        // once, so the code after it already sees an empty store.
        preferences.edit().clear().apply();
        App app = AppSession.currentApp();
        LifecycleTracker tracker = app.lifecycleTracker;
        // Unregister only when a tracker is set, and null the field so the same tracker is not
        // unregistered twice.
        if (tracker != null) {
            app.unregisterActivityLifecycleCallbacks(tracker);
            app.lifecycleTracker = null;
        }

        // Posts null as the app state, so its observers see the session end.
        AppSession.currentApp().state.setValue(null);
        // Replaces the event channel with a fresh one that buffers one event and drops the oldest
        // when full. Code still holding the old channel does not see the new one.
        ApiServices.mutableEvents = kotlinx.coroutines.channels.ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
        Intent intent = new Intent(this.requireContext(), LoginActivity.class);
        // Start the login screen in a fresh task.
        intent.addFlags(268468224);
        this.startActivity(intent);
    }

    static {
        bindingDelegates = new KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(SupportFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentSupportAccountBinding;", 0)};
    }

    public SupportFragment() {
        super(R.layout.fragment_support_account);
        // Built in the constructor, so the delegate exists before onViewCreated calls getBinding.
        this.binding$delegate = AppSession.viewBinding(this, AccountBindingFunction.bindFunction);
    }

}
