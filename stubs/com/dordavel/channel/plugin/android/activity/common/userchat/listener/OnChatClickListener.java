// Stand-in for the bundled chat plugin: taps on chat list rows.
package com.dordavel.channel.plugin.android.activity.common.userchat.listener;

import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;

public interface OnChatClickListener {
    void onChatItemClick(ChatItem item);

    void onChatItemLongClick(ChatItem item);
}
