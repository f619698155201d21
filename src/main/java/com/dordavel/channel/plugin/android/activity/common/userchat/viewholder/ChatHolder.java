/*
 * Shows one chat row in a RecyclerView list. newInstance inflates the row layout and builds the
 * holder, and bind copies a ChatItem into the avatar, name, badge, time, preview text and file
 * row. Clicks and long clicks pass the last bound item to the listener. Holders are reused across
 * items, so bind resets every view it may change before it picks a preview, taking the first
 * matching case in a fixed order: deleted, reviewed, review requested, closed, files, then plain
 * text.
 */
package com.dordavel.channel.plugin.android.activity.common.userchat.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.common.userchat.listener.OnChatClickListener;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.util.TimeUtils;
import com.dordavel.channel.plugin.android.util.Utils;
import com.dordavel.channel.plugin.android.util.Views;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.CHTextView;
import com.dordavel.channel.plugin.android.view.textview.FileRowTextView;

public class ChatHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private CHTextView textTime;
    private CHTextView textName;
    private CHTextView textMessage;
    private CHTextView textBadge;
    private AvatarLayout avatar;
    private FileRowTextView viewFileRow;
    private OnChatClickListener listener;
    private ChatItem chatItem;


    @Initializer
    public ChatHolder(View view, OnChatClickListener listener) {
        super(view);
        this.listener = listener;
        // Views are looked up once here and kept for every later bind.
        this.avatar = (AvatarLayout) view.findViewById(R.id.ch_avatarSingle);
        this.textName = (CHTextView) view.findViewById(R.id.ch_textUserChatName);
        this.textMessage = (CHTextView) view.findViewById(R.id.ch_textUserChatMessage);
        this.viewFileRow = (FileRowTextView) view.findViewById(R.id.ch_viewFileRow);
        this.textTime = (CHTextView) view.findViewById(R.id.ch_textUserChatTime);
        this.textBadge = (CHTextView) view.findViewById(R.id.ch_textUserChatBadge);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    public static ChatHolder newInstance(ViewGroup parent, OnChatClickListener listener) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_plugin_item_chat, parent, false);
        return new ChatHolder(view, listener);
    }

    private void setKeyMessage(String key, int colorId, int maxLines) {
        // The key is resolved through ResUtils to a display string before it is shown.
        setMessage(ResUtils.getString(key), colorId, maxLines);
    }

    private void setMessage(String text, int colorId, int maxLines) {
        textMessage.setText(text);
        textMessage.setTextColor(ContextCompat.getColor(itemView.getContext(), colorId));
        textMessage.setMaxLines(maxLines);
    }

    public void bind(ChatItem chatItem) {
        this.chatItem = chatItem;

        avatar.set(chatItem.getProfile());
        // The name falls back to empty text, so a reused row never keeps the previous chat's name.
        textName.setText(chatItem.getProfile() != null ? chatItem.getProfile().getName() : "");

        int alert = chatItem.getAlert();

        // With no alerts the badge is hidden as INVISIBLE, so it keeps its place in the layout.
        Views.setVisibility(textBadge, alert > 0, View.INVISIBLE);
        textBadge.setText(Utils.getCount(alert, true));
        textTime.setText(TimeUtils.get(chatItem.getUpdatedAt()));

        // Both previews start hidden because the holder is recycled. Each branch below shows only
        // what it needs, and if no branch matches, the row shows no preview.
        textMessage.setVisibility(View.GONE);
        viewFileRow.setVisibility(View.GONE);

        // Order matters: a deleted message overrides everything, and a reviewed chat shows the
        // review text even when it is also closed, because hasReview is checked before isClosed.
        if (chatItem.isDelete()) {
            textMessage.setVisibility(View.VISIBLE);
            setKeyMessage("ch.message_stream.message.deleted_message", R.color.ch_grey900, 2);
        } else if (chatItem.hasReview()) {
            textMessage.setVisibility(View.VISIBLE);
            setKeyMessage("ch.review.complete.preview", R.color.ch_grey500, 2);
        } else if (chatItem.requestReview()) {
            textMessage.setVisibility(View.VISIBLE);
            setKeyMessage("ch.review.require.preview", R.color.ch_grey500, 2);
        } else if (chatItem.isClosed()) {
            textMessage.setVisibility(View.VISIBLE);
            setKeyMessage("ch.review.complete.title", R.color.ch_grey500, 2);
        } else if (chatItem.getFiles().size() > 0) {
            // Next to files the text is held to one line, and the file row shows the first file
            // with the total count; three files show the first one with 3.
            if (chatItem.getPlainText() != null) {
                textMessage.setVisibility(View.VISIBLE);
                setMessage(chatItem.getPlainText(), R.color.ch_grey900, 1);
            }

            viewFileRow.setVisibility(View.VISIBLE);
            viewFileRow.setFile(chatItem.getFiles().get(0), chatItem.getFiles().size());
        } else if (chatItem.getPlainText() != null) {
            textMessage.setVisibility(View.VISIBLE);
            setMessage(chatItem.getPlainText(), R.color.ch_grey900, 2);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks before the first bind are ignored because chatItem is still null.
        if (this.listener != null && this.chatItem != null) {
            this.listener.onChatItemClick(this.chatItem);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.listener != null && this.chatItem != null) {
            this.listener.onChatItemLongClick(this.chatItem);
        }
        // Returning true consumes the long click, so a normal click does not also fire.
        return true;
    }
}
