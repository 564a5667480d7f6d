/*
 * Carries one long and two untyped references, which each interface method reads as different
 * types. handle casts the provided value to DeferredNativeSessions and forwards a deferred open
 * session. apply adds a dropped-event count to the log_event_dropped table of the given
 * SQLiteDatabase. execute computes a next call time from an Uploader's clock and stores it through
 * that uploader's event store. Callers must build the object with the argument types the invoked
 * method casts to, or a ClassCastException follows.
 */
package crashlytics.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventlog.DropReason;

import inject.DeferredHandler;
import inject.Provider;

import report.NativeSessionData;

import scheduling.CriticalSection;
import scheduling.EventStore;
import scheduling.NextCallTimeWriter;

import store.StoreFunction;

import transport.UploadContext;

import upload.Uploader;

/*
 * Shared callback for several operations; what the fields hold depends on the
 * constructor and the operation it is used for.
 */
public final class DroppedEventsWriter implements DeferredHandler, StoreFunction, CriticalSection {

    public final long value;

    public final Object first;

    public final Object second;

    public DroppedEventsWriter(long value, Object first, Object second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by deferOpenSession: first is the session id, value is the time and second is the
     * session data.
     */
    public DroppedEventsWriter(String first, long value, NativeSessionData second) {
        this.first = first;
        this.value = value;
        this.second = second;
    }

    @Override
    public void handle(Provider provider) {
        ((DeferredNativeSessions) provider.get()).deferOpenSession((String) this.first, this.value, (NativeSessionData) this.second);
    }

    @Override
    public Object apply(Object obj) {
        // Looks for an existing row with this log source and reason; the reason is bound as its
        // numeric code in text form.
        Cursor cursorRawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{(String) this.first, Integer.toString(((DropReason) this.second).code)});
        boolean exists = false;
        // The finally block closes the cursor even if getCount throws, and it runs before any
        // write is made.
        try {
            if (cursorRawQuery.getCount() > 0) {
                exists = true;
            }
        } finally {
            cursorRawQuery.close();
        }
        // With an existing row, the count grows by value: a stored 5 with value 3 becomes 8. The
        // number goes into the SQL text, while source and reason are bound as arguments.
        if (exists) {
            ((SQLiteDatabase) obj).execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + this.value + " WHERE log_source = ? AND reason = ?", new String[]{(String) this.first, Integer.toString(((DropReason) this.second).code)});
            return null;
        }
        // With no row yet, a new row is inserted whose count starts at value, e.g. 3.
        ContentValues contentValues = new ContentValues();
        contentValues.put("log_source", (String) this.first);
        contentValues.put("reason", Integer.valueOf(((DropReason) this.second).code));
        contentValues.put("events_dropped_count", Long.valueOf(this.value));
        ((SQLiteDatabase) obj).insert("log_event_dropped", null, contentValues);
        return null;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        // The next call time is the clock reading plus value, e.g. 1000 + 500 = 1500, in whatever
        // unit the clock returns.
        long nextCallTime = uploader.clock.getTime() + this.value;
        EventStore eventStore = (EventStore) uploader.eventStore;
        eventStore.execute(new NextCallTimeWriter(nextCallTime, (UploadContext) this.second));
        return null;
    }
}
