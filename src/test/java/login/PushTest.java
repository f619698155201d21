/*
 * Triggers server-side pushes and follows them through the app. After an e-mail login, a project
 * is created and its status changed by direct HTTP calls that carry the app's access token. The
 * tests then wait for the completion push: as a dialog while in front, or, with the process marked
 * cached, as a notification whose tap goes through the splash. The support-chat test opens a chat
 * over HTTP as the ChannelIO user, posts a manager message, sends a push through PushHost, then
 * launches the splash and checks the chat screen.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.google.gson.Gson;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginEmailLoginActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.activity.VplateSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.api.ApiManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import push.PushHost;
import start.AppDriver;

/** Pushes from the stand-in servers through the push host: a finished render, in front and behind; a support-chat reply. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends Screens {

    /** From the start, e-mail login (the app's push token goes with it), then a render of a new project of the user. */
    VplateMainActivity loggedInWithARenderRunning() throws Exception {
        // Logging in through the screens first gives ApiManager the access token that call()
        // sends.
        tap(loginScreen().binding.emailButton);
        VplateLoginEmailLoginActivity email = (VplateLoginEmailLoginActivity) app.next();
        type(email.binding.emailInput, "test@example.com");
        type(email.binding.passwordInput, "password1234");
        tap(email.binding.loginButton);
        VplateMainActivity main = (VplateMainActivity) app.next();
        // Creates a project from the given design, takes its id from result._id of the reply, then
        // sets its status to 1 with the same token.
        String project = (String) ((Map<?, ?>) call("POST", "subtemplate", "{\"designId\":\"d00000000000000000000002\"}").get("result")).get("_id");
        call("PATCH", "subtemplate/" + project + "/status", "{\"status\":1}");
        return main;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> call(String method, String path, String body) throws Exception {
        // Each call is made as the logged-in user, with a Bearer header and a JSON body even for
        // PATCH.
        Request request = new Request.Builder().url(app.server.baseUrl() + path)
                .header("Authorization", "Bearer " + ApiManager.getInstance().accessToken)
                .method(method, RequestBody.create(MediaType.get("application/json"), body)).build();
        // Try-with-resources closes the response; Gson parses the body into a plain Map, so nested
        // objects also come back as Maps.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), Map.class);
        }
    }

    void finishedProjectRowShown(VplateMainActivity main) {
        // The completion leads to the projects tab; the first row of its completed list must exist
        // before its texts are read.
        assertEquals(R.id.navigation_project, main.binding.navigation.getSelectedItemId());
        RecyclerView completed = main.projectFragment.mainBinding.tab2ProjectList;
        assertTrue(app.waitFor(() -> completed.findViewHolderForAdapterPosition(0) != null));
        assertTrue(AppDriver.texts(completed.findViewHolderForAdapterPosition(0).itemView).contains("Grand Opening"));
    }

    @Test
    public void aRenderFinishedWhileTheAppIsInFrontShowsTheMessageThenMyProjects() throws Exception {
        VplateMainActivity main = loggedInWithARenderRunning();

        // While the app is in front, the completion arrives as a dialog, and its OK switches to
        // the projects tab.
        assertTrue(app.waitFor(() -> dialogText().contains(string(R.string.vplate_push_project_completed))));
        press(R.id.vplate_dialog_ok);
        finishedProjectRowShown(main);
    }

    @Test
    public void aRenderFinishedWhileTheAppIsBehindIsANotificationThatOpensMyProjects() throws Exception {
        loggedInWithARenderRunning();
        // Marks this process as cached in the shadow ActivityManager, so the app sees itself in
        // the background and posts a notification instead of a dialog.
        ActivityManager.RunningAppProcessInfo behind = new ActivityManager.RunningAppProcessInfo();
        behind.pid = Process.myPid();
        behind.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.context().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(behind));

        NotificationManager notifications = (NotificationManager) app.context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(app.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty()));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(string(R.string.vplate_push_project_completed), shown.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The notification's tap intent targets the splash, which then brings main up with the
        // same completion dialog.
        assertEquals(VplateSplashActivity.class.getName(), tap.getComponent().getClassName());

        app.open(tap);
        VplateMainActivity main = (VplateMainActivity) app.next();
        assertTrue(dialogText().contains(string(R.string.vplate_push_project_completed)));
        press(R.id.vplate_dialog_ok);
        finishedProjectRowShown(main);
    }

    @Test
    public void aSupportChatPushOpensThatChatAfterTheSplash() throws Exception {
        start();
        assertTrue(app.waitFor(ChannelIO::isBooted));
        // Opens a user chat directly on the chat server with the ChannelIO user's id, and takes
        // the new chat's id from userChat.id.
        Request open = new Request.Builder().url(app.server.baseUrl() + "chat/user-chats")
                .header("x-user-id", ChannelIO.getUser().getId())
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build();
        String chatId;
        try (Response response = new OkHttpClient().newCall(open).execute()) {
            chatId = (String) ((Map<?, ?>) new Gson().fromJson(response.body().string(), Map.class).get("userChat")).get("id");
        }
        app.server.chat.managerMessage(chatId, "Your answer is here");
        // PushHost.send must accept the push for the app's token; after settle, ChannelIO must
        // have stored it for the next start.
        assertTrue(PushHost.send(PushHost.token(), Map.of("chatId", chatId)));
        app.settle();
        assertTrue(ChannelIO.hasStoredPushNotification(app.context()));

        // The splash starts main and, once the chat has booted, that chat (the host hands back the last started first).
        VplateSplashActivity splash = (VplateSplashActivity) app.launch();
        ChatActivity chat = (ChatActivity) app.next();
        // Pointing the driver back at the splash makes the following next() find main, the
        // splash's other started screen.
        app.current = splash;
        assertTrue(app.next() instanceof VplateMainActivity);
        assertEquals(chatId, chat.getIntent().getStringExtra("chatContentId"));
        assertNotNull(chat.getWindow().getDecorView().findViewWithTag("ch_editChat"));
        RecyclerView messages = chat.getWindow().getDecorView().findViewWithTag("ch_recyclerViewChat");
        // The manager's message is polled by text until the chat list loads it.
        assertTrue(app.waitFor(() -> AppDriver.texts(messages).contains("Your answer is here")));
    }
}
