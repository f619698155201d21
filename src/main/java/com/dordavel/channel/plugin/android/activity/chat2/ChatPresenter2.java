/*
 * Drives the chat screen both before and after a user chat exists. init either binds to an
 * existing chat by id or, once the plugin is loaded, shows a local welcome or support-bot message
 * with no server chat. createUserChat sends a creation request. On success the new chat's id
 * becomes contentId, its first message replaces the adapter's initial item, and the presenter
 * subscribes to chat state and forwards each change to the view. contentType and contentId are
 * shared state: these paths update them, and bindUserChat checks them before it subscribes.
 */
package com.dordavel.channel.plugin.android.activity.chat2;

import android.app.Activity;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.activity.chat.contract.ChatAdapterContract;
import com.dordavel.channel.plugin.android.activity.chat.model.SupportBotMessageItem;
import com.dordavel.channel.plugin.android.activity.chat.model.WelcomeMessageItem;
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.base.AbstractAdapterPresenter;
import com.dordavel.channel.plugin.android.bind.BindAction;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Plugin;
import com.dordavel.channel.plugin.android.model.rest.SupportBotEntry;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener;
import com.dordavel.channel.plugin.android.selector.ChatSelector;
import com.dordavel.channel.plugin.android.store.GlobalStore;
import com.dordavel.channel.plugin.android.store.PluginStore;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.SupportBotStore;
import com.dordavel.channel.plugin.android.util.MessageUtils;

import optional.Maybe;

public class ChatPresenter2
        extends AbstractAdapterPresenter<ChatContract2.View, ChatAdapterContract.View, ChatAdapterContract.Model>
        implements ChatContract2.Presenter {

    /**
     * NONE until local content or a chat is shown. Only USER_CHAT lets bindUserChat subscribe.
     */
    private ChatContentType contentType;
    private String contentId;

    /**
     * Only its presence is checked: when it is set, the welcome message wins even over a ready
     * support bot.
     */
    private String presetMessage;

    public ChatPresenter2(
            ChatContract2.View view,
            ChatAdapterContract.View adapterView,
            ChatAdapterContract.Model adapterModel,
            String contentId,
            String presetMessage
    ) {
        super(view, adapterView, adapterModel);
        this.contentType = ChatContentType.NONE;
        this.contentId = contentId;
        this.presetMessage = presetMessage;
    }

    private void bindUserChat() {
        // Both checks are needed, because contentId may instead hold a support-bot entry id,
        // stored under SUPPORT_BOT_CHAT, which must not be bound as a user chat.
        if (contentType == ChatContentType.USER_CHAT && contentId != null) {
            bind(ChatSelector.bindChat(contentId, this::dispatchChatStateChange));
        }
    }

    private void handleUserChatInit(UserChat chat, Message message) {
        // clear runs even when the result turns out to have no chat or chat id.
        clear();
        if (chat == null || chat.getId() == null) {
            return;
        }
        contentType = ChatContentType.USER_CHAT;
        contentId = chat.getId();
        adapterModel.replaceInitMessageItem(message);
        bindUserChat();
    }

    /**
     * Bridges the selector's Boolean callback to the view's boolean parameters. Each value must be
     * non-null, because it is unboxed on the call.
     */
    private void dispatchChatStateChange(
            UserChat chat,
            Message message,
            Boolean isUpdated,
            Boolean hasContent,
            Boolean hasBlocked
    ) {
        view.onChatStateChange(chat, message, isUpdated, hasContent, hasBlocked);
    }

    /**
     * The exception's details are not used; the view only shows the failed state.
     */
    private void onCreateChatFailed(RetrofitException e) {
        view.onFetchStateChange(FetchState.FAILED);
    }

    private void onUserChatCreated(UserChatRepo repo) {
        ChannelPluginListener listener = ChannelIO.getListener();
        // The host app's listener, if one is registered, gets the new chat id before the presenter
        // switches to that chat.
        if (listener != null && repo.getUserChat() != null && repo.getUserChat().getId() != null) {
            listener.onChatCreated(repo.getUserChat().getId());
        }
        handleUserChatInit(repo.getUserChat(), repo.getMessage());
    }

    @Override
    public void init() {
        // The loader shows loading before either path runs.
        view.onFetchStateChange(FetchState.LOADING);
        if (contentId != null) {
            contentType = ChatContentType.USER_CHAT;
            bindUserChat();
        } else {
            // Without a loaded plugin that has an id, no local content is set up here.
            Plugin plugin = PluginStore.get().pluginState.get();
            if (plugin != null && plugin.getId() != null) {
                setLocalChat();
            }
        }
    }

    private void setLocalChat() {
        Plugin plugin = PluginStore.get().pluginState.get();
        FetchState pluginFetchState = PluginStore.get().pluginFetchState.get();

        SupportBotEntry supportBot = SupportBotStore.get().supportBotState.get();
        FetchState supportBotFetchState = SupportBotStore.get().supportBotFetchState.get();
        // The welcome text is built from the plugin and the current language before the choice
        // below, even though the support-bot branch discards it.
        CharSequence welcomeMessage = MessageUtils.createWelcomeMessage(plugin, SettingsStore.get().language.get());
        // The order of choice is: a preset message, then a completed support-bot fetch, then a
        // completed plugin fetch. For example, a preset "hi" together with a loaded support bot
        // still shows the welcome text. When neither fetch has completed, the screen closes.
        if (presetMessage != null) {
            setLocalMessage(welcomeMessage, null);
        } else if (supportBotFetchState == FetchState.COMPLETE && supportBot != null) {
            setLocalMessage(null, supportBot);
        } else if (pluginFetchState == FetchState.COMPLETE && plugin != null) {
            setLocalMessage(welcomeMessage, null);
        } else {
            view.finish();
        }
    }

    /**
     * The welcome text takes precedence, and both arguments null does nothing. The support-bot
     * branch stores the entry id under SUPPORT_BOT_CHAT, so bindUserChat never subscribes to it.
     */
    private void setLocalMessage(CharSequence welcomeMessage, SupportBotEntry supportBot) {
        if (welcomeMessage != null) {
            contentType = ChatContentType.NONE;
            adapterModel.setInitMessage(
                    new WelcomeMessageItem(welcomeMessage)
            );
            view.onLocalMessageLoaded(contentType, false);
            view.onFetchStateChange(FetchState.COMPLETE);
        } else if (supportBot != null) {
            contentType = ChatContentType.SUPPORT_BOT_CHAT;
            contentId = supportBot.getId();
            adapterModel.setInitMessage(
                    new SupportBotMessageItem(supportBot)
            );
            view.onLocalMessageLoaded(contentType, false);
            view.onFetchStateChange(FetchState.COMPLETE);
        }
    }

    @Override
    public void createUserChat() {
        // Repeat calls are ignored while a creation request is still running.
        if (Api.isRunning(ActionType.CREATE_USER_CHAT)) {
            return;
        }

        Plugin plugin = PluginStore.get().pluginState.get();
        String appKey = null;
        if (plugin != null) {
            appKey = plugin.getId();
        }

        // Name of the activity currently on top, or empty when there is none
        String name = Maybe.ofNullable(GlobalStore.get().topActivity.get())
                .map(Activity::getClass)
                .map(Class::getSimpleName)
                .orElse("");

        // Without a plugin id no request is sent, and the view gets no fetch-state change.
        if (appKey != null) {
            // Errors go to onCreateChatFailed, and a successful UserChatRepo goes to
            // onUserChatCreated.
            Api.createUserChat2(appKey, name)
                    .onError(this::onCreateChatFailed)
                    .call(this::onUserChatCreated)
                    .bind(this, BindAction.CREATE_CHAT);
        }
    }

}
