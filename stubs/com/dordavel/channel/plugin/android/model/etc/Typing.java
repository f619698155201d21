// Stand-in for the bundled chat plugin: a typing signal (start/stop) in a chat.
package com.dordavel.channel.plugin.android.model.etc;

public class Typing {
    private final String action;
    private final String chatId;

    private Typing(String action, String chatId) {
        this.action = action;
        this.chatId = chatId;
    }

    public static Typing create(String action, String chatId) {
        return new Typing(action, chatId);
    }

    /** The "no typing" value the local state is reset to. */
    public static Typing dummy() {
        return new Typing("stop", "");
    }

    public String getAction() {
        return action;
    }

    public String getChatId() {
        return chatId;
    }
}
