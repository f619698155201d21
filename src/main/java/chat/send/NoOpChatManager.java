/*
 * Implements the chat manager contract without doing anything. Send, remove, resend, listener and
 * release calls have no effect. The unsent list is always empty. Both observables emit a single 0
 * on the Android main thread, and the count and progress getters return 0, so callers get a
 * manager that never queues or sends.
 */
package chat.send;

import com.dordavel.channel.plugin.android.activity.chat.listener.MessageSendListener;
import com.dordavel.channel.plugin.android.activity.chat.manager.ChatManagerInterface;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;


import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NoOpChatManager implements ChatManagerInterface {
	@Override public void attachListener(MessageSendListener listener) {

	}

	@Override public void clearListener() {

	}

	@Override public void release() {

	}

	@Override public void sendMessage(SendItem item) {

	}

	@Override public void sendMessages(List<SendItem> items) {

	}

	@Override public void remove(SendItem sendMessage) {

	}

	@Override public void resend(SendItem sendMessage) {

	}

	@Override public List<SendItem> getUnsentItems() {
		// A new list per call, so a caller changing it affects nothing else.
		return new ArrayList<>();
	}

	@Override public Observable<Integer> getUploadProgressObservable() {
		return Observable.just(0).observeOn(AndroidSchedulers.mainThread());
	}

	@Override public Observable<Integer> getWaitingCountObservable() {
		return Observable.just(0).observeOn(AndroidSchedulers.mainThread());
	}

	@Override public int getWaitingFileCount() {
		return 0;
	}

	@Override public int getCurrentFileUploadProgress() {
		return 0;
	}

	@Override public void cancelRecentSendingFile() {

	}
}
