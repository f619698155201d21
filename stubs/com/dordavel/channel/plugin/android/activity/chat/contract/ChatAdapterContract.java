// Stand-in for the bundled chat plugin: the message list adapter's sides.
package com.dordavel.channel.plugin.android.activity.chat.contract;

import com.dordavel.channel.plugin.android.activity.chat.model.MessageItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.model.etc.Typing;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Session;

import java.util.Collection;
import java.util.List;

public interface ChatAdapterContract {
    interface View {
    }

    interface Model {
        void addMessageItem(MessageItem item);

        void removeMessageItem(MessageItem item);

        void addMessageItems(Collection<? extends MessageItem> items);

        void setInitMessage(MessageItem item);

        /** The server's first message takes the place of the local welcome; null just drops the welcome. */
        void replaceInitMessageItem(Message message);

        void addMessage(Message message);

        void setMessages(List<Message> messages, List<SendItem> unsent, Session session, String next);

        void addMessages(List<Message> messages, Session session, String next);

        void setTypings(List<Typing> typings);
    }
}
