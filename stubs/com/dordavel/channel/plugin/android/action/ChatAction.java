// Stand-in for the bundled chat plugin: calls on one user chat (create, fetch, read, remove, send).
package com.dordavel.channel.plugin.android.action;

import com.dordavel.channel.plugin.android.activity.chat.model.SendActionItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendFileItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendTextItem;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.repo.MessageRepo;
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.network.RestSubscriber;
import com.dordavel.channel.plugin.android.network.RetrofitException;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class ChatAction {
    public static void createUserChat(String pluginId, String screenName, RestSubscriber<UserChatRepo> subscriber) {
        Api.createUserChat2(pluginId, screenName).run(subscriber);
    }

    public static void fetchUserChat(String chatId, RestSubscriber<UserChatRepo> subscriber) {
        Api.getUserChat(chatId).run(subscriber);
    }

    /** The newest page (30) of the chat's messages. */
    public static void fetchMessages(String chatId, RestSubscriber<MessagesRepo> subscriber) {
        Api.getMessages2(chatId, null, 30, "DESC").runBy(ActionType.FETCH_MESSAGES).cancelBy(ActionType.SHUTDOWN)
                .run(subscriber);
    }

    public static void read(String chatId) {
        Api.read(chatId).run();
    }

    public static void removeUserChat(String chatId, Action1<UserChatRepo> onSuccess, Action0 onError) {
        Api.removeUserChat(chatId).call(onSuccess).onError(e -> onError.call()).run();
    }

    public static void sendTextMessage(String chatId, SendTextItem item, RestSubscriber<MessageRepo> subscriber) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("requestId", item.getRequestId());
        m.put("plainText", item.getText());
        Api.sendMessage(chatId, m).run(subscriber);
    }

    public static Subscription sendFileMessage(String chatId, SendFileItem item, Action1<? super Integer> progress,
                                               RestSubscriber<MessageRepo> subscriber) {
        return Api.uploadFile(chatId, item.getRequestId(), item.getUri(), item.getName(), item.getSize(), progress)
                .run(subscriber);
    }

    public static void reviewChat(String chatId, String review, SendActionItem item, RestSubscriber<MessageRepo> subscriber) {
        Api.reviewUserChat(chatId, review, item.getRequestId()).run(subscriber);
    }

    public static void closeChat(String chatId, SendActionItem item, RestSubscriber<MessageRepo> subscriber) {
        Api.closeUserChat(chatId, item.getRequestId()).run(subscriber);
    }

    /** A form answer goes out as a message with the chosen button's text and key. */
    public static void selectForm(String chatId, SendActionItem item, RestSubscriber<MessageRepo> subscriber) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("requestId", item.getRequestId());
        m.put("plainText", item.getActionButton().getText());
        m.put("form", Map.of("type", item.getActionType(), "key", String.valueOf(item.getActionButton().getKey())));
        Api.sendMessage(chatId, m).run(subscriber);
    }

    public static void selectSupportBotStep(String chatId, SendActionItem item, RestSubscriber<MessageRepo> subscriber) {
        selectForm(chatId, item, subscriber);
    }
}
