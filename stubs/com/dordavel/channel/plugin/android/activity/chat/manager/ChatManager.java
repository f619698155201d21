// Stand-in for the bundled chat plugin: one send queue per chat, kept while the app runs; no chat gets a queue that keeps nothing.
package com.dordavel.channel.plugin.android.activity.chat.manager;

import java.util.HashMap;
import java.util.Map;

import chat.send.NoOpChatManager;
import chat.send.QueuedChatManager;

public class ChatManager {
    private static final Map<String, QueuedChatManager> managers = new HashMap<>();
    private static final NoOpChatManager NONE = new NoOpChatManager();

    public static synchronized ChatManagerInterface get(String chatId) {
        if (chatId == null) return NONE;
        return managers.computeIfAbsent(chatId, QueuedChatManager::new);
    }
}
