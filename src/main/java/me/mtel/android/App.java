/*
 * Application subclass that prepares the process before any activity runs. attachBaseContext
 * installs MultiDex only below API 21 and turns any install failure into a RuntimeException.
 * onCreate publishes the instance through the static field and opens the package's default
 * preferences into PreferencesHolder if they are not open yet. It then starts activity lifecycle
 * tracking when securityActive is stored as true, and on API 26 and above creates the default
 * notification channel. The four security-time accessors all read and write the single launchTime
 * field.
 */
package me.mtel.android;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;

import lifecycle.LifecycleTracker;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import prefs.PreferencesHolder;

import kotlin.jvm.internal.Intrinsics;


public final class App extends Application {
    /**
     * Assigned in onCreate, so it stays null until the application has been created.
     */
    public static App instance;

    public LifecycleTracker lifecycleTracker;
    /**
     * Starts at null, while countState starts at 0.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow countState = StateFlowKt.MutableStateFlow(0);

    public long launchTime;

    /**
     * The security screens record a confirmed code under these names; it is the same time that
     * MainActivity compares against (launchTime), so the code is not asked again for 3 minutes.
     */
    public final long getSecurityVerifiedAt() {
        return launchTime;
    }

    public final void setSecurityVerifiedAt(long time) {
        launchTime = time;
    }

    public final long getLastSecurityCheck() {
        return launchTime;
    }

    public final void setLastSecurityCheck(long time) {
        launchTime = time;
    }

    public final void startLifecycleTracking() {
        // The null check makes repeated calls register the callbacks only once; the tracker then
        // stays registered for the rest of the process.
        if (this.lifecycleTracker == null) {
            LifecycleTracker tracker = new LifecycleTracker(1);
            // The tracker's activity map is replaced by an empty LinkedHashMap before
            // registration, so the first callback starts from an empty map.
            tracker.trackedActivities = new LinkedHashMap();
            this.lifecycleTracker = tracker;
            registerActivityLifecycleCallbacks(tracker);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        // When the VM loads multiple dex files itself, nothing is installed.
        // minSdk 21: ART loads every dex file itself, as androidx.multidex's MultiDex.install finds.
        if (Build.VERSION.SDK_INT >= 21) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo_ = null;
            try {
                // A RuntimeException here is logged and treated like a missing ApplicationInfo, so
                // the install is skipped instead of failing.
                applicationInfo_ = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
            }
            if (applicationInfo_ == null) {
                Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            androidx.multidex.MultiDex.install(this);
            Log.i("MultiDex", "install done");
        } catch (Exception e4) {
            Log.e("MultiDex", "MultiDex installation failure", e4);
            // Any exception from the steps above is rethrown with its message in parentheses, e.g.
            // "MultiDex installation failed (boom).", which stops startup.
            StringBuilder sb = new StringBuilder("MultiDex installation failed (");
            sb.append(e4.getMessage());
            sb.append(").");
            throw new RuntimeException(sb.toString());
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        if (PreferencesHolder.sharedPreferences == null) {
            // Opened at most once per process. The file name is the package name plus
            // "_preferences", and mode 0 keeps the file private to the app.
            PreferencesHolder.sharedPreferences = getSharedPreferences(getPackageName() + "_preferences", 0);
        }
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
        // Throws an uninitialized-property exception should the holder still be null at this
        // point.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Tracking starts only when securityActive is true; a missing key counts as false.
        if (sharedPreferences.getBoolean("securityActive", false)) {
            startLifecycleTracking();
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager_ = ContextCompat.getSystemService(this, NotificationManager.class);
            String string_ = getString(R.string.default_notification_channel_id);
            // The channel's id and its visible name are both the default_notification_channel_id
            // string, with default importance.
            NotificationChannel notificationChannel_ = new NotificationChannel(string_, string_, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel_.setSound(RingtoneManager.getDefaultUri(2), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            // If the service cannot be obtained, channel creation is skipped without an error.
            if (notificationManager_ != null) {
                notificationManager_.createNotificationChannel(notificationChannel_);
            }
        }
    }
}
