// Stand-in for the bundled chat plugin: the chat screen (second form) and its presenter.
package com.dordavel.channel.plugin.android.activity.chat2;

import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.base.BasePresenter;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.UserChat;

public interface ChatContract2 {
    interface View {
        void onChatStateChange(UserChat userChat, Message welcomeMessage, boolean isUpdated, boolean hasContent,
                               boolean hasBlockedBot);

        void onFetchStateChange(FetchState state);

        void onLocalMessageLoaded(ChatContentType contentType, boolean hasSupportBot);

        void finish();
    }

    interface Presenter extends BasePresenter {
        void createUserChat();
    }
}
