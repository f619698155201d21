// Stand-in for the bundled chat plugin: the header naming who answers a chat.
package com.dordavel.channel.plugin.android.activity.chat.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.selector.ProfileSelector;
import com.dordavel.channel.plugin.android.store.UserChatStore;

public class HostHeaderView extends TextView {
    public HostHeaderView(Context context) {
        super(context);
    }

    public HostHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachUserChat(String chatId) {
        UserChat chat = UserChatStore.get().userChats.get(chatId);
        ProfileEntity host = chat == null ? null : ProfileSelector.getProfile("manager", chat.getAssigneeId());
        setText(host != null ? host.getName() : "");
    }
}
