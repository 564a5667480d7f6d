/*
 * Describes the app's running processes as ProcessDetails records and gates Crashlytics logging by
 * level. getSameUidProcesses asks ActivityManager for the running processes, keeps those with the
 * app's uid and builds one record for each. It marks as default the record whose name equals the
 * application's processName. getCurrentProcess picks the record whose pid matches this process; if
 * none is listed, it builds one through createProcessDetails from the platform's own process name.
 * The logging methods go through isLoggable, which passes INFO and higher without asking the
 * system.
 */
package crashlytics.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import collections.CollectionSizes;
import collections.CollectionsHelper;
import collections.EmptyCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import report.EmailChangeCallback;
import report.ProcessDetails;
import report.ProcessDetailsBuilder;

import runtime.Intrinsics;

public final class ProcessDetector {

    public static final ProcessDetector DEFAULT = new ProcessDetector();

    public static final ProcessDetector SHARED = new ProcessDetector();

    // Bit 4 of the flags means no importance was given, so 0 is used.
    public static ProcessDetails createProcessDetails(ProcessDetector processDetector, String processName, int pid, int importance, int flags) {
        // getCurrentProcess passes flags 12, which contains 4, so importance is always 0 on that
        // path.
        if ((flags & 4) != 0) {
            importance = 0;
        }
        Intrinsics.checkNotNullParameter(processName, "processName");
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.processName = processName;
        builder.pid = pid;
        // Bits 1, 2 and 4 of setFlags end up set (7 together) whatever it held before, and
        // isDefaultProcess is always false for records made here.
        byte b2 = (byte) (builder.setFlags | 1);
        builder.importance = importance;
        builder.isDefaultProcess = false;
        builder.setFlags = (byte) b2;
        builder.setFlags = (byte) (b2 | 2);
        builder.setFlags = (byte) (builder.setFlags | 4);
        return builder.build();
    }

    public static ArrayList getSameUidProcesses(Context context) {
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String appProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // If the activity service is missing or of another type, or the process list is null, an
        // empty collection is used, so the method returns an empty list rather than failing.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList arrayListE = CollectionsHelper.toArrayList((Iterable) (runningAppProcesses == null ? EmptyCollections.INSTANCE : runningAppProcesses));
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayListE) {
            // Only processes running under the same uid as this app are kept.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == uid) {
                arrayList2.add(obj);
            }
        }
        // The size of the filtered list is used as the initial capacity of the result.
        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList2));
        Iterator it = arrayList2.iterator();
        while (true) {
            arrayList = arrayList3;
            if (!it.hasNext()) {
                break;
            }
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
            String processName = runningAppProcessInfo.processName;
            // A process without a name aborts the whole call with a NullPointerException rather
            // than being skipped.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = processName;
            builder.pid = runningAppProcessInfo.pid;
            byte b2 = (byte) (builder.setFlags | 1);
            builder.importance = runningAppProcessInfo.importance;
            builder.setFlags = (byte) (b2 | 2);
            // True only for the process whose name equals the application's processName; a name
            // with an extra ':suffix' gives false.
            builder.isDefaultProcess = Intrinsics.areEqual(processName, appProcessName);
            builder.setFlags = (byte) (builder.setFlags | 4);
            arrayList.add(builder.build());
            arrayList3 = arrayList;
        }
        return arrayList;
    }

    public boolean isLoggable(int level) {
        // Levels 4 (INFO) and above always pass; lower levels depend on Log.isLoggable for the
        // FirebaseCrashlytics tag.
        return level >= 4 || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(String log) {
        // Level 3 is DEBUG, so this prints only when debug logging is enabled for the tag.
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", log, null);
        }
    }

    public EmailChangeCallback getCurrentProcess(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Matching is by pid, because several processes can share the app's uid.
        int iMyPid = android.os.Process.myPid();
        Iterator it = getSameUidProcesses(context).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Every listed element is built by ProcessDetailsBuilder, so the cast to read pid
            // holds; the match is returned typed as EmailChangeCallback.
            if (((ProcessDetails) ((EmailChangeCallback) obj)).pid == iMyPid) {
                break;
            }
        }
        EmailChangeCallback emailChangeCallback = (EmailChangeCallback) obj;
        // When this process is not in the running list, the name comes from Process.myProcessName
        // on API 33 and above, from Application.getProcessName on 28 to 32 (null becomes an empty
        // string), and is an empty string below 28.
        if (emailChangeCallback == null) {
            int sdk = Build.VERSION.SDK_INT;
            String processName;
            if (sdk >= 33) {
                processName = android.os.Process.myProcessName();
            } else if (sdk >= 28) {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            } else {
                processName = "";
            }
            emailChangeCallback = createProcessDetails(this, processName, iMyPid, 0, 12);
        }
        return emailChangeCallback;
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(String str, Exception exc) {
        // Level 5 (WARN) always passes isLoggable, so warnings are written whatever the tag's
        // setting.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }
}
