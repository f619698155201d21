/*
 * Queues outgoing chat items per content type and sends at most one item of each type at a time.
 * The in-flight item is kept in sendingItems, and failed items are parked in failedItems by
 * request id. sendMessage hands non-failed items to a SendTask for the type's queue.
 * sendNextQueued takes the next item, marks it as sending and starts the matching ChatAction call
 * with a SendResultCallback, which frees the slot and calls sendNextQueued again. File uploads
 * report progress through ChatEventHandler and can be cancelled through the stored subscription.
 */
package chat.send;

import com.dordavel.channel.plugin.android.action.ChatAction;
import com.dordavel.channel.plugin.android.activity.chat.listener.MessageSendListener;
import com.dordavel.channel.plugin.android.activity.chat.manager.ChatManagerInterface;
import com.dordavel.channel.plugin.android.activity.chat.model.DummyItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendActionItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendFileItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendTextItem;
import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;
import com.dordavel.channel.plugin.android.enumerate.SendingState;
import com.dordavel.channel.plugin.android.model.rest.ActionButton;
import rx.schedulers.Schedulers;

import filter.ContentTypeFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import mapper.SendItemMapper;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.operator.ObjFilter;
import com.annimon.stream.operator.ObjMap;

import queue.SendTask;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class QueuedChatManager implements ChatManagerInterface {
	/**
	 * Every use checks for null, because clearListener and release set it to null.
	 */
	public MessageSendListener listener;

	/**
	 * One LinkedList per ContentType, created in the constructor; after release clears the map,
	 * queues.get returns null and sendMessage drops items.
	 */
	public Map<ContentType, Queue<SendItem>> queues;
	/**
	 * A non-null entry blocks sendNextQueued for that type until SendResultCallback or
	 * cancelRecentSendingFile removes it.
	 */
	public Map<ContentType, SendItem> sendingItems;
	/**
	 * A later failure with the same request id replaces the earlier entry.
	 */
	public Map<String, SendItem> failedItems;

	/**
	 * PublishSubjects only reach observers already subscribed, so late subscribers miss earlier
	 * values; getCurrentFileUploadProgress exposes the latest progress instead.
	 */
	public PublishSubject<Integer> waitingCountSubject;
	public PublishSubject<Integer> uploadProgressSubject;
	public int uploadProgress;
	public String chatId;

	/**
	 * Once set, sendNextQueued starts nothing new.
	 */
	public boolean released;

	public Subscription fileSubscription;

	public QueuedChatManager(String chatId) {
		this.chatId = chatId;

		waitingCountSubject = PublishSubject.create();
		uploadProgressSubject = PublishSubject.create();
		uploadProgress = 0;
		released = false;
		queues = new HashMap<>();
		sendingItems = new HashMap<>();
		failedItems = new HashMap<>();
		for (ContentType type : ContentType.values()) {
			queues.put(type, new LinkedList<SendItem>());
		}
	}

	public void attachListener(MessageSendListener listener) {
		this.listener = listener;
	}

	public void clearListener() {
		listener = null;
	}

	public void release() {
		released = true;
		if (fileSubscription != null && !fileSubscription.isUnsubscribed()) {
			fileSubscription.unsubscribe();
		}
		fileSubscription = null;
		queues.clear();
		sendingItems.clear();
		failedItems.clear();
		listener = null;
	}

	public void sendMessage(SendItem item) {
		if (listener != null && item.shouldShowTempMessage()) {
			listener.onMessageItemUpsert(item);
		}

		// Items already in FAIL state bypass the queue and wait for resend or remove.
		if (item.getState() == SendingState.FAIL) {
			failedItems.put(item.getRequestId(), item);
		} else {
			ContentType type = item.getContentType();
			Optional
					.ofNullable(queues.get(type))
					.ifPresent(new SendTask(this, item, type));
		}
	}

	public void sendMessages(List<SendItem> items) {
		Iterator<? extends SendItem> stream = Stream.of(items).iterator();
		while (stream.hasNext()) {
			sendMessage(stream.next());
		}
	}

	public void remove(SendItem item) {
		if (listener != null) {
			listener.onMessageItemRemove(item);
		}
		failedItems.remove(item.getRequestId());
	}

	/**
	 * resend puts the item back in failedItems if its state is still FAIL after renew.
	 */
	public void resend(SendItem item) {
		if (listener != null) {
			listener.onMessageItemRemove(item);
		}
		failedItems.remove(item.getRequestId());

		item.renew();
		sendMessage(item);
	}

	/**
	 * Returns queued TEXT and ACTION items, then in-flight items of the types ContentTypeFilter
	 * passes, then all failed items; queues of other types, such as FILE, are skipped.
	 */
	public List<SendItem> getUnsentItems() {
		List<SendItem> ret = new ArrayList<>();

		for (ContentType type : ContentType.values()) {
			switch (type) {
				case TEXT:
				case ACTION:
					Queue<SendItem> messages = Optional.ofNullable(queues.get(type)).orElse(null);
					if (messages != null) {
						ret.addAll(messages);
					}
					break;
			}
		}
		// Items currently being sent, one per content type
		Stream<ContentType> types = Stream.of(ContentType.values());
		// Mode 0 makes ChatEventHandler.apply look up sendingItems per type, giving null where
		// nothing is sending.
		ObjMap<ContentType, Object> others = new ObjMap<>(
				new ObjFilter<>(types.iterator(), ContentTypeFilter.INSTANCE),
				new ChatEventHandler(this, 0));

		while (others.hasNext()) {
			SendItem other = (SendItem) others.next();
			if (other != null) {
				ret.add(other);
			}
		}

		ret.addAll(failedItems.values());

		return ret;
	}

	public Observable<Integer> getUploadProgressObservable() {
		return uploadProgressSubject.asObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<Integer> getWaitingCountObservable() {
		return waitingCountSubject.asObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public int getWaitingFileCount() {
		// Size of the file queue, or 0 when there is none
		Queue<SendItem> files = Optional.ofNullable(queues.get(ContentType.FILE)).orElse(null);
		return (files == null ? Optional.<Integer>empty() : Optional.ofNullable(files.size())).orElse(0);
	}

	public int getCurrentFileUploadProgress() {
		return uploadProgress;
	}

	/**
	 * Acts only when a file is in flight and its subscription is still active: it frees the slot,
	 * removes the item from the UI, resets progress to 0 and starts the next queued file.
	 */
	public void cancelRecentSendingFile() {
		ContentType type = ContentType.FILE;
		SendItem item = sendingItems.get(type);
		if (item != null) {
			if (fileSubscription != null && !fileSubscription.isUnsubscribed()) {
				fileSubscription.unsubscribe();
				fileSubscription = null;
				sendingItems.remove(type);
				if (listener != null) {
					listener.onMessageItemRemove(item);
				}

				uploadProgress = 0;
				uploadProgressSubject.onNext(0);
				sendNextQueued(type);
			}
		}
	}

	/**
	 * Does nothing after release or while the type already has an item sending. A missing queue
	 * yields null, and every branch returns without sending when the item is not of its expected
	 * class.
	 */
	public final void sendNextQueued(ContentType type) {
		if (released || sendingItems.get(type) != null) {
			return;
		}

		SendItem item = Optional
				.ofNullable(queues.get(type))
				.map(SendItemMapper.INSTANCE)
				.orElse(null);

		switch (type) {
			case TEXT:
				if (!(item instanceof SendTextItem)) {
					return;
				}
				sendingItems.put(ContentType.TEXT, item);

				SendTextItem textItem = (SendTextItem) item;
				ChatAction.sendTextMessage(chatId, textItem,
						new SendResultCallback(this, textItem, ContentType.TEXT));
				break;
			case FILE:
				if (!(item instanceof SendFileItem)) {
					// With no file item left, the item from DummyItem.createSendFileItem is
					// removed from the UI.
					if (item == null) {
						if (listener != null) {
							listener.onMessageItemRemove(DummyItem.createSendFileItem());
						}
					}
					return;
				}
				if (listener != null) {
					listener.onMessageItemUpsert(item);
				}
				sendingItems.put(ContentType.FILE, item);

				SendFileItem fileItem = (SendFileItem) item;
				// Mode 2 makes the handler's call method store and publish upload progress.
				fileSubscription = ChatAction.sendFileMessage(
						chatId, fileItem,
						new ChatEventHandler(this, 2),
						new SendResultCallback(this, fileItem, ContentType.FILE));
				break;
			case ACTION:
				if (!(item instanceof SendActionItem)) {
					return;
				}
				sendingItems.put(ContentType.ACTION, item);

				SendActionItem actionItem = (SendActionItem) item;

				final String actionType = actionItem.getActionType();
				final ActionButton button = actionItem.getActionButton();

				// Routing goes by action type, then button key: for example, userChat.solve with
				// key dislike becomes a dislike review, and unknown keys or types fall back to
				// selectForm.
				if (actionType != null && button != null) {
					switch (actionType) {
						case "userChat.close":
						case "userChat.solve":
							switch (button.getKey()) {
								case "like":
									ChatAction.reviewChat(chatId, "like", actionItem,
											new SendResultCallback(this, actionItem, ContentType.ACTION));
									break;
								case "dislike":
									ChatAction.reviewChat(chatId, "dislike", actionItem,
											new SendResultCallback(this, actionItem, ContentType.ACTION));
									break;
								case "close":
									ChatAction.closeChat(chatId, actionItem,
											new SendResultCallback(this, actionItem, ContentType.ACTION));
									break;
								default:
									ChatAction.selectForm(chatId, actionItem,
											new SendResultCallback(this, actionItem, ContentType.ACTION));
									break;
							}
							break;
						case "supportBot":
							ChatAction.selectSupportBotStep(chatId, actionItem,
									new SendResultCallback(this, actionItem, ContentType.ACTION));
							break;
						default:
							ChatAction.selectForm(chatId, actionItem,
									new SendResultCallback(this, actionItem, ContentType.ACTION));
							break;
					}
				} else {
					// No request and no callback happen in this case, so the slot is freed here
					// and the next action is tried directly.
					sendingItems.remove(ContentType.ACTION);
					sendNextQueued(ContentType.ACTION);
				}
				break;
		}
	}
}
