package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;

/** Activity lifecycle callbacks registered while the security PIN is on: tracks which activities are started. */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    /** Activity -> whether it is currently started. */
    public Map<Activity, Boolean> trackedActivities;

    public LifecycleTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        trackedActivities.put(activity, false);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        trackedActivities.put(activity, true);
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
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        trackedActivities.remove(activity);
    }
}
