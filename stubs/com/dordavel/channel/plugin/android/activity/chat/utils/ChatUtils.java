// Stand-in for the bundled chat plugin: opens the chat screen.
package com.dordavel.channel.plugin.android.activity.chat.utils;

import android.app.Activity;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.util.IntentUtils;

public class ChatUtils {
    public static IntentUtils.IntentBuilder createChatActivityIntent(Activity activity) {
        return IntentUtils.setNextActivity(activity, ChatActivity.class);
    }
}
