// Stand-in for the bundled chat plugin: what a chat screen shows.
package com.dordavel.channel.plugin.android.activity.common.chat;

public enum ChatContentType {
    NONE, SUPPORT_BOT_CHAT, USER_CHAT
}
