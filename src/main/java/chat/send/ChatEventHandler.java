package chat.send;

import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import rx.functions.Action1;

/**
 * One class serves several callbacks. The mode only affects a(Object); apply and call ignore it.
 */
public final class ChatEventHandler implements Function<Object, Object>, Consumer<Object>, Action1<Object> {
	public final int mode;
	public final QueuedChatManager manager;

	public ChatEventHandler(QueuedChatManager manager, int mode) {
		this.mode = mode;
		this.manager = manager;
	}

	/**
	 * Mode 1 sends the given item, any other mode publishes the waiting file count
	 */
	@Override public void accept(Object o) {
		switch (mode) {
			case 1:
				manager.sendMessage((SendItem) o);
				return;
			default:
				// Any mode other than 1 lands here. QueuedChatManager builds handlers with modes 0
				// and 2.
				manager.waitingCountSubject.onNext((Integer) o);
				return;
		}
	}

	/**
	 * Item currently being sent for the given content type
	 */
	@Override public Object apply(Object o) {
		return manager.sendingItems.get((ContentType) o);
	}

	/**
	 * File upload progress event
	 */
	@Override public void call(Object o) {
		// Progress is stored before it is published, so getCurrentFileUploadProgress matches the
		// last emitted value.
		int progress = manager.uploadProgress = (Integer) o;
		manager.uploadProgressSubject.onNext(progress);
	}
}
