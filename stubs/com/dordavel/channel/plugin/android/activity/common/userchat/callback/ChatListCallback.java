// Stand-in for the bundled chat plugin: order of the chat list (newest first) and its change notices.
package com.dordavel.channel.plugin.android.activity.common.userchat.callback;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;

import java.util.Objects;

public class ChatListCallback extends SortedListAdapterCallback<ChatItem> {
    public ChatListCallback(RecyclerView.Adapter<?> adapter) {
        super(adapter);
    }

    @Override
    public int compare(ChatItem a, ChatItem b) {
        long ta = a.getUpdatedAt() != null ? a.getUpdatedAt() : 0, tb = b.getUpdatedAt() != null ? b.getUpdatedAt() : 0;
        if (ta != tb) return Long.compare(tb, ta);
        return String.valueOf(a.getId()).compareTo(String.valueOf(b.getId()));
    }

    @Override
    public boolean areContentsTheSame(ChatItem a, ChatItem b) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(ChatItem a, ChatItem b) {
        return a.getType() == b.getType() && Objects.equals(a.getId(), b.getId());
    }
}
