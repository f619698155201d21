/*
 * Shows the user's chat list screen: it builds a recycler list whose adapter serves as both the
 * presenter's view and its model, then reacts to presenter callbacks by switching the list, empty,
 * error and progress views. Tapping a chat opens the chat screen with request code 21. A long
 * press offers deletion through the presenter, and reaching the bottom of the list asks the
 * presenter for the next page. The presenter calls isOnTop before it replaces the items, so it can
 * return the list to the top afterwards.
 */
package com.dordavel.channel.plugin.android.activity.chats;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity2;
import com.dordavel.channel.plugin.android.activity.chat.utils.ChatUtils;
import com.dordavel.channel.plugin.android.activity.chats.contract.ChatsContract;
import com.dordavel.channel.plugin.android.activity.common.navigation.NavigationView;
import com.dordavel.channel.plugin.android.activity.common.userchat.listener.OnChatClickListener;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.ButtonType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.enumerate.Transition;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.view.button.ChatStartButton;
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog;
import com.dordavel.channel.plugin.android.view.handler.InfiniteScrollListener;
import com.dordavel.channel.plugin.android.view.scrollview.RecyclerBottomPlaceholderLayout;

public class ChatsActivity extends BaseActivity2 implements ChatsContract.View, OnChatClickListener {
  private ChatsContract.Presenter presenter;

  private NavigationView navigation;
  private View layoutChats;
  private View viewChatsError;

  private ChatsAdapter adapter;
  private RecyclerView recyclerViewChats;
  private LinearLayoutManager layoutManager;

  private ChatStartButton startButton;

  private View progressChats;
  private View viewChatsEmpty;

  private RecyclerBottomPlaceholderLayout bottomLayoutChats;

  private void startNewChat() {
    ChatUtils.createChatActivityIntent(this).startActivityForResult(21);
  }

  @Override
  public boolean isOnTop() {
    // canScrollVertically(-1) is false when the list cannot move further up, so an empty or
    // unscrolled list counts as on top.
    return !recyclerViewChats.canScrollVertically(-1);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only results from the chat screen started here with request code 21 are handled, and only
    // result code 22 starts it again.
    if (requestCode == 21) {
      if (resultCode == 22) {
        // reopen the chat screen without a transition animation
        ChatUtils.createChatActivityIntent(this).setTransition(Transition.NONE)
                .startActivityForResult(21);
      }
    }
  }

  @Override
  public void onChatItemClick(ChatItem item) {
    // The item's type name and sub key are passed as extras so the chat screen knows which content
    // to open.
    ChatUtils.createChatActivityIntent(this)
            .putExtra("chatContentType", item.getType().toString())
            .putExtra("chatContentId", item.getSubKey())
            .startActivityForResult(21);
  }

  @Override
  public void onChatItemLongClick(ChatItem item) {
    // Confirming with OK hands the item to the presenter, which ignores items that are not user
    // chats, so OK does not always lead to a deletion.
    new ChannelDialog(this)
            .setDescription(ResUtils.getString("ch.chat.delete_description"))
            .addButton(ButtonType.CANCEL)
            .addButton(ButtonType.OK, view -> presenter.removeChat(item))
            .allowBackpress(true)
            .show();
  }

  @Override
  public void onChatsCountChange(int count) {
    // A count of zero replaces the list with the empty placeholder, and any positive count shows
    // the list again.
    boolean hasChat = count > 0;
    if (hasChat) {
      recyclerViewChats.setVisibility(View.VISIBLE);
      viewChatsEmpty.setVisibility(View.GONE);
    } else {
      recyclerViewChats.setVisibility(View.GONE);
      viewChatsEmpty.setVisibility(View.VISIBLE);
    }
  }

  @Override
  @Initializer
  public boolean onCreate() {
    init(R.layout.ch_plugin_activity_chats);

    navigation = (NavigationView) findViewById(R.id.ch_navigationChats);

    navigation.addAction(R.drawable.ch_plugin_close_white, v -> Action.invoke(ActionType.EXIT));

    layoutChats = findViewById(R.id.ch_layoutChats);
    viewChatsError = findViewById(R.id.ch_layoutErrorRefreshChats);

    adapter = new ChatsAdapter();
    adapter.setListener(this);

    layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

    recyclerViewChats = (RecyclerView) findViewById(R.id.ch_recyclerViewChats);
    recyclerViewChats.setLayoutManager(layoutManager);
    recyclerViewChats.setAdapter(adapter);
    // With no item animator, the bulk replaceAll updates from the adapter redraw in place instead
    // of animating each change.
    recyclerViewChats.setItemAnimator(null);
    // The adapter never overrides the view type, so all holders share type 0, and up to 40 of them
    // are kept for reuse.
    recyclerViewChats.getRecycledViewPool().setMaxRecycledViews(0, 40);
    recyclerViewChats.addOnScrollListener(new InfiniteScrollListener() {
      @Override
      public void scrollAttachedToBottom() {
        // The presenter skips this call when there is no next cursor or a fetch is already
        // running, so repeated bottom hits do not stack requests.
        presenter.fetchUserChatNext();
      }

      @Override
      public void scrollAttachedToTop() {

      }
    });

    startButton = (ChatStartButton) findViewById(R.id.ch_buttonChatsStartNewChat);
    startButton.setOnClickListener(v -> startNewChat());

    progressChats = findViewById(R.id.ch_progressChats);

    viewChatsEmpty = findViewById(R.id.ch_layoutChatsEmpty);

    bottomLayoutChats = (RecyclerBottomPlaceholderLayout) findViewById(R.id.ch_bottomLayoutChats);
    bottomLayoutChats.setRecyclerView(recyclerViewChats);

    // The same adapter is passed as both adapter view and model. The presenter is built only after
    // every view field is assigned, so its callbacks find them ready.
    presenter = new ChatsPresenter(this, adapter, adapter);
    bindPresenter(presenter);

    return true;
  }

  @Override
  public void onUserChatsFetchStateChange(FetchState fetchState) {
    // The error view is reset on every state. FAILED swaps the list for the error view, COMPLETE
    // hides the spinner and shows the list, and other states change nothing else, so the spinner
    // is hidden only on COMPLETE.
    viewChatsError.setVisibility(View.GONE);

    switch (fetchState) {
      case FAILED:
        layoutChats.setVisibility(View.GONE);
        viewChatsError.setVisibility(View.VISIBLE);

        break;
      case COMPLETE:
        progressChats.setVisibility(View.GONE);
        layoutChats.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void scrollToTop() {
    layoutManager.scrollToPosition(0);
  }
}
