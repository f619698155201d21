// Stand-in for the bundled chat plugin: global events handed to presenters and screens.
package com.dordavel.channel.plugin.android.enumerate;

public enum ActionType {
    SOCKET_DISCONNECTED, SHUTDOWN, EXIT, CREATE_USER_CHAT, DELETE_MESSAGE, FETCH_MESSAGES, REQUEST_USER_CHATS,
    REQUEST_USER_CHATS_CONTINUOUS, SETTINGS_CLOSED
}
