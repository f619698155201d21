// Stand-in for the bundled chat plugin's app listener (events the plugin reports to the app).
package com.dordavel.channel.plugin.android.open.listener;

public interface ChannelPluginListener {
    void onChatCreated(String chatId);
}
