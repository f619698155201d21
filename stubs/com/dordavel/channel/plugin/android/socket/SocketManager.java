// Stand-in for the bundled chat plugin: the live connection, here a poll of the chat server (every vplate.chat.pollMs, default 2000) for each joined chat.
package com.dordavel.channel.plugin.android.socket;

import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.global.RxBus;
import com.dordavel.channel.plugin.android.model.etc.Typing;
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.store.UserChatStore;
import com.dordavel.channel.plugin.android.store.state.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class SocketManager {
    /** Polling needs no connection, so it is ready at once. */
    public static final State<SocketStatus> status = new State<>(SocketStatus.READY);
    private static final PublishSubject<String> joined = PublishSubject.create();
    private static final Map<String, Subscription> polls = new HashMap<>();

    /** Ids of the chats as they are joined. */
    public static Observable<String> observable() {
        return joined;
    }

    /**
     * Starts polling the chat; messages newer than the join go to RxBus and the newest becomes the chat's last message,
     * the chat's state goes to the store.
     */
    public static void joinChat(String chatId) {
        leaveChat(chatId);
        long[] newest = {System.currentTimeMillis()};
        long every = Long.getLong("vplate.chat.pollMs", 2000);
        polls.put(chatId, Observable.interval(every, every, TimeUnit.MILLISECONDS, Schedulers.io())
                .onBackpressureDrop()
                .concatMap(tick -> Observable.fromCallable(() -> poll(chatId)).onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(repo -> {
                    List<Message> fresh = new ArrayList<>();
                    for (Message m : repo.getMessages())
                        if (m.getCreatedAt() != null && m.getCreatedAt() > newest[0]) fresh.add(0, m);
                    for (Message m : fresh) {
                        newest[0] = Math.max(newest[0], m.getCreatedAt());
                        RxBus.publish(m);
                        UserChatStore.get().lastMessages.upsert(m);
                    }
                }));
        joined.onNext(chatId);
    }

    private static MessagesRepo poll(String chatId) throws Exception {
        Api.getUserChat(chatId).run();
        return Api.getMessages2(chatId, null, 30, "DESC").toCallable().call();
    }

    public static void leaveChat(String chatId) {
        Subscription s = polls.remove(chatId);
        if (s != null) s.unsubscribe();
    }

    /** The chat server has no typing channel: the signal stays on this device. */
    public static void typing(Typing typing) {
    }
}
