// Stand-in for the bundled chat plugin: the chat server's calls (JSON over HTTP at ChannelIO.getServerUrl(), the user in header x-user-id).
package com.dordavel.channel.plugin.android.global;

import android.net.Uri;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.model.repo.MessageRepo;
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo;
import com.dordavel.channel.plugin.android.model.repo.PluginRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import com.dordavel.channel.plugin.android.open.model.User;
import com.dordavel.channel.plugin.android.store.UserChatStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import rx.functions.Action1;

public class Api {
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static final Map<ActionType, Integer> running = new EnumMap<>(ActionType.class);

    public static synchronized boolean isRunning(ActionType type) {
        return running.containsKey(type);
    }

    public static synchronized void started(ActionType type) {
        running.merge(type, 1, Integer::sum);
    }

    public static synchronized void finished(ActionType type) {
        running.computeIfPresent(type, (k, n) -> n > 1 ? n - 1 : null);
    }

    static Map<String, Object> body(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static <T> T send(String method, String path, Map<String, String> query, RequestBody body, Class<T> type) {
        String base = ChannelIO.getServerUrl();
        if (base == null) throw new RetrofitException(0, null, "no chat server set (vplate.chat.url)", null);
        HttpUrl.Builder url = HttpUrl.get(base + path).newBuilder();
        if (query != null) for (Map.Entry<String, String> q : query.entrySet())
            if (q.getValue() != null) url.addQueryParameter(q.getKey(), q.getValue());
        Request.Builder req = new Request.Builder().url(url.build()).method(method, body);
        User user = ChannelIO.getUser();
        if (user != null && user.getId() != null) req.header("x-user-id", user.getId());
        try (Response res = HTTP.newCall(req.build()).execute()) {
            String text = res.body() == null ? "" : res.body().string();
            if (!res.isSuccessful()) {
                JsonObject err = text.startsWith("{") ? GSON.fromJson(text, JsonObject.class) : new JsonObject();
                throw new RetrofitException(res.code(), err.has("code") ? err.get("code").getAsString() : null,
                        err.has("message") ? err.get("message").getAsString() : res.message(), null);
            }
            return GSON.fromJson(text, type);
        } catch (IOException e) {
            throw new RetrofitException(0, null, e.toString(), e);
        }
    }

    static <T> ApiCaller<T> call(String method, String path, Map<String, String> query, Map<String, Object> json, Class<T> type) {
        RequestBody body = json == null ? (method.equals("GET") || method.equals("DELETE") ? null : RequestBody.create(JSON, "{}"))
                : RequestBody.create(JSON, GSON.toJson(json));
        return new ApiCaller<>(() -> send(method, path, query, body, type));
    }

    private static Map<String, String> query(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static void upsert(UserChatRepo repo) {
        if (repo == null || repo.getUserChat() == null) return;
        UserChatStore.get().userChats.upsert(repo.getUserChat());
        if (repo.getSession() != null) UserChatStore.get().sessions.upsert(repo.getSession());
        if (repo.getMessage() != null) UserChatStore.get().lastMessages.upsert(repo.getMessage());
    }

    private static void upsert(MessageRepo repo) {
        if (repo != null && repo.getMessage() != null) UserChatStore.get().lastMessages.upsert(repo.getMessage());
    }

    public static ApiCaller<PluginRepo> getPlugin(String pluginKey) {
        return call("GET", "chat/plugin", query("pluginKey", pluginKey), null, PluginRepo.class);
    }

    public static ApiCaller<UserChatsRepo> getUserChats(boolean includeClosed, String since, int limit) {
        return call("GET", "chat/user-chats", query("includeClosed", String.valueOf(includeClosed), "since", since,
                "limit", String.valueOf(limit)), null, UserChatsRepo.class);
    }

    public static ApiCaller<UserChatRepo> createUserChat2(String pluginId, String screenName) {
        return call("POST", "chat/user-chats", null, body("pluginId", pluginId, "screenName", screenName), UserChatRepo.class)
                .runBy(ActionType.CREATE_USER_CHAT).effect(Api::upsert);
    }

    public static ApiCaller<UserChatRepo> createSupportBotUserChat(String supportBotId, String screenName) {
        return call("POST", "chat/user-chats", null, body("supportBotId", supportBotId, "screenName", screenName),
                UserChatRepo.class).runBy(ActionType.CREATE_USER_CHAT).effect(Api::upsert);
    }

    public static ApiCaller<UserChatRepo> getUserChat(String chatId) {
        return call("GET", "chat/user-chats/" + chatId, null, null, UserChatRepo.class).effect(Api::upsert);
    }

    public static ApiCaller<UserChatRepo> removeUserChat(String chatId) {
        return call("DELETE", "chat/user-chats/" + chatId, null, null, UserChatRepo.class);
    }

    public static ApiCaller<UserChatRepo> read(String chatId) {
        return call("PUT", "chat/user-chats/" + chatId + "/read", null, null, UserChatRepo.class)
                .effect(r -> {
                    if (r.getSession() != null) UserChatStore.get().sessions.upsert(r.getSession());
                });
    }

    public static ApiCaller<MessageRepo> closeUserChat(String chatId, String requestId) {
        return call("PUT", "chat/user-chats/" + chatId + "/close", null, body("requestId", requestId), MessageRepo.class)
                .effect(Api::upsert);
    }

    public static ApiCaller<MessageRepo> reviewUserChat(String chatId, String review, String requestId) {
        return call("PUT", "chat/user-chats/" + chatId + "/review", null, body("review", review, "requestId", requestId),
                MessageRepo.class).effect(Api::upsert);
    }

    public static ApiCaller<MessagesRepo> getMessages2(String chatId, String since, int limit, String sortOrder) {
        return call("GET", "chat/user-chats/" + chatId + "/messages", query("since", since, "limit", String.valueOf(limit),
                "sortOrder", sortOrder), null, MessagesRepo.class);
    }

    public static ApiCaller<MessageRepo> sendMessage(String chatId, Map<String, Object> message) {
        return call("POST", "chat/user-chats/" + chatId + "/messages", null, message, MessageRepo.class).effect(Api::upsert);
    }

    public static ApiCaller<MessageRepo> deleteMessage(String chatId, String messageId) {
        return call("DELETE", "chat/user-chats/" + chatId + "/messages/" + messageId, null, null, MessageRepo.class);
    }

    public static ApiCaller<MessageRepo> updateProfile(String chatId, String messageId, String key, Object value) {
        return call("PUT", "chat/user-chats/" + chatId + "/messages/" + messageId + "/profile", null,
                body("key", key, "value", value), MessageRepo.class);
    }

    /** Multipart upload of a picked file; progress (0-100) is reported from the upload thread. */
    public static ApiCaller<MessageRepo> uploadFile(String chatId, String requestId, Uri uri, String name, long size,
                                                    Action1<? super Integer> progress) {
        RequestBody file = new RequestBody() {
            @Override
            public MediaType contentType() {
                String type = ChannelIO.getAppContext().getContentResolver().getType(uri);
                return MediaType.parse(type != null ? type : "application/octet-stream");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                byte[] buf = new byte[8192];
                long sent = 0;
                try (InputStream in = ChannelIO.getAppContext().getContentResolver().openInputStream(uri)) {
                    if (in == null) throw new IOException("cannot read " + uri);
                    for (int n; (n = in.read(buf)) > 0; ) {
                        sink.write(buf, 0, n);
                        sent += n;
                        if (progress != null && size > 0) progress.call((int) Math.min(100, sent * 100 / size));
                    }
                }
            }
        };
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name != null ? name : "file", file).build();
        return new ApiCaller<>(() -> send("POST", "chat/user-chats/" + chatId + "/messages/file",
                query("requestId", requestId), body, MessageRepo.class)).effect(Api::upsert);
    }
}
