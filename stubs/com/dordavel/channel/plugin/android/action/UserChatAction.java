// Stand-in for the bundled chat plugin: loads the user's chats page by page into the store.
package com.dordavel.channel.plugin.android.action;

import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.store.UserChatStore;

public class UserChatAction {
    /** next null loads the first page (and replaces the stored chats). */
    public static void fetchUserChats(boolean includeClosed, String next) {
        UserChatStore store = UserChatStore.get();
        if (next == null) store.fetchState.set(FetchState.LOADING);
        Api.getUserChats(includeClosed, next, 30)
                .runBy(next == null ? ActionType.REQUEST_USER_CHATS : ActionType.REQUEST_USER_CHATS_CONTINUOUS)
                .call(repo -> {
                    if (next == null) {
                        store.userChats.clear();
                        store.lastMessages.clear();
                        store.sessions.clear();
                    }
                    store.lastMessages.upsert(repo.getMessages());
                    store.sessions.upsert(repo.getSessions());
                    store.userChats.upsert(repo.getUserChats());
                    store.next.set(repo.getNext());
                    store.fetchState.set(FetchState.COMPLETE);
                })
                .onError(e -> store.fetchState.set(FetchState.FAILED))
                .run();
    }
}
