package lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;

import me.mtel.android.ui.SecurityVerifyActivity;

/**
 * Activity lifecycle callbacks registered while the security PIN is on: tracks which activities
 * are started, and when the app comes back after more than three minutes in the background, asks
 * for the PIN (SecurityVerifyActivity) over the screen the user returns to.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    /** Activity -> whether it is currently started. */
    public Map<Activity, Boolean> trackedActivities;
    /** When the last started screen stopped (the app went to the background); 0 while it is shown. */
    public long backgroundSince;

    public LifecycleTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        trackedActivities.put(activity, false);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean returning = backgroundSince != 0 && !trackedActivities.containsValue(true);
        trackedActivities.put(activity, true);
        if (returning) {
            long away = System.currentTimeMillis() - backgroundSince;
            backgroundSince = 0;
            if (away > 180000L && !(activity instanceof SecurityVerifyActivity)) {
                activity.startActivity(new Intent(activity, SecurityVerifyActivity.class));
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        trackedActivities.put(activity, true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        trackedActivities.put(activity, false);
        if (!trackedActivities.containsValue(true)) {
            backgroundSince = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        trackedActivities.remove(activity);
    }
}
