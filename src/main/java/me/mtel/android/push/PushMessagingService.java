package me.mtel.android.push;

import G.p_2;
import G.q_2;
import G.r_2;

import H.g_2;

import N0.h;
import N0.z_2;

import Q3.u_2;

import W0.m_2;
import W0.n_2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import app.prefs.PreferencesHolder;
import device.actions.AppSession;

import com.google.firebase.messaging.FirebaseMessagingService;

import d4.f_2;

import me.mtel.android.App;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.NotificationDetailsActivity;
import me.mtel.android.ui.NotificationsActivity;

import u.e_2;
import u.j_2;

/**
 * Shows a system notification for each incoming notice and keeps the push token request in step
 * with the login state.
 */
public final class PushMessagingService extends FirebaseMessagingService {
    /**
     * Messages that arrive while the "loggedIn" preference is false or unset are dropped, with no
     * notification and no count change.
     */
    @Override
    public final void onMessageReceived(u_2 remoteMessage) {
        SharedPreferences sharedPreferences = PreferencesHolder.preferences;
        if (sharedPreferences.getBoolean("loggedIn", false)) {
            // Builds the data map once from the message extras, skipping reserved keys.
            if (remoteMessage.q == null) {
                final e_2 dataMap = new e_2(0);
                for (final String key : remoteMessage.p.keySet()) {
                    final Object value = remoteMessage.p.get(key);
                    // Only String values are kept; any other value type is left out of the map.
                    if (value instanceof String) {
                        final String stringValue = (String) value;
                        if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) {
                            continue;
                        }
                        dataMap.put(key, stringValue);
                    }
                }
                // The map is cached on the message, so a later read reuses it without scanning the
                // extras again.
                remoteMessage.q = dataMap;
            }
            final j_2 data = remoteMessage.q;
            final String noticeId = (String) data.get("notice");
            final String title = (String) data.get("title");
            final String description = (String) data.get("description");
            // A notice needs both an id and a title. The description may be null and is then
            // passed on as null text.
            if (noticeId != null && title != null) {
                final App instance = App.instance;
                final App current = AppSession.current();
                // Adds one to the shared count for every accepted notice. This happens before the
                // notification is built, so it counts even when no NotificationManager is
                // available below.
                final Integer count = ((Number) AppSession.current().valueHolder.d()).intValue() + 1;
                current.valueHolder.e(count);
                final int defaultCode = NotificationDetailsActivity.defaultCode;
                final Intent setAction = new Intent(this, NotificationDetailsActivity.class).putExtra("id", noticeId);
                // The action makes each notice's intent distinct. All PendingIntents use request
                // code 0, so without it different notices could resolve to the same PendingIntent
                // and open the wrong id.
                setAction.setAction("details/" + noticeId);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. A details screen already on the stack is
                // cleared back to rather than stacked again.
                setAction.addFlags(67108864);
                int flags;
                // API 31 and later require an explicit mutability flag, so FLAG_IMMUTABLE
                // (67108864) is used there. Older levels get FLAG_UPDATE_CURRENT (134217728).
                if (Build.VERSION.SDK_INT >= 31) {
                    flags = 67108864;
                }
                else {
                    flags = 134217728;
                }
                // Back from the details screen goes to the notifications list and then to the main
                // screen, in the order added.
                final TaskStackBuilder create = TaskStackBuilder.create(this);
                create.addNextIntent(new Intent(this, MainActivity.class));
                create.addNextIntent(new Intent(this, NotificationsActivity.class));
                create.addNextIntent(setAction);
                final PendingIntent pendingIntent = create.getPendingIntent(0, flags);
                // 2 is RingtoneManager.TYPE_NOTIFICATION, the user's default notification sound.
                final Uri defaultUri = RingtoneManager.getDefaultUri(2);
                final r_2 notificationBuilder = new r_2(this, "notifications");
                notificationBuilder.s.icon = 2131230968;
                notificationBuilder.e = r_2.b(title);
                notificationBuilder.f = r_2.b(description);
                final p_2 bigTextStyle = new p_2();
                bigTextStyle.b = r_2.b(title);
                bigTextStyle.c = r_2.b(description);
                notificationBuilder.e(bigTextStyle);
                notificationBuilder.c(16, true);
                notificationBuilder.c(8, true);
                notificationBuilder.o = g_2.c(this, 2131100222);
                notificationBuilder.s.sound = defaultUri;
                notificationBuilder.s.audioStreamType = -1;
                notificationBuilder.s.audioAttributes = q_2.a(q_2.d(q_2.c(q_2.b(), 4), 5));
                notificationBuilder.g = pendingIntent;
                final NotificationManager notificationManager = (NotificationManager) this.getSystemService("notification");
                if (notificationManager != null) {
                    // The tag is the notice id and the id is always 1. A repeat of the same notice
                    // replaces its earlier notification, while different notices are shown side by
                    // side.
                    notificationManager.notify(noticeId, 1, notificationBuilder.a());
                }
            }
        }
    }

    /**
     * Any new token is first marked as not sent. It is queued for sending only while logged in;
     * otherwise the flag stays false.
     */
    @Override
    public final void onNewToken(final String token) {
        SharedPreferences sharedPreferences = PreferencesHolder.preferences;
        sharedPreferences.edit().putBoolean("pushTokenSent", false).apply();
        SharedPreferences sharedPreferences2 = PreferencesHolder.preferences;
        if (sharedPreferences2.getBoolean("loggedIn", false)) {
            final m_2 requestBuilder = new m_2(PushTokenSendWorker.class);
            // The token is passed to PushTokenSendWorker as input data under the key "token".
            final f_2[] pairs = {new f_2("token", token)};
            final h dataBuilder = new h(0);
            final f_2 pair = pairs[0];
            final String key = (String) pair.p;
            dataBuilder.c(pair.q, key);
            final N0.j_2 inputData = dataBuilder.b();
            ((n_2) requestBuilder.r).e = inputData;
            final z_2 request = requestBuilder.m();
            O0.u_2.y(this).f(request);
        }
    }
}
