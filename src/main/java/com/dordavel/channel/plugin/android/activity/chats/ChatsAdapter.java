/*
 * Backs the chat list with a SortedList whose ChatListCallback, given this adapter, decides the
 * item order and passes list changes on to it. The presenter pushes whole lists through
 * updateChatItems, and a ChatHolder binds each row.
 */
package com.dordavel.channel.plugin.android.activity.chats;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.dordavel.channel.plugin.android.activity.chats.contract.ChatsAdapterContract;
import com.dordavel.channel.plugin.android.activity.common.userchat.callback.ChatListCallback;
import com.dordavel.channel.plugin.android.activity.common.userchat.listener.OnChatClickListener;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.activity.common.userchat.viewholder.ChatHolder;

import java.util.List;

public class ChatsAdapter extends RecyclerView.Adapter<ChatHolder>
        implements ChatsAdapterContract.View, ChatsAdapterContract.Model {
  private OnChatClickListener listener;
  private SortedList<ChatItem> items;

  public ChatsAdapter() {
    super();
    items = new SortedList<>(ChatItem.class, new ChatListCallback(this));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setListener(OnChatClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void updateChatItems(List<ChatItem> items) {
    // SortedList.replaceAll drops items missing from the new list, merges the rest and reports the
    // changes through the callback.
    this.items.replaceAll(items);
  }

  @Override
  public void onBindViewHolder(ChatHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The listener is read when a holder is created, so it must be set before the first layout;
    // holders created before that keep null.
    return ChatHolder.newInstance(parent, listener);
  }
}
