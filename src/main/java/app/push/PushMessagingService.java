package app.push;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateSplashActivity;

import java.util.Map;

import session.PushTypeStore;
import session.SessionManager;

/**
 * The app's push service. A support-chat push goes to the chat plugin; any other payload is
 * recorded in PushTypeStore, then shown as the "project completed" message while the app is in
 * front, else as a notification whose tap opens the splash with the payload.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        SessionManager.getInstance().loginHandler.fcmToken = token;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (ChannelIO.isChannelPushNotification(data)) {
            ChannelIO.storePushNotification(this, data);
            return;
        }
        PushTypeStore.getInstance().update(data);

        ActivityManager.RunningAppProcessInfo state = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(state);
        if (state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.solsaza.vplate.ProjectCompleted"));
            return;
        }
        // The splash reads each extra as a string into PushTypeStore.
        Intent open = new Intent(this, VplateSplashActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            open.putExtra(entry.getKey(), entry.getValue());
        }
        PendingIntent tap = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The channel is the one the splash registers, named after the app.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, getString(R.string.app_name))
                .setSmallIcon(R.drawable.vplate_ic_white)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.vplate_push_project_completed))
                .setContentIntent(tap)
                .setAutoCancel(true);
        NotificationManagerCompat.from(this).notify(0, notification.build());
    }
}
