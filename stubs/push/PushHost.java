// Stand-in for the push host (the messaging server and the device's delivery to the app): one token for the app, and what a server sends to that token handed to the app's push service.
package push;

import android.app.ActivityThread;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

/**
 * The service is the one the app's manifest registers for com.google.firebase.MESSAGING_EVENT, made and attached to
 * the app once, as the system does; it gets onNewToken and onMessageReceived on the main thread. A new application
 * (a new device under the host) gets a new token.
 */
public final class PushHost {
    private static Context app;
    private static String token;
    private static FirebaseMessagingService service;

    private PushHost() {
    }

    /** The app's token: made on the first request and handed to its push service, as after an install. */
    public static synchronized String token() {
        Context now = ActivityThread.currentApplication();
        if (now != app) {
            app = now;
            token = null;
            service = null;
        }
        if (token == null) {
            token = UUID.randomUUID().toString();
            service().onNewToken(token);
        }
        return token;
    }

    /** A server sends data to a token: false when no app holds it, else it is delivered soon after. */
    public static synchronized boolean send(String to, Map<String, String> data) {
        if (to == null || !to.equals(token)) return false;
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : data.entrySet()) bundle.putString(e.getKey(), e.getValue());
        bundle.putString("google.message_id", UUID.randomUUID().toString());
        RemoteMessage message = new RemoteMessage(bundle);
        FirebaseMessagingService to0 = service();
        new Handler(Looper.getMainLooper()).post(() -> to0.onMessageReceived(message));
        return true;
    }

    private static FirebaseMessagingService service() {
        if (service == null) {
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            ResolveInfo found = app.getPackageManager().resolveService(event, 0);
            try {
                FirebaseMessagingService made = (FirebaseMessagingService) Class.forName(found.serviceInfo.name)
                        .getDeclaredConstructor().newInstance();
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                attach.invoke(made, app);
                made.onCreate();
                service = made;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no push service in the manifest", e);
            }
        }
        return service;
    }
}
