// Stand-in for the bundled chat plugin: one chat's state, the welcome text and typing, from the stores.
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.action.ChatAction;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.etc.Typing;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.SupportBotEntry;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.network.RestSubscriber;
import com.dordavel.channel.plugin.android.store.PluginStore;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.SupportBotStore;
import com.dordavel.channel.plugin.android.store.TypingStore;
import com.dordavel.channel.plugin.android.store.UserChatStore;
import com.dordavel.channel.plugin.android.util.MessageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.functions.Action1;
import rx.functions.Action4;
import rx.functions.Action5;

public class ChatSelector {
    /** (state, support bot, welcome text, input placeholder) once the plugin load ends; a preset message is the welcome. */
    public static Binder bindWelcomeMessage(String presetMessage, Action4<FetchState, SupportBotEntry, CharSequence, String> action) {
        PluginStore p = PluginStore.get();
        return Binder.of(() -> {
            FetchState state = p.pluginFetchState.get();
            if (state == null || state == FetchState.LOADING) return;
            CharSequence welcome = presetMessage != null ? presetMessage
                    : MessageUtils.createWelcomeMessage(p.pluginState.get(), SettingsStore.get().language.get());
            action.call(state, SupportBotStore.get().supportBotState.get(), welcome, null);
        }, p.pluginFetchState, p.pluginState, SupportBotStore.get().supportBotState);
    }

    /** (chat, its last message, closed now, assignee changed, profile updated) on each change; fetches a chat not yet stored. */
    public static Binder bindChat(String chatId, Action5<UserChat, Message, Boolean, Boolean, Boolean> action) {
        UserChatStore s = UserChatStore.get();
        UserChat[] last = {null};
        if (s.userChats.get(chatId) == null) ChatAction.fetchUserChat(chatId, new RestSubscriber<UserChatRepo>() {
            @Override
            public void onSuccess(UserChatRepo data) {
            }
        });
        return Binder.of(() -> {
            UserChat c = s.userChats.get(chatId);
            if (c == null || c == last[0]) return;
            boolean closed = c.isStateClosed() && (last[0] == null || !last[0].isStateClosed());
            boolean managerChanged = last[0] != null && !Objects.equals(last[0].getAssigneeId(), c.getAssigneeId());
            last[0] = c;
            action.call(c, s.lastMessages.get(chatId), closed, managerChanged, false);
        }, s.userChats);
    }

    /** Whether the user is typing (the last own typing signal is "start"). */
    public static Binder bindTyping(Action1<Boolean> action) {
        State1.Holder<Boolean> h = new State1.Holder<>();
        return Binder.of(() -> {
            boolean typing = false;
            for (Typing t : TypingStore.get().myTypingState.values()) typing |= "start".equals(t.getAction());
            State1.callIfSet(h, typing, action);
        }, TypingStore.get().myTypingState);
    }

    public static Binder bindHostTyping(String chatId, Action1<List<Typing>> action) {
        return Binder.of(() -> {
            List<Typing> list = new ArrayList<>();
            Typing t = TypingStore.get().hostTypingState.get(chatId);
            if (t != null && "start".equals(t.getAction())) list.add(t);
            action.call(list);
        }, TypingStore.get().hostTypingState);
    }
}
