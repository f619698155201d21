// Stand-in for the bundled chat plugin: the messenger's texts by key (the plugin's text table; English for every language).
package com.dordavel.channel.plugin.android.util;

import android.content.Context;

import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.SettingsStore;

import java.util.HashMap;
import java.util.Map;

public class ResUtils {
    private static final Map<String, String> TEXTS = new HashMap<>();

    static {
        String[] kv = {
                "ko", "한국어", "en", "English", "ja", "日本語",
                "ch.scripts.welcome_veil.default", "Hello! How can we help you?",
                "ch.chat.start_new_chat", "New chat",
                "ch.chat.placeholder", "Write a message",
                "ch.chat.send", "Send",
                "ch.chat.attach", "File",
                "ch.chat.resend", "Resend",
                "ch.chat.remove", "Remove",
                "ch.chat.sending", "Sending…",
                "ch.chat.failed", "Not sent",
                "ch.chat.new_message", "New message from %s",
                "ch.chat.delete_description", "Delete this chat?",
                "ch.chat.delete_progress", "Deleting…",
                "ch.chat.delete_message", "Delete this message?",
                "ch.chats.empty", "No chats yet",
                "ch.error.refresh", "Could not load. Tap to try again.",
                "ch.button.ok", "OK",
                "ch.button.cancel", "Cancel",
                "ch.message_stream.message.deleted_message", "This message was deleted.",
                "ch.review.complete.preview", "Thank you for your review.",
                "ch.review.require.preview", "How was this chat?",
                "ch.review.complete.title", "This chat is closed.",
                "ch.chat.expect_response_delay.instant", "We reply at once.",
                "ch.chat.expect_response_delay.normal", "We reply within minutes.",
                "ch.chat.expect_response_delay.delayed", "We reply within a day.",
                "ch.chat.expect_response_delay.out_of_working", "We are away now.",
                "ch.chat.expect_response_delay.instant.short_description", "Replies at once",
                "ch.chat.expect_response_delay.normal.short_description", "Replies in minutes",
                "ch.chat.expect_response_delay.delayed.short_description", "Replies in a day",
                "ch.chat.expect_response_delay.out_of_working.short_description", "Away",
                "ch.navigation.next_operation.hour_left", "Back in %d h",
                "ch.navigation.next_operation.minutes_left", "Back in %d min",
        };
        for (int i = 0; i + 1 < kv.length; i += 2) TEXTS.put(kv[i], kv[i + 1]);
    }

    public static String getString(String key) {
        return getString(null, SettingsStore.get().language.get(), key);
    }

    public static String getString(Context context, String key) {
        return getString(context, SettingsStore.get().language.get(), key);
    }

    /** The key itself when the table has no text for it. */
    public static String getString(Context context, Language language, String key) {
        String s = key == null ? null : TEXTS.get(key);
        return s != null ? s : key;
    }
}
