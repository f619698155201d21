// Stand-in for the bundled chat plugin: the chat screen and its presenter.
package com.dordavel.channel.plugin.android.activity.chat.contract;

import com.dordavel.channel.plugin.android.activity.chat.model.SendFileItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.activity.chat.model.ZalnoDorMessageItem;
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.base.BasePresenter;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.enumerate.Transition;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.rest.ActionButton;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.model.source.photopicker.PhotoItem;

import java.util.List;

public interface ChatContract {
    interface View {
        void onFetchStateChange(FetchState state);

        void onWelcomeStateChange(ChatContentType contentType, boolean acceptInput);

        void setTextInput(String placeholder);

        void onChatStateChange(UserChat userChat, Message message, boolean isChatClosed, boolean isManagerChanged,
                               boolean isProfileUpdated);

        void scrollToBottom();

        boolean isScrollable();

        boolean isScrollOnBottom();

        void showNewMessageAlert(ProfileEntity profile);

        void setInputDim(boolean dim);

        void finish(Transition transition);
    }

    interface Presenter extends BasePresenter {
        void resend(SendItem item);

        void removeFailedItem(SendItem item);

        void cancelSendingFile(SendFileItem item);

        void sendText(String text);

        void uploadFiles(List<PhotoItem> items);

        void updateProfile(ZalnoDorMessageItem item, String key, Object value);

        void onCreateSupportBotClick();

        void onActionClick(String actionType, ActionButton button);

        void deleteMessage(String chatId, String messageId);

        void fetchBackwardMessages();
    }
}
