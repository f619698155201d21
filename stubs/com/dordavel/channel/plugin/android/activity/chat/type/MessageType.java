// Stand-in for the bundled chat plugin: the kinds of rows in a chat.
package com.dordavel.channel.plugin.android.activity.chat.type;

public enum MessageType {
    WELCOME, SUPPORT_BOT, HOST, USER, SENDING, FAILED, SENDING_FILE, FAILED_FILE, SENDING_ACTION, DUMMY
}
