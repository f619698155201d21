// Stand-in for the bundled chat plugin: the rows of a chat, one per key, in time order.
package com.dordavel.channel.plugin.android.activity.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.activity.chat.contract.ChatAdapterContract;
import com.dordavel.channel.plugin.android.activity.chat.listener.OnBaseMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.listener.OnSendingMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.model.ChatMessageItem;
import com.dordavel.channel.plugin.android.activity.chat.model.MessageItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendActionItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendFileItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendTextItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SupportBotMessageItem;
import com.dordavel.channel.plugin.android.activity.chat.model.WelcomeMessageItem;
import com.dordavel.channel.plugin.android.activity.chat.model.ZalnoDorMessageItem;
import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsUserMessageHolder;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.SendingActionMessageHolder;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.SupportBotMessageHolder;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.WelcomeMessageHolder;
import com.dordavel.channel.plugin.android.model.etc.Typing;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.MessageAction;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.selector.ProfileSelector;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.util.message.MessageParserUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ChatAdapterContract.View, ChatAdapterContract.Model {
    public interface OnProfileUpdateRequestListener {
        void onProfileUpdateRequest(ZalnoDorMessageItem item, String key, Object value);
    }

    private final List<MessageItem> items = new ArrayList<>();
    private final OnSendingMessageActionListener sendingListener;
    private OnBaseMessageActionListener contentListener;
    private OnProfileUpdateRequestListener profileListener;
    private List<Typing> typings = new ArrayList<>();

    public ChatAdapter(OnSendingMessageActionListener sendingListener) {
        this.sendingListener = sendingListener;
    }

    public void setOnMessageContentClickListener(OnBaseMessageActionListener listener) {
        contentListener = listener;
    }

    public void setOnProfileUpdateRequestListener(OnProfileUpdateRequestListener listener) {
        profileListener = listener;
    }

    public MessageItem getItem(int position) {
        return items.get(position);
    }

    public List<Typing> getTypings() {
        return typings;
    }

    private void upsert(MessageItem item) {
        if (item == null) return;
        for (int i = 0; i < items.size(); i++) if (items.get(i).getKey().equals(item.getKey())) items.remove(i--);
        items.add(item);
    }

    private void changed() {
        items.sort(Comparator.comparingLong(MessageItem::getSortTime));
        notifyDataSetChanged();
    }

    @Override
    public void addMessageItem(MessageItem item) {
        upsert(item);
        changed();
    }

    @Override
    public void removeMessageItem(MessageItem item) {
        if (item != null && items.removeIf(i -> i.getKey().equals(item.getKey()))) changed();
    }

    @Override
    public void addMessageItems(Collection<? extends MessageItem> list) {
        for (MessageItem i : list) upsert(i);
        changed();
    }

    @Override
    public void setInitMessage(MessageItem item) {
        addMessageItem(item);
    }

    @Override
    public void replaceInitMessageItem(Message message) {
        items.removeIf(i -> i.getKey().equals(WelcomeMessageItem.KEY));
        if (message != null) upsert(new ChatMessageItem(message));
        changed();
    }

    @Override
    public void addMessage(Message message) {
        if (message != null) addMessageItem(new ChatMessageItem(message));
    }

    @Override
    public void setMessages(List<Message> messages, List<SendItem> unsent, Session session, String next) {
        items.removeIf(i -> !i.getKey().equals(WelcomeMessageItem.KEY));
        for (Message m : messages) upsert(new ChatMessageItem(m));
        if (unsent != null) for (SendItem s : unsent) upsert(s);
        changed();
    }

    @Override
    public void addMessages(List<Message> messages, Session session, String next) {
        for (Message m : messages) upsert(new ChatMessageItem(m));
        changed();
    }

    /** Hosts typing now (kept for the screen; the chat server sends none). */
    @Override
    public void setTypings(List<Typing> typings) {
        this.typings = typings;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (MessageType.values()[viewType]) {
            case WELCOME:
                return WelcomeMessageHolder.newInstance(parent, contentListener);
            case SUPPORT_BOT:
                return SupportBotMessageHolder.newInstance(parent, contentListener);
            case HOST:
                return new HostHolder(AbsHostMessageHolder.getItemView(parent), contentListener);
            case USER:
                return new UserHolder(AbsUserMessageHolder.getItemView(parent), contentListener);
            case SENDING_ACTION:
                return SendingActionMessageHolder.newInstance(parent, sendingListener);
            case DUMMY:
                TextView t = new TextView(parent.getContext());
                return new RecyclerView.ViewHolder(t) {
                };
            default:
                return new SendingHolder(AbsUserMessageHolder.getItemView(parent), sendingListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageItem item = items.get(position);
        if (holder instanceof WelcomeMessageHolder) ((WelcomeMessageHolder) holder).bind((WelcomeMessageItem) item);
        else if (holder instanceof SupportBotMessageHolder) ((SupportBotMessageHolder) holder).bind((SupportBotMessageItem) item, true);
        else if (holder instanceof HostHolder) ((HostHolder) holder).bind(((ChatMessageItem) item).getMessage());
        else if (holder instanceof UserHolder) ((UserHolder) holder).bind(((ChatMessageItem) item).getMessage());
        else if (holder instanceof SendingActionMessageHolder) ((SendingActionMessageHolder) holder).bind((SendActionItem) item);
        else if (holder instanceof SendingHolder) ((SendingHolder) holder).bind((SendItem) item, true);
    }

    private static CharSequence text(Message m) {
        if (m.isDeleted()) return ResUtils.getString("ch.message_stream.message.deleted_message");
        if (m.hasBlocks()) return MessageParserUtils.parseBlocks(m.getBlocks()).getPlainTextBuilder();
        return m.getPlainText() == null ? null : MessageParserUtils.parseText(m.getPlainText());
    }

    private static final class HostHolder extends AbsHostMessageHolder {
        HostHolder(View itemView, OnBaseMessageActionListener listener) {
            super(itemView, listener);
        }

        void bind(Message m) {
            bind(ProfileSelector.getProfile(m.getPersonType(), m.getPersonId()), m.getCreatedAt(), true, true, true);
            setText(text(m));
            setAttachments(m.getId(), m.getFiles(), this);
            if (m.getWebPage() != null) setWebPage(m.getId(), m.getWebPage());
            if (m.getButtons() != null) setLinkButtons(m.getButtons());
            MessageAction action = m.getAction();
            setActionButtons(m.getLog() != null ? m.getLog().getAction() : m.getId(), action == null ? null : action.getButtons());
        }
    }

    private static final class UserHolder extends AbsUserMessageHolder {
        private final OnBaseMessageActionListener listener;

        UserHolder(View itemView, OnBaseMessageActionListener listener) {
            super(itemView);
            this.listener = listener;
        }

        void bind(Message m) {
            setText(text(m));
            extras.removeAllViews();
            if (m.getFiles() != null) for (File f : m.getFiles()) {
                TextView t = new TextView(itemView.getContext());
                t.setText(f.getName());
                t.setOnClickListener(v -> {
                    if (listener != null) listener.onUrlClick(f.getUrl());
                });
                extras.addView(t);
            }
            status.setText(com.dordavel.channel.plugin.android.util.TimeUtils.get(m.getCreatedAt()));
            itemView.setOnLongClickListener(v -> {
                if (listener == null || m.isDeleted()) return false;
                listener.onMessageLongClick(m);
                return true;
            });
        }
    }

    private static final class SendingHolder extends AbsSendingMessageHolder {
        SendingHolder(View itemView, OnSendingMessageActionListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(SendItem item, boolean showProgress) {
            super.bind(item, showProgress);
            setText(item instanceof SendTextItem ? ((SendTextItem) item).getText()
                    : item instanceof SendFileItem ? ((SendFileItem) item).getName() : null);
        }
    }
}
