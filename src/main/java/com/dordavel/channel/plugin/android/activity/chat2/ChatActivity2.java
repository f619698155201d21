/*
 * Hosts a chat screen whose logic lives in ChatPresenter2. onCreate inflates the layout and reads
 * an optional chat content id and preset message from the launching Intent. It then wires the
 * close action, both headers, the loader and the new-chat button, and builds one ChatAdapter that
 * serves as both adapter view and adapter model. The presenter reports back through the
 * ChatContract2.View callbacks, which switch between the channel and host headers, drive the
 * loader's fetch state and show or hide the new-chat button.
 */
package com.dordavel.channel.plugin.android.activity.chat2;

import android.content.Intent;
import android.view.View;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity2;
import com.dordavel.channel.plugin.android.activity.chat.ChatAdapter;
import com.dordavel.channel.plugin.android.activity.chat.contract.ChatAdapterContract;
import com.dordavel.channel.plugin.android.activity.chat.view.navigation.HostHeaderView;
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.activity.common.navigation.ChannelInfoNavigationView;
import com.dordavel.channel.plugin.android.activity.common.navigation.NavigationView;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.enumerate.Transition;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.store.SupportBotStore;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.view.button.ChatStartButton;
import com.dordavel.channel.plugin.android.view.load_wrapper.LoadWrapperLayout;

import optional.Maybe;

public class ChatActivity2 extends BaseActivity2 implements ChatContract2.View {

    private NavigationView navigation;
    private HostHeaderView hostHeader;
    private ChannelInfoNavigationView channelHeader;

    private LoadWrapperLayout loaderChat;
    private ChatStartButton buttonNewChat;

    private ChatAdapter adapter;

    private ChatContract2.Presenter presenter;

    /**
     * Null when the extra is absent, which makes the presenter build a local, not-yet-created chat
     * instead of binding an existing one.
     */
    private static String getChatContentId(Intent intent) {
        return intent.getStringExtra("chatContentId");
    }

    private static String getPresetMessage(Intent intent) {
        return intent.getStringExtra("chatPresetMessage");
    }

    /**
     * Static, so it can be passed as a method reference; closing is left to whatever handles the
     * EXIT action.
     */
    private static void onExitClick(View view) {
        Action.invoke(ActionType.EXIT);
    }

    /**
     * Ignores a click that comes before onCreate has assigned the presenter; the presenter itself
     * ignores repeat taps while a create request is running.
     */
    private void handleNewChatClick(View view) {
        if (presenter != null) {
            presenter.createUserChat();
        }
    }

    @Override
    @Initializer
    public boolean onCreate() {
        // init must run first, so that the findViewById calls below find views from this layout.
        init(R.layout.ch_plugin_activity_chat2);

        // Both extras resolve to null when there is no Intent, as well as when the extra is
        // missing.
        String chatContentId = Maybe.ofNullable(getIntent())
                .map(ChatActivity2::getChatContentId)
                .orElse(null);

        String presetMessage = Maybe.ofNullable(getIntent())
                .map(ChatActivity2::getPresetMessage)
                .orElse(null);

        navigation = findViewById(R.id.ch_navigationChat);
        navigation.addAction(R.drawable.ch_plugin_close_white, ChatActivity2::onExitClick);

        channelHeader = findViewById(R.id.ch_navigationChatChannel);
        hostHeader = findViewById(R.id.ch_navigationChatHost);
        // Hidden at start; onChatStateChange shows it only when a user chat has an assignee and a
        // blocked bot.
        hostHeader.setVisibility(View.GONE);

        loaderChat = findViewById(R.id.ch_loaderChat);

        // Adapter
        adapter = new ChatAdapter(null);
        // No content-click or profile-update listener is registered on this screen.
        adapter.setOnMessageContentClickListener(null);
        adapter.setOnProfileUpdateRequestListener(null);

        // Presenter
        ChatAdapterContract.View adapterView = adapter;
        ChatAdapterContract.Model adapterModel = adapter;

        presenter = new ChatPresenter2(
                this,
                adapterView,
                adapterModel,
                chatContentId,
                presetMessage
        );

        buttonNewChat = findViewById(R.id.ch_buttonChatStartNewChat);
        buttonNewChat.setOnClickListener(this::handleNewChatClick);

        // The presenter is bound only after every view field its callbacks touch has been
        // assigned.
        bindPresenter(presenter);
        return true;
    }

    @Override
    public void onChatStateChange(UserChat userChat, Message welcomeMessage, boolean isUpdated,
                                  boolean hasContent, boolean hasBlockedBot) {
        // A removed chat closes the screen at once with no transition, and the header and button
        // updates are skipped.
        if (userChat.isStateRemoved()) {
            finish(Transition.NONE);
            return;
        }

        // For example, an assignee id with hasBlockedBot true shows the host header attached to
        // this chat's id. The same assignee with hasBlockedBot false keeps the channel header.
        if (userChat.getAssigneeId() != null && hasBlockedBot) {
            channelHeader.setVisibility(View.GONE);
            hostHeader.setVisibility(View.VISIBLE);
            hostHeader.attachUserChat(userChat.getId());
        } else {
            channelHeader.setVisibility(View.VISIBLE);
            hostHeader.setVisibility(View.GONE);
        }

        // The first branch covers a fresh chat whose welcome marketing enables the support bot and
        // whose support bot is already in the store. Only the closed-state branch shows the
        // button; every other branch hides it.
        if (welcomeMessage != null && welcomeMessage.getMarketing() != null &&
                welcomeMessage.getMarketing().getEnableSupportBot() &&
                userChat.getState() == null &&
                !userChat.isSupporting() &&
                SupportBotStore.get().supportBotState.get() != null) {
            buttonNewChat.setVisibility(View.GONE);
        } else if (userChat.isSupporting()) {
            buttonNewChat.setVisibility(View.GONE);
        } else if (userChat.isStateClosed()) {
            buttonNewChat.setVisibility(View.VISIBLE);
        } else if (userChat.isStateSolved()) {
            if (hasContent) {
                buttonNewChat.setVisibility(View.GONE);
            } else {
                buttonNewChat.setVisibility(View.GONE);
            }
        } else {
            buttonNewChat.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchStateChange(FetchState state) {
        // The loader layout shows the loading, complete or failed state passed on by the
        // presenter.
        loaderChat.setLoadState(state);
    }

    @Override
    public void onLocalMessageLoaded(ChatContentType contentType, boolean hasSupportBot) {
        // A local chat, not yet created on the server, always shows the channel header and the
        // new-chat button, which lets the user start a real chat. contentType and hasSupportBot
        // are not consulted.
        channelHeader.setVisibility(View.VISIBLE);
        hostHeader.setVisibility(View.GONE);
        buttonNewChat.setVisibility(View.VISIBLE);
    }

}
