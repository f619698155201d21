// Stand-in for the bundled chat plugin: the chat list screen and its presenter.
package com.dordavel.channel.plugin.android.activity.chats.contract;

import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.base.BasePresenter;
import com.dordavel.channel.plugin.android.enumerate.FetchState;

public interface ChatsContract {
    interface View {
        boolean isOnTop();

        void onChatsCountChange(int count);

        void onUserChatsFetchStateChange(FetchState fetchState);

        void scrollToTop();

        void showProgress(String message);

        void hideProgress();
    }

    interface Presenter extends BasePresenter {
        void fetchUserChatNext();

        void removeChat(ChatItem chatItem);
    }
}
