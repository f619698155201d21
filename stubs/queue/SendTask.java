// Stand-in for a helper the chat plugin bundles: puts an item in its content type's queue and starts that queue.
package queue;

import chat.send.QueuedChatManager;
import com.annimon.stream.function.Consumer;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;

import java.util.Queue;

public final class SendTask implements Consumer<Queue<SendItem>> {
    private final QueuedChatManager manager;
    private final SendItem item;
    private final ContentType type;

    public SendTask(QueuedChatManager manager, SendItem item, ContentType type) {
        this.manager = manager;
        this.item = item;
        this.type = type;
    }

    @Override
    public void accept(Queue<SendItem> queue) {
        queue.add(item);
        manager.sendNextQueued(type);
    }
}
