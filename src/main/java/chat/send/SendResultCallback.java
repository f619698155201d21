/*
 * Handles the REST result of one send started by QueuedChatManager.sendNextQueued for a single
 * item and content type. Both outcomes free that type's sending slot and then call sendNextQueued,
 * so the queue keeps moving. Success removes the temporary item and reports the server message.
 * Error marks the item failed, stores it in failedItems by request id and upserts it for display.
 */
package chat.send;

import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;
import com.dordavel.channel.plugin.android.model.repo.MessageRepo;
import com.dordavel.channel.plugin.android.network.RestSubscriber;
import com.dordavel.channel.plugin.android.network.RetrofitException;

public class SendResultCallback extends RestSubscriber<MessageRepo> {
	public final QueuedChatManager manager;
	public final SendItem item;
	public final ContentType type;

	public SendResultCallback(QueuedChatManager manager, SendItem item, ContentType type) {
		this.manager = manager;
		this.item = item;
		this.type = type;
	}

	@Override public void onSuccess(MessageRepo repo) {
		manager.sendingItems.remove(type);

		if (manager.listener != null) {
			manager.listener.onMessageItemRemove(item);
			manager.listener.onMessageSendSuccess(repo.getMessage());
		}

		manager.sendNextQueued(type);
	}

	@Override public void onError(RetrofitException t) {
		item.doFail();
		manager.sendingItems.remove(type);
		manager.failedItems.put(item.getRequestId(), item);

		if (manager.listener != null) {
			manager.listener.onMessageItemUpsert(item);
		}

		manager.sendNextQueued(type);
	}
}
