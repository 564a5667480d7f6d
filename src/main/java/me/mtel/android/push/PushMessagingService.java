/*
 * Turns incoming push data messages into notifications that open the matching notice, and keeps
 * the push token's sent-state in step with the stored "loggedIn" flag. Both callbacks read the
 * shared preferences first, and a logged-out state stops further work. A message with a "notice"
 * id and a "title" raises the session's count state by one. It then posts a notification whose tap
 * opens NotificationDetailsActivity for that id, on top of a MainActivity then
 * NotificationsActivity back stack. A new token is first marked unsent and, only while logged in,
 * is handed to PushTokenSendWorker through WorkManager.
 */
package me.mtel.android.push;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import prefs.PreferencesHolder;
import device.actions.AppSession;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;
import me.mtel.android.App;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.NotificationDetailsActivity;
import me.mtel.android.ui.NotificationsActivity;

public final class PushMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
        // Messages that arrive while logged out are dropped: no notification is posted and the
        // count is not changed.
        if (sharedPreferences.getBoolean("loggedIn", false)) {
            // The message's data map: its String extras without the reserved google./gcm. keys.
            final Map<String, String> data = remoteMessage.getData();
            final String noticeId = (String) data.get("notice");
            final String title = (String) data.get("title");
            final String description = (String) data.get("description");
            // Only the id and the title are required. A null description still posts a
            // notification, which then shows just the title.
            if (noticeId != null && title != null) {
                final App instance = App.instance;
                final App current = AppSession.current();
                // The stored count is read as a Number and raised by one, so a stored 4 becomes 5,
                // and that value is written back to the session's count state.
                final Integer count = ((Number) AppSession.current().countState.getValue()).intValue() + 1;
                current.countState.setValue(count);
                final int defaultCode = NotificationDetailsActivity.defaultCode;
                final Intent setAction = new Intent(this, NotificationDetailsActivity.class).putExtra("id", noticeId);
                // The per-notice action keeps intents for different notices from comparing equal.
                // PendingIntent matching ignores extras, so otherwise two notices could share one
                // pending intent and open the same id.
                setAction.setAction("details/" + noticeId);
                setAction.addFlags(67108864);
                int flags;
                // The pending-intent flags depend only on whether the device runs API level 31 or
                // later. Request code 0 is used for every notice.
                if (Build.VERSION.SDK_INT >= 31) {
                    flags = 67108864;
                }
                else {
                    flags = 134217728;
                }
                // Stack order sets the back path: pressing back from the details screen goes to
                // NotificationsActivity, then to MainActivity.
                final TaskStackBuilder create = TaskStackBuilder.create(this);
                create.addNextIntent(new Intent(this, MainActivity.class));
                create.addNextIntent(new Intent(this, NotificationsActivity.class));
                create.addNextIntent(setAction);
                final PendingIntent pendingIntent = create.getPendingIntent(0, flags);
                final Uri defaultUri = RingtoneManager.getDefaultUri(2);
                final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "notifications");
                notificationBuilder.setSmallIcon(2131230968);
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(description);
                final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(title);
                bigTextStyle.bigText(description);
                notificationBuilder.setStyle(bigTextStyle);
                // Auto-cancel removes the notification once it is tapped. Alert-once keeps an
                // update to the same notification from sounding again.
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setOnlyAlertOnce(true);
                notificationBuilder.setColor(ContextCompat.getColor(this, 2131100222));
                notificationBuilder.setSound(defaultUri);
                notificationBuilder.setContentIntent(pendingIntent);
                final NotificationManager notificationManager = (NotificationManager) this.getSystemService("notification");
                if (notificationManager != null) {
                    // The notice id is the tag and 1 is the fixed id. A second message with the
                    // same notice id replaces the shown notification, while different notice ids
                    // appear as separate notifications.
                    notificationManager.notify(noticeId, 1, notificationBuilder.build());
                }
            }
        }
    }

    @Override
    public final void onNewToken(final String token) {
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
        // This reset happens before the login check, so a token received while logged out stays
        // marked unsent.
        sharedPreferences.edit().putBoolean("pushTokenSent", false).apply();
        SharedPreferences sharedPreferences2 = PreferencesHolder.sharedPreferences;
        if (sharedPreferences2.getBoolean("loggedIn", false)) {
            final OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(PushTokenSendWorker.class);
            // The worker receives the token under the "token" input key. The one-time request has
            // no constraints set.
            final Data inputData = new Data.Builder().putString("token", token).build();
            requestBuilder.setInputData(inputData);
            final OneTimeWorkRequest request = requestBuilder.build();
            WorkManager.getInstance(this).enqueue(request);
        }
    }
}
