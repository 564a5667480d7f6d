/*
 * Base activity that can run a ChannelConsumeJob from onCreate and provides logout. logout clears
 * cached values, the stored token and all preferences, then unregisters the lifecycle tracker and
 * resets the app state. It also swaps in a new event channel and opens the login screen.
 */
package app.ui.actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.companion.FragmentCompanion;
import coroutines.CoroutineScopeUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.LifecycleTracker;
import app.network.SessionEvents;
import app.network.ApiServices;
import prefs.PreferencesHolder;

import device.actions.AppSession;

import me.mtel.android.App;
import me.mtel.android.ui.LoginActivity;

public abstract class SessionBaseActivity extends AppCompatActivity {
    public final boolean autoLogout;

    public SessionBaseActivity(boolean autoLogout) {
        this.autoLogout = autoLogout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.autoLogout) {
            // Started after super.onCreate in the lifecycle scope, so the job is cancelled when
            // this activity is destroyed.
            CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ChannelConsumeJob(this), 3);
        }
    }

    public final void logout() {
        PreferencesHolder.cachedValue = null;
        // The token the interceptor caches goes with the session.
        PreferencesHolder.accessToken = null;
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // clear removes every stored key, not only the token. apply updates the in-memory
        // preferences at once and writes to disk in the background.
        sharedPreferences.edit().clear().apply();
        App instance = App.instance;
        App app = AppSession.getApp();
        LifecycleTracker tracker = app.lifecycleTracker;
        // The tracker is unregistered and set to null together, so a second logout finds null and
        // skips the unregister.
        if (tracker != null) {
            app.unregisterActivityLifecycleCallbacks(tracker);
            app.lifecycleTracker = null;
        }
        AppSession.getApp().state.setValue(null);
        FragmentCompanion holder = SessionEvents.holder;
        // A new channel replaces the old one. With capacity 1 and DROP_OLDEST, a send never
        // suspends and only the newest undelivered event is kept.
        ApiServices.mutableEvents = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
        Intent intent = new Intent(this, LoginActivity.class);
        // start a new task and clear the existing one
        intent.addFlags(268468224);
        startActivity(intent);
    }
}
