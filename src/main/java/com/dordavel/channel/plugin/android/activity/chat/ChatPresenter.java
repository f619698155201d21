/*
 * Runs one chat screen through its life: a welcome or support-bot greeting before any chat exists,
 * creating the chat on the first send, then live messages once joined. Before a chat exists, sent
 * items wait in tempItems and are shown as pending; creating the chat switches contentType to
 * USER_CHAT, stamps the new id on them and binds the socket, store and bus listeners. When the
 * socket reports READY the chat is fetched and joined, the join event triggers the first message
 * page, and that page hands the waiting items to the chat manager. Until that page arrives,
 * incoming messages are queued or dropped depending on whether a fetch is running.
 */
package com.dordavel.channel.plugin.android.activity.chat;

import android.app.Activity;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.action.ChatAction;
import com.dordavel.channel.plugin.android.action.SupportBotAction;
import com.dordavel.channel.plugin.android.action.UserAction;
import com.dordavel.channel.plugin.android.activity.chat.contract.ChatAdapterContract;
import com.dordavel.channel.plugin.android.activity.chat.contract.ChatContract;
import com.dordavel.channel.plugin.android.activity.chat.listener.MessageSendListener;
import com.dordavel.channel.plugin.android.activity.chat.manager.ChatManager;
import com.dordavel.channel.plugin.android.activity.chat.manager.ChatManagerInterface;
import com.dordavel.channel.plugin.android.activity.chat.model.MessageItem;
import com.dordavel.channel.plugin.android.activity.chat.model.ZalnoDorMessageItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendActionItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendFileItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendTextItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SupportBotMessageItem;
import com.dordavel.channel.plugin.android.activity.chat.model.WelcomeMessageItem;
import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.base.AbstractAdapterPresenter;
import com.dordavel.channel.plugin.android.bind.BindAction;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.enumerate.Transition;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.global.RxBus;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.etc.Typing;
import com.dordavel.channel.plugin.android.model.repo.MessageRepo;
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.model.rest.ActionButton;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Plugin;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.SupportBotEntry;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.model.source.photopicker.PhotoItem;
import com.dordavel.channel.plugin.android.network.RestSubscriber;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener;
import com.dordavel.channel.plugin.android.selector.ChannelSelector;
import com.dordavel.channel.plugin.android.selector.ChatSelector;
import com.dordavel.channel.plugin.android.selector.ZalnoDorSelector;
import com.dordavel.channel.plugin.android.selector.ProfileSelector;
import com.dordavel.channel.plugin.android.selector.SocketSelector;
import com.dordavel.channel.plugin.android.socket.SocketManager;
import com.dordavel.channel.plugin.android.store.ChatStore;
import com.dordavel.channel.plugin.android.store.GlobalStore;
import com.dordavel.channel.plugin.android.store.PluginStore;
import com.dordavel.channel.plugin.android.store.ZalnoDorStore;
import com.dordavel.channel.plugin.android.store.TypingStore;
import com.dordavel.channel.plugin.android.util.CompareUtils;
import com.dordavel.channel.plugin.android.util.TimeUtils;

import mapping.ToClass;
import mapping.ToScreenName;

import com.annimon.stream.iterator.IndexedIterator;
import com.annimon.stream.operator.ObjMapIndexed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import optional.Maybe;

import rx.Subscription;


public class ChatPresenter extends AbstractAdapterPresenter<ChatContract.View, ChatAdapterContract.View, ChatAdapterContract.Model>
                           implements ChatContract.Presenter,
                                      MessageSendListener {

  /**
   * Cursor for the next older page, taken from the server's "next" value; null means no older page
   * is known, which stops backward paging.
   */
  private String backwardId;
  /**
   * Items sent before the chat exists. Non-null only from init in NONE mode until the first
   * message page hands them to the chat manager, so the send methods use its nullness to tell the
   * pre-chat path from the live one.
   */
  private List<SendItem> tempItems;

  private ChatContentType contentType;
  private String contentId;
  private String presetMessage;

  private Subscription joinSubscription;
  private Subscription messageSubscription;

  /**
   * Messages received from the socket while the first page is still loading; they are appended to
   * that page and then cleared.
   */
  private List<Message> queueItems = new ArrayList<>();
  /**
   * Read session captured in fetchUserChat and passed to the adapter with every page so it can
   * place the last-read position.
   */
  private Session lastReadSession;
  /**
   * Becomes true once the first message page has been applied. Until then incoming messages are
   * not drawn, and deleted or updated-profile replies are ignored.
   */
  private boolean init = false;

  private Binder welcomeBinder;
  private Binder welcomeAcceptInputBinder;

  /**
   * Latest chat update time seen, used to decide when to mark the chat read again. Null until the
   * first chat update arrives.
   */
  private Long lastUserChatUpdatedAt = null;

  public ChatPresenter(ChatContract.View view,
                       ChatAdapterContract.View adapterView,
                       ChatAdapterContract.Model adapterModel,
                       final ChatContentType contentType,
                       final String contentId,
                       final String presetMessage) {
    super(view, adapterView, adapterModel);

    // Refreshes the time offset before any messages are fetched or shown.
    TimeUtils.refreshOffset();

    this.contentType = contentType;
    this.contentId = contentId;
    this.presetMessage = presetMessage;
  }

  /**
   * Only a USER_CHAT has a real chat id, so every other mode asks ChatManager for the entry keyed
   * by null.
   */
  private ChatManagerInterface getChatManager() {
    return ChatManager.get(this.contentType == ChatContentType.USER_CHAT ?
            this.contentId : null);
  }

  /**
   * After a socket drop or shutdown the presenter forgets that it was loaded, so messages are
   * queued again and the next READY status triggers a full refetch instead of appending to stale
   * state.
   */
  @Override
  public void handleAction(ActionType actionType) {
    switch (actionType) {
      case SOCKET_DISCONNECTED:
      case SHUTDOWN:
        this.init = false;
        this.backwardId = null;
        this.queueItems.clear();
        break;
    }
  }

  @Override
  public void init() {
    // SUPPORT_BOT_CHAT does nothing here; that mode is normally reached from NONE after the
    // welcome data arrives. A USER_CHAT without an id stays in the loading state.
    switch (this.contentType) {
      case NONE:
        tempItems = new ArrayList<>();
        view.onFetchStateChange(FetchState.LOADING);
        // The welcome message is bound only when the plugin state already has an id; otherwise the
        // screen remains in the loading state.
        if (PluginStore.get().pluginState.get() != null &&
                PluginStore.get().pluginState.get().getId() != null) {
          bindWelcomeMessage();
        }
        break;
      case SUPPORT_BOT_CHAT:
        break;
      case USER_CHAT:
        view.onFetchStateChange(FetchState.LOADING);
        if (this.contentId != null) {
          bindUserChatEventReceiver();
        }
        break;
    }
  }

  @Override
  public void release() {
    super.release();

    // The chat manager is looked up again from the current contentType, which may have changed to
    // USER_CHAT since init.
    this.getChatManager().clearListener();

    if (this.welcomeBinder != null) {
      welcomeBinder.unbind();
      welcomeBinder = null;
    }

    if (this.welcomeAcceptInputBinder != null) {
      welcomeAcceptInputBinder.unbind();
      welcomeAcceptInputBinder = null;
    }

    if (this.joinSubscription != null && !this.joinSubscription.isUnsubscribed()) {
      this.joinSubscription.unsubscribe();
      this.joinSubscription = null;
    }

    if (this.messageSubscription != null && !this.messageSubscription.isUnsubscribed()) {
      this.messageSubscription.unsubscribe();
      this.messageSubscription = null;
    }

    if (this.contentType == ChatContentType.USER_CHAT && this.contentId != null) {
      SocketManager.leaveChat(this.contentId);
    }

    // Resets the local typing state and, for a live chat, tells the server typing stopped, so no
    // "typing" indicator outlives the screen.
    TypingStore.get().myTypingState.upsert(Typing.dummy());
    if (this.contentType == ChatContentType.USER_CHAT && this.contentId != null) {
      SocketManager.typing(Typing.create("stop", this.contentId));
    }
  }

  private void bindWelcomeMessage() {
    this.welcomeBinder = ChatSelector.bindWelcomeMessage(this.presetMessage,
            this::onWelcomeMessageFetched);
  }

  /**
   * Binds only once, so repeated welcome completions do not stack listeners.
   */
  private void bindWelcomeAcceptInput() {
    if (welcomeAcceptInputBinder == null) {
      welcomeAcceptInputBinder = ChannelSelector.bindAcceptInput(
              this::onWelcomeAcceptInputChange);
    }
  }

  /**
   * Runs only in NONE mode and while no create request is in flight, so several quick sends
   * produce a single chat. Without a plugin id nothing is sent and the pending items stay in
   * place.
   */
  private void createUserChat() {
    if (this.contentType == ChatContentType.NONE &&
            !Api.isRunning(ActionType.CREATE_USER_CHAT)) {

      Plugin plugin = PluginStore.get().pluginState.get();
      final String pluginId = (plugin != null) ? plugin.getId() : null;

      // top activity -> its class -> screen name, empty when there is no activity
      Object topActivity = Maybe.of((Activity) GlobalStore.get().topActivity.get()).value;
      Object screenName = (topActivity == null ? Maybe.EMPTY : Maybe.of(((Activity) topActivity).getClass()))
              .map(ToScreenName.INSTANCE)
              .value;
      final String initialScreenName = (String) (screenName == null ? "" : screenName);

      if (pluginId != null) {
        ChatAction.createUserChat(pluginId, initialScreenName, new RestSubscriber<UserChatRepo>() {
          @Override
          public void onSuccess(UserChatRepo data) {

            ChannelPluginListener listener = ChannelIO.getListener();
            if (listener != null && data.getUserChat() != null && data.getUserChat().getId() != null) {
              listener.onChatCreated(data.getUserChat().getId());
            }

            // Turns this screen into the created chat and shows the server's first message in
            // place of the welcome item.
            handleUserChatInit(data.getUserChat(), data.getMessage());
          }

          @Override
          public void onError(RetrofitException e) {
            // Marks every waiting item as failed so the user can resend or remove it.
            setTempSendingItemsFail();
          }
        });
      }
    }
  }

  /**
   * Creates a chat from a support-bot button. The action item is shown as pending first and, on
   * success, is given the server's message before the chat takes over. On failure the item is
   * simply removed rather than marked failed.
   */
  private void createSupportBotUserChat(final SendActionItem actionItem) {
    if (this.contentType == ChatContentType.SUPPORT_BOT_CHAT &&
            !Api.isRunning(ActionType.CREATE_USER_CHAT)) {

      final String supportBotId = this.contentId;
      Object screenName = Maybe.of((Activity) GlobalStore.get().topActivity.get())
              .map(ToClass.INSTANCE)
              .map(ToScreenName.INSTANCE)
              .value;
      final String initialScreenName = (String) (screenName == null ? "" : screenName);

      // Added only while tempItems exists, so this item follows the same pending path as text sent
      // before the chat exists.
      this.addTempSendItem(actionItem);

      SupportBotAction.createSupportBotUserChat(supportBotId, initialScreenName,
              new RestSubscriber<UserChatRepo>() {
                @Override
                public void onSuccess(UserChatRepo data) {

                  ChannelPluginListener listener = ChannelIO.getListener();
                  if (listener != null && data.getUserChat() != null && data.getUserChat().getId() != null) {
                    listener.onChatCreated(data.getUserChat().getId());
                  }

                  actionItem.updateMessageOnActionInput(data.getMessage());
                  handleUserChatInit(data.getUserChat(), data.getMessage());
                }

                @Override
                public void onError(RetrofitException e) {
                  removeTempSendingItem(actionItem);
                }
              });
    }
  }

  /**
   * The joinSubscription check makes this run once per presenter. It is reached from init for an
   * existing chat, or from handleUserChatInit after creation.
   */
  private void bindUserChatEventReceiver() {
    if (this.joinSubscription == null &&
            this.contentType == ChatContentType.USER_CHAT && this.contentId != null) {
      this.getChatManager().attachListener(this);
      this.bind(SocketSelector.bindSocket(
              this::onSocketStatusChanged));
      this.bind(ChatSelector.bindChat(this.contentId,
              this::onUserChatUpdated));
      this.bind(ZalnoDorSelector.bindZalnoDorActivation(
              this::setInputDimmed));
      this.bind(ChatSelector.bindTyping(
              this::sendTypingState));
      this.bind(ChatSelector.bindHostTyping(this.contentId,
              this::onTypingsChanged));
      // The socket emits a chat id when a join completes; onChatIdEvent then loads the first page.
      this.joinSubscription = SocketManager.observable().subscribe(
              this::onChatIdEvent);
      this.messageSubscription = RxBus.subscribe(
              this::onSocketMessage);
    }
  }

  /**
   * Relays the local typing flag to the server for the current chat.
   */
  private void sendTypingState(Boolean isPlaying) {
    SocketManager.typing(Typing.create(isPlaying ? "start" : "stop", this.contentId));
  }

  @Override
  public void onMessageSendSuccess(Message message) {
    onReceiveMessage(message);
  }

  @Override
  public void onMessageItemUpsert(MessageItem item) {
    this.adapterModel.addMessageItem(item);
  }

  @Override
  public void onMessageItemRemove(MessageItem item) {
    this.adapterModel.removeMessageItem(item);
  }

  /**
   * An item found in tempItems belongs to a chat that does not exist yet. It is renewed, put back
   * at the end and chat creation is retried. Otherwise a live chat lets the chat manager resend
   * it.
   */
  @Override
  public void resend(SendItem item) {
    if (this.tempItems != null && this.removeTempSendingItem(item)) {
      item.renew();
      this.addTempSendItem(item);
      this.createUserChat();
    } else if (this.contentType == ChatContentType.USER_CHAT) {
      this.getChatManager().resend(item);
    }

    view.scrollToBottom();
  }

  /**
   * Failed items are removed from the pending list first; if the item is not there, the chat
   * manager owns it.
   */
  @Override
  public void removeFailedItem(SendItem item) {
    if (this.tempItems == null || !removeTempSendingItem(item)) {
      this.getChatManager().remove(item);
    }
  }

  @Override
  public void cancelSendingFile(SendFileItem item) {
    // A file that already failed is just removed; a file still in progress cancels the manager's
    // most recent upload.
    if (item.getType() == MessageType.FAILED_FILE) {
      removeFailedItem(item);
    } else {
      this.getChatManager().cancelRecentSendingFile();
    }
  }

  @Override
  public void sendText(String text) {
    // A non-null tempItems means no chat exists yet, so the text is held with a null chat id and
    // chat creation is started.
    if (this.tempItems != null) {
      this.addTempSendItem(new SendTextItem(null, text));
      this.createUserChat();
    } else if (this.contentType == ChatContentType.USER_CHAT && this.contentId != null) {
      this.getChatManager().sendMessage(new SendTextItem(this.contentId, text));
    }

    view.scrollToBottom();
  }

  @Override
  public void uploadFiles(List<PhotoItem> items) {
    if (items != null) {
      List<SendItem> sendFileItems = new ArrayList<>();
      // Pairs each photo with its position, starting at 0 with step 1. For three photos the file
      // items get indexes 0, 1 and 2.
      Iterator<SendItem> iter = new ObjMapIndexed<>(
              new IndexedIterator<PhotoItem>(0, 1, items.iterator()),
              this::createSendFileItem);

      while (iter.hasNext()) {
        sendFileItems.add(iter.next());
      }

      // Same split as sendText: pending items plus chat creation before the chat exists, a direct
      // send afterwards. With no content id outside the pending path, the items are built but not
      // sent.
      if (this.tempItems != null) {
        this.addTempSendItems(sendFileItems);
        this.createUserChat();
      } else if (this.contentType == ChatContentType.USER_CHAT && this.contentId != null) {
        this.getChatManager().sendMessages(sendFileItems);
      }

      view.scrollToBottom();
    }
  }

  @Override
  public void updateProfile(final ZalnoDorMessageItem item, final String key, final Object value) {
    // Puts the input key, value and loading state into the shared store, then re-adds the item so
    // its view reflects the loading state before the request starts.
    ZalnoDorStore.get().inputKey.set(key);
    ZalnoDorStore.get().inputValue.set(value);
    ZalnoDorStore.get().inputError.set(null);
    ZalnoDorStore.get().requestState.set(FetchState.LOADING);

    adapterModel.addMessageItem(item);

    UserAction.updateZalnoDor(item.getUserChatId(), item.getMessageId(), key, value,
            this::onProfileUpdated,
            message -> onProfileUpdateFailed(item, message));
  }

  @Override
  public void onCreateSupportBotClick() {
    SupportBotAction.createMarketingSupportBotUserChat(this.contentId);
  }

  @Override
  public void onActionClick(String messageId, ActionButton button) {
    // The support-bot greeting uses the message id "supportBot"; clicking one of its buttons
    // creates the chat instead of sending an action.
    if (this.contentType == ChatContentType.SUPPORT_BOT_CHAT &&
            "supportBot".equals(messageId)) {
      this.createSupportBotUserChat(
              new SendActionItem(null, messageId, button));
      return;
    }

    // A "reopen" button on a solved or closed notice is handled locally by reopenChat; other
    // buttons on those notices fall through and are sent as actions.
    if (CompareUtils.exists(messageId, new String[]{"userChat.solve", "userChat.close"})) {
      if (CompareUtils.isSame(button.getKey(), "reopen")) {
        reopenChat(button);
        return;
      }
    }

    if (this.contentType == ChatContentType.USER_CHAT && this.contentId != null) {
      this.getChatManager().sendMessage(
              new SendActionItem(this.contentId, messageId, button));
    }

    view.scrollToBottom();
  }

  @Override
  public void deleteMessage(final String chatId, final String messageId) {
    // The request is tagged DELETE_MESSAGE and cancelled by SHUTDOWN. The returned message
    // replaces the shown one only after the first page has loaded.
    Api.deleteMessage(chatId, messageId)
            .runBy(ActionType.DELETE_MESSAGE)
            .cancelBy(ActionType.SHUTDOWN)
            .run(new RestSubscriber<MessageRepo>() {
              @Override
              public void onSuccess(MessageRepo data) {
                if (init && data.getMessage() != null) {
                  adapterModel.addMessage(data.getMessage());
                }
              }
            });
  }

  @Override
  public void fetchBackwardMessages() {
    // Skips the request when there is no chat, when a page request is already bound or when no
    // older page is known. Each request asks for 30 messages in descending order starting at
    // backwardId.
    if (this.contentId != null &&
            !this.isRunning(BindAction.FETCH_MESSAGES) &&
            this.backwardId != null) {
      Api.getMessages2(this.contentId, this.backwardId, 30, "DESC")
              .call(this::onBackwardMessagesFetched)
              .bind(this, BindAction.FETCH_MESSAGES);
    }
  }

  private void addTempSendItem(SendItem item) {
    if (item != null) {
      this.addTempSendItems(Collections.singleton(item));
    }
  }

  /**
   * The adapter gets the items first so they appear immediately; nothing happens once tempItems
   * has been handed over and set to null.
   */
  private void addTempSendItems(Collection<SendItem> items) {
    if (this.tempItems != null && items != null && items.size() > 0) {
      this.adapterModel.addMessageItems(items);
      this.tempItems.addAll(items);
    }
  }

  /**
   * Called when the chat is created: the pending items, made with a null chat id, receive the new
   * id and are redrawn.
   */
  private void setTempSendingItemsChatId(String chatId) {
    if (this.tempItems != null) {
      for (SendItem tempItem : tempItems) {
        tempItem.setChatId(chatId);
      }

      this.adapterModel.addMessageItems(this.tempItems);
    }
  }

  private void setTempSendingItemsFail() {
    if (this.tempItems != null) {
      for (SendItem tempItem : tempItems) {
        tempItem.doFail();
      }

      this.adapterModel.addMessageItems(this.tempItems);
    }
  }

  /**
   * Returns true only when the item was in the pending list; callers use that to choose between
   * the pending path and the chat manager.
   */
  private boolean removeTempSendingItem(SendItem item) {
    if (this.tempItems != null && item != null) {
      this.adapterModel.removeMessageItem(item);
      return this.tempItems.remove(item);
    }
    return false;
  }

  /**
   * Reopening is local only: the notice's action buttons are cleared, the message is redrawn and
   * the input is opened temporarily.
   */
  private void reopenChat(ActionButton button) {
    Message message = button.getMessage();
    message.clearAction();
    adapterModel.addMessage(message);

    ChatStore.get().temporaryInputOpenedState.set(true);
    view.scrollToBottom();
  }

  private void onWelcomeMessageFetched(FetchState state,
                                       SupportBotEntry supportBotEntry,
                                       CharSequence welcomeMessage,
                                       String welcomeInputPlaceHolder) {
    switch (state) {
      case FAILED:
        view.onFetchStateChange(FetchState.FAILED);
        break;
      case COMPLETE:
        // The plain welcome is shown when there is a welcome message and either a placeholder
        // exists or there is no support bot. For example, a support bot entry with a message but
        // no placeholder takes the support-bot branch.
        if ((welcomeInputPlaceHolder != null || supportBotEntry == null) &&
            welcomeMessage != null) {
          this.adapterModel.setInitMessage(
              new WelcomeMessageItem(welcomeMessage));
          view.onWelcomeStateChange(ChatContentType.NONE, false);
          view.setTextInput(welcomeInputPlaceHolder);
          bindWelcomeAcceptInput();
          view.onFetchStateChange(FetchState.COMPLETE);
        } else {
          if (supportBotEntry != null) {
            // Switching to SUPPORT_BOT_CHAT here is what lets onActionClick and
            // createSupportBotUserChat act later; contentId now holds the support bot id, not a
            // chat id.
            this.contentType = ChatContentType.SUPPORT_BOT_CHAT;
            this.contentId = supportBotEntry.getId();
            this.adapterModel.setInitMessage(
                new SupportBotMessageItem(supportBotEntry));
            view.onWelcomeStateChange(ChatContentType.SUPPORT_BOT_CHAT, false);
            view.onFetchStateChange(FetchState.COMPLETE);
          } else {
            view.onFetchStateChange(FetchState.FAILED);
          }
        }

        // Welcome data is applied once; later emissions from this binding stop here.
        if (this.welcomeBinder != null) {
          this.welcomeBinder.unbind();
        }

        break;
      default:
        break;
    }
  }

  private void onChatIdEvent(String chatId) {
    // Join events for other chats are ignored.
    if (this.contentId != null && this.contentId.equals(chatId)) {
      this.fetchInitMessages();
    }
  }

  private void onWelcomeAcceptInputChange(Boolean state) {
    view.onWelcomeStateChange(ChatContentType.NONE, state);
  }

  /**
   * Called on each READY socket status. Success stores the read session, drops queued messages
   * from an earlier attempt and joins the chat, whose join event loads the messages.
   */
  private void fetchUserChat() {
    ChatAction.fetchUserChat(this.contentId, new RestSubscriber<UserChatRepo>() {
      @Override
      public void onSuccess(UserChatRepo data) {
        lastReadSession = data.getSession();

        queueItems.clear();
        SocketManager.joinChat(data.getUserChat().getId());
      }

      @Override
      public void onError(RetrofitException e) {
        // When the chat was already shown, a failed refresh shows an error; when it never loaded,
        // the screen is closed.
        if (init) {
          view.onFetchStateChange(FetchState.FAILED);
        } else {
          view.finish(Transition.NONE);
        }
      }
    });
  }

  /**
   * Loads the newest page after a join. Success marks the presenter ready, records the older-page
   * cursor and passes pending items to the chat manager. It then merges messages queued during the
   * load, shows everything with the manager's unsent items, marks the chat read and pages back if
   * the list cannot scroll yet.
   */
  private void fetchInitMessages() {
    ChatAction.fetchMessages(contentId, new RestSubscriber<MessagesRepo>() {
      @Override
      public void onSuccess(MessagesRepo data) {
        List<Message> items = new ArrayList<>(data.getMessages());

        ChatPresenter.this.init = true;
        ChatPresenter.this.backwardId = data.getNext();

        if (ChatPresenter.this.tempItems != null && ChatPresenter.this.tempItems.size() > 0) {
          // Pending items already carry the new chat id from setTempSendingItemsChatId, so the
          // manager can send them directly; setting tempItems to null then switches the send
          // methods to the live path for good.
          ChatPresenter.this.getChatManager().sendMessages(ChatPresenter.this.tempItems);

          ChatPresenter.this.tempItems.clear();
          ChatPresenter.this.tempItems = null;
        }

        if (ChatPresenter.this.queueItems.size() > 0) {
          items.addAll(ChatPresenter.this.queueItems);
          ChatPresenter.this.queueItems.clear();
        }

        ChatPresenter.this.adapterModel.setMessages(
                items, ChatPresenter.this.getChatManager().getUnsentItems(),
                ChatPresenter.this.lastReadSession, data.getNext());
        view.scrollToBottom();
        view.onFetchStateChange(FetchState.COMPLETE);

        ChatAction.read(ChatPresenter.this.contentId);
        if (data.getNext() != null && !view.isScrollable()) {
          ChatPresenter.this.fetchBackwardMessages();
        }
      }

      @Override
      public void onError(RetrofitException e) {
        // Leaves the chat on failure so that a later join emits a fresh join event.
        SocketManager.leaveChat(ChatPresenter.this.contentId);
        view.onFetchStateChange(FetchState.FAILED);
      }
    });
  }

  /**
   * Switches from the greeting to the created chat. The welcome bindings are removed so greeting
   * updates can no longer overwrite the chat. Without a chat id the greeting bindings are still
   * removed but the mode does not change.
   */
  private void handleUserChatInit(UserChat userChat, Message firstMessage) {
    if (this.welcomeBinder != null) {
      this.welcomeBinder.unbind();
      this.welcomeBinder = null;
    }

    if (this.welcomeAcceptInputBinder != null) {
      this.welcomeAcceptInputBinder.unbind();
      this.welcomeAcceptInputBinder = null;
    }

    if (userChat != null && userChat.getId() != null) {
      this.contentType = ChatContentType.USER_CHAT;
      this.contentId = userChat.getId();
      this.adapterModel.replaceInitMessageItem(firstMessage);
      this.setTempSendingItemsChatId(userChat.getId());
      this.bindUserChatEventReceiver();
    }
  }

  /**
   * Success clears the pending input in the store and asks for focus again. The reply message is
   * shown only once the first page is loaded.
   */
  private void onProfileUpdated(MessageRepo data) {
    ZalnoDorStore.get().requestFocus.set(true);
    ZalnoDorStore.get().requestState.set(FetchState.COMPLETE);
    ZalnoDorStore.get().inputKey.set(null);
    ZalnoDorStore.get().inputValue.set(null);
    ZalnoDorStore.get().inputError.set(null);

    if (this.init) {
      this.adapterModel.addMessage(data.getMessage());
    }
  }

  private void onUserChatUpdated(UserChat userChat,
                                 Message message,
                                 Boolean isChatClosed,
                                 Boolean isManagerChanged,
                                 Boolean isProfileUpdated) {
    // A manager change closes a temporarily reopened input unless the chat is in the "solved"
    // state.
    if (isManagerChanged && !"solved".equals(userChat.getState())) {
      ChatStore.get().temporaryInputOpenedState.set(false);
    }

    // The first update only records the time. A later, newer time marks the chat read again:
    // stored 1000 and received 1500 marks it read and stores 1500, while an equal or older time
    // does nothing.
    if (this.lastUserChatUpdatedAt == null) {
      this.lastUserChatUpdatedAt = userChat.getUpdatedAt();
    } else if (userChat.getUpdatedAt() != null &&
            this.lastUserChatUpdatedAt < userChat.getUpdatedAt()) {
      this.lastUserChatUpdatedAt = userChat.getUpdatedAt();
      ChatAction.read(this.contentId);
    }

    view.onChatStateChange(userChat, message, isChatClosed, isManagerChanged, isProfileUpdated);
  }

  /**
   * Older pages keep loading while the server reports more and the list still cannot scroll.
   * Unbinding FETCH_MESSAGES clears the running check in fetchBackwardMessages so the next page
   * can start from inside this callback.
   */
  private void onBackwardMessagesFetched(MessagesRepo data) {
    this.adapterModel.addMessages(data.getMessages(), this.lastReadSession, data.getNext());
    this.backwardId = data.getNext();

    if (data.getNext() != null && !view.isScrollable()) {
      this.unbind(BindAction.FETCH_MESSAGES);
      this.fetchBackwardMessages();
    }
  }

  /**
   * Keeps the user's input in the store, records the error text and redraws the item in its failed
   * state.
   */
  private void onProfileUpdateFailed(ZalnoDorMessageItem item, String message) {
    ZalnoDorStore.get().inputError.set(message);
    ZalnoDorStore.get().requestFocus.set(true);
    ZalnoDorStore.get().requestState.set(FetchState.FAILED);

    this.adapterModel.addMessageItem(item);
  }

  /**
   * The bus carries more than messages; only Message objects for this chat are used.
   */
  private void onSocketMessage(Object data) {
    if (data instanceof Message) {
      Message message = (Message)data;

      if (this.contentId != null && CompareUtils.isSame(message.getChatId(), this.contentId)) {
        onReceiveMessage(message);
      }
    }
  }

  private SendItem createSendFileItem(int index, PhotoItem item) {
    return new SendFileItem(this.contentId, index, item.getUri(), item.getName(), item.getSize());
  }

  /**
   * Before the first page, a message is queued only while an Api request of type FETCH_MESSAGES is
   * running; otherwise it is dropped, since the first page will contain it.
   */
  private void onReceiveMessage(Message message) {
    if (init) {
      // The scroll position is read before the add, because adding a message changes it.
      boolean isScrollOnBottom = view.isScrollOnBottom();

      this.adapterModel.addMessage(message);

      if (isScrollOnBottom) {
        view.scrollToBottom();
      } else if (!CompareUtils.isSame(message.getPersonType(), "user")) {
        ProfileEntity profile = ProfileSelector.getProfile(message.getPersonType(),
                message.getPersonId());

        if (profile != null) {
          view.showNewMessageAlert(profile);
        }
      }
    } else if (Api.isRunning(ActionType.FETCH_MESSAGES)) {
      queueItems.add(message);
    }
  }

  private void onTypingsChanged(List<Typing> items) {
    adapterModel.setTypings(items);
  }

  private void onSocketStatusChanged(SocketStatus status) {
    // Every READY status starts a chat fetch and join, so a reconnect reloads the chat after
    // handleAction has reset the state.
    if (status == SocketStatus.READY) {
      this.fetchUserChat();
    }
  }

  /**
   * Only a true value is applied; false leaves the input as it is.
   */
  private void setInputDimmed(Boolean isDimmed) {
    if (isDimmed) {
      view.setInputDim(true);
    }
  }
}
