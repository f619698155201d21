// Stand-in for the bundled chat plugin's entry point: boots against the chat server (system property vplate.chat.url) and opens the messenger.
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.dordavel.channel.plugin.android.action.PluginAction;
import com.dordavel.channel.plugin.android.action.UserChatAction;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chats.ChatsActivity;
import com.dordavel.channel.plugin.android.open.callback.BootCallback;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener;
import com.dordavel.channel.plugin.android.open.model.User;
import com.dordavel.channel.plugin.android.store.GlobalStore;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ChannelIO {
    static final Gson GSON = new Gson();
    static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "chat-io");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile Context appContext;
    private static volatile BootConfig bootConfig;
    private static volatile User user;
    private static volatile boolean booting;
    private static Activity pushOpener;

    private ChannelIO() {
    }

    /** The chat server's root URL (ends in "/"; the calls add chat/...), or null when none is set. */
    public static String getServerUrl() {
        String url = System.getProperty("vplate.chat.url");
        if (url == null || url.isEmpty()) return null;
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Asks the chat server for the user of this plugin key, naming the user booted before (kept in the plugin's prefs)
     * so that its chats stay; the callback runs on the main thread.
     */
    public static void boot(BootConfig config, BootCallback callback) {
        booting = true;
        IO.execute(() -> {
            BootStatus status;
            User booted = null;
            String key = config == null ? null : config.getPluginKey();
            String url = getServerUrl();
            if (key == null || key.trim().isEmpty()) {
                status = BootStatus.NOT_INITIALIZED;
            } else if (url == null) {
                status = BootStatus.NETWORK_TIMEOUT;
            } else {
                // The app hands the plugin no context before it boots: the process's application.
                SharedPreferences kept = prefs(ActivityThread.currentApplication());
                HttpUrl.Builder u = HttpUrl.get(url + "chat/boot").newBuilder().addQueryParameter("pluginKey", key);
                if (kept.contains("userId")) u.addQueryParameter("userId", kept.getString("userId", null));
                try (Response res = HTTP.newCall(new Request.Builder().url(u.build()).build()).execute()) {
                    String body = res.body() == null ? "" : res.body().string();
                    if (res.isSuccessful()) {
                        booted = GSON.fromJson(GSON.fromJson(body, JsonObject.class).get("user"), User.class);
                        status = booted == null ? BootStatus.UNKNOWN_ERROR : BootStatus.SUCCESS;
                        if (booted != null) kept.edit().putString("userId", booted.getId()).commit();
                    } else if (res.code() == 401 || res.code() == 403 || res.code() == 404) {
                        status = BootStatus.ACCESS_DENIED;
                    } else if (res.code() == 402) {
                        status = BootStatus.REQUIRE_PAYMENT;
                    } else if (res.code() == 503) {
                        status = BootStatus.SERVICE_UNDER_CONSTRUCTION;
                    } else {
                        status = BootStatus.UNKNOWN_ERROR;
                    }
                } catch (IOException e) {
                    status = BootStatus.NETWORK_TIMEOUT;
                } catch (RuntimeException e) {
                    status = BootStatus.UNKNOWN_ERROR;
                }
            }
            if (status == BootStatus.SUCCESS) {
                bootConfig = config;
                user = booted;
            }
            BootStatus s = status;
            User u = booted;
            MAIN.post(() -> {
                if (s == BootStatus.SUCCESS) PluginAction.fetchPlugin(key);
                if (callback != null) callback.onComplete(s, u);
                booting = false;
                Activity opener = pushOpener;
                pushOpener = null;
                if (opener != null) openStoredPushNotification(opener);
            });
        });
    }

    public static boolean isBooted() {
        return user != null;
    }

    public static BootConfig getBootConfig() {
        return bootConfig;
    }

    public static User getUser() {
        return user;
    }

    /** Opens the chat list over the given screen (its chats loaded anew); before a successful boot there is nothing to open. */
    public static void showMessenger(Activity activity) {
        appContext = activity.getApplicationContext();
        if (!isBooted()) return;
        GlobalStore.get().topActivity.set(activity);
        UserChatAction.fetchUserChats(SettingsStore.get().showClosedChat.get(), null);
        activity.startActivity(new Intent(activity, ChatsActivity.class));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ch-plugin", Context.MODE_PRIVATE);
    }

    /** A chat push the app was opened with is kept under "pushChatId" until it is opened. */
    public static boolean hasStoredPushNotification(Context context) {
        appContext = context.getApplicationContext();
        return prefs(context).getString("pushChatId", null) != null;
    }

    /** A push for the support chat names its chat under "chatId". */
    public static boolean isChannelPushNotification(Map<String, String> data) {
        return data != null && data.get("chatId") != null;
    }

    /** Keeps a chat push until the app opens it (openStoredPushNotification). */
    public static void storePushNotification(Context context, Map<String, String> data) {
        prefs(context).edit().putString("pushChatId", data.get("chatId")).apply();
    }

    /** Opens the stored chat over the given screen; while a boot is under way, once it has answered. */
    public static void openStoredPushNotification(Activity activity) {
        String chatId = prefs(activity).getString("pushChatId", null);
        if (chatId == null) return;
        if (booting) {
            pushOpener = activity;
            return;
        }
        if (!isBooted()) return;
        prefs(activity).edit().remove("pushChatId").apply();
        activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("chatContentId", chatId));
    }

    /** The app registers no plugin listener. */
    public static ChannelPluginListener getListener() {
        return null;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
