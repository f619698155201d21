/*
 * Drives the chat list screen: init subscribes to selector streams for the chat lists and for the
 * user chat fetch state. It merges user chats and messengers into one list for the adapter model
 * and passes counts and fetch states on to the view. It also fetches further pages of user chats
 * on demand, and it deletes user chats through ChatAction, updating the repo and store on success.
 */
package com.dordavel.channel.plugin.android.activity.chats;

import com.dordavel.channel.plugin.android.action.ChatAction;
import com.dordavel.channel.plugin.android.action.UserChatAction;
import com.dordavel.channel.plugin.android.activity.chats.contract.ChatsAdapterContract;
import com.dordavel.channel.plugin.android.activity.chats.contract.ChatsContract;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.UserChatItem;
import com.dordavel.channel.plugin.android.base.AbstractAdapterPresenter;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.selector.ChatsSelector;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.UserChatStore;
import com.dordavel.channel.plugin.android.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatsPresenter extends AbstractAdapterPresenter<
        ChatsContract.View,
        ChatsAdapterContract.View,
        ChatsAdapterContract.Model>
        implements ChatsContract.Presenter {

  public ChatsPresenter(ChatsContract.View view, ChatsAdapterContract.View adapterView, ChatsAdapterContract.Model model) {
    super(view, adapterView, model);
  }

  @Override
  public void init() {
    bind(ChatsSelector.bindChats((userChats, messengers) -> handleChatsLoaded(userChats, messengers)));
    bind(ChatsSelector.bindUserChatsFetchState(fetchState -> handleFetchStateChange(fetchState)));
  }

  private void handleChatsLoaded(
          List<? extends ChatItem> userChats, List<? extends ChatItem> messengers) {
    // This is read before the update because replacing items can move the scroll position; if the
    // list was at the top, it is scrolled back there.
    boolean isOnTop = view.isOnTop();

    List<ChatItem> items = new ArrayList<>();
    // User chats are added first, but the display order comes from the adapter's SortedList
    // callback, not from this concatenation.
    items.addAll(userChats);
    items.addAll(messengers);

    adapterModel.updateChatItems(items);

    view.onChatsCountChange(items.size());

    if (isOnTop) {
      view.scrollToTop();
    }
  }

  private void handleFetchStateChange(FetchState fetchState) {
    view.onUserChatsFetchStateChange(fetchState);
  }

  @Override
  public void fetchUserChatNext() {
    boolean includeClosed = SettingsStore.get().showClosedChat.get();
    String next = UserChatStore.get().next.get();

    // A null next cursor means no further page is requested. A fetch is also skipped while either
    // user chat request is running, so bottom scrolls cannot start duplicates.
    if (next != null &&
            !Api.isRunning(ActionType.REQUEST_USER_CHATS) && !Api.isRunning(ActionType.REQUEST_USER_CHATS_CONTINUOUS)) {
      UserChatAction.fetchUserChats(includeClosed, next);
    }
  }

  @Override
  public void removeChat(ChatItem chatItem) {
    // Other item kinds are ignored, and no progress is shown for them.
    if (chatItem instanceof UserChatItem) {
      view.showProgress(ResUtils.getString("ch.chat.delete_progress"));
      // The first callback receives the deleted chat's repo and the second only hides the
      // progress.
      ChatAction.removeUserChat(chatItem.getId(),
              data -> handleRemoveChat(chatItem, data),
              () -> handleHideProgress());
    }
  }

  private void handleHideProgress() {
    view.hideProgress();
  }

  private void handleRemoveChat(ChatItem chatItem, UserChatRepo data) {
    view.hideProgress();

    data.remove();
    UserChatStore.get().userChats.removeByKey(chatItem.getId());
  }
}
