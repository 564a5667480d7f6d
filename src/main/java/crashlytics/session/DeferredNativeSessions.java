/*
 * Forwards native-crash queries to a delegate held in an AtomicReference, and queues open-session
 * requests until a deferred source is ready. The delegate starts as null. Until something stores
 * one, getNativeCrashHelper answers with FALLBACK and both readiness checks answer false.
 * deferOpenSession logs at verbose level and hands a DroppedEventsWriter to the deferred binding.
 * When a value is provided, that writer's handle method calls deferOpenSession on it with the same
 * arguments.
 */
package crashlytics.session;

import android.util.Log;

import binding.IncludedLayoutBinding;

import java.util.concurrent.atomic.AtomicReference;

import report.NativeSessionData;

import app.task.ObserverAction;

import text.AdapterNames;

public final class DeferredNativeSessions {

    /**
     * Returned by getNativeCrashHelper whenever no delegate is stored, so that method never
     * returns null on that path.
     */
    public static final ProcessDetector FALLBACK = new ProcessDetector();

    public final AtomicReference delegate;

    public final IncludedLayoutBinding deferred;

    public DeferredNativeSessions(IncludedLayoutBinding deferred) {
        AtomicReference atomicReference = new AtomicReference<>(null);
        // Each method below reads this reference again on every call, so a delegate stored later
        // is used from then on without locking.
        this.delegate = atomicReference;
        this.deferred = deferred;
        deferred.whenAvailable(new ObserverAction(28, this));
    }

    public final ProcessDetector getNativeCrashHelper(String str) {
        DeferredNativeSessions sessions = (DeferredNativeSessions) this.delegate.get();
        return sessions == null ? FALLBACK : sessions.getNativeCrashHelper(str);
    }

    public final boolean isReady() {
        DeferredNativeSessions sessions = (DeferredNativeSessions) this.delegate.get();
        return sessions != null && sessions.isReady();
    }

    public final boolean isReadyFor(String str) {
        DeferredNativeSessions sessions = (DeferredNativeSessions) this.delegate.get();
        return sessions != null && sessions.isReadyFor(str);
    }

    public final void deferOpenSession(String str, long time, NativeSessionData sessionData) {
        String message = AdapterNames.concat("Deferring native open session: ", str);
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for the tag; the string is built either way.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The handler keeps the session id, time and data and passes them on once the deferred
        // value arrives.
        this.deferred.whenAvailable(new DroppedEventsWriter(str, time, sessionData));
    }
}
