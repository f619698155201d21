// Stand-in for the bundled chat plugin: the chat list adapter's sides.
package com.dordavel.channel.plugin.android.activity.chats.contract;

import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;

import java.util.List;

public interface ChatsAdapterContract {
    interface View {
    }

    interface Model {
        void updateChatItems(List<ChatItem> items);
    }
}
