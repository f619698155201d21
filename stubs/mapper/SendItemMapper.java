// Stand-in for a helper the chat plugin bundles: takes the next item off a send queue.
package mapper;

import com.annimon.stream.function.Function;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;

import java.util.Queue;

public final class SendItemMapper implements Function<Queue<SendItem>, SendItem> {
    public static final SendItemMapper INSTANCE = new SendItemMapper();

    @Override
    public SendItem apply(Queue<SendItem> queue) {
        return queue.poll();
    }
}
