/*
 * One object serves three chat-screen callbacks: a new-message alert click, a bottom placeholder
 * height change and a single-argument action. Each is forwarded with the stored activity to a
 * different static ChatActivity method.
 */
package app.chat.listeners;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chat.listener.OnNewMessageAlertClickListener;
import com.dordavel.channel.plugin.android.view.scrollview.OnBottomPlaceholderHeightChangeListener;

import app.functions.Action3;

public final class ChatListenerAdapter implements OnNewMessageAlertClickListener, OnBottomPlaceholderHeightChangeListener, Action3 {
	public final ChatActivity activity;

	public ChatListenerAdapter(ChatActivity activity, int kind) {
		this.activity = activity;
	}

	@Override
	public void call(Object o) {
		// The argument is cast to Integer, so the caller must pass an Integer or a
		// ClassCastException follows.
		ChatActivity.p(this.activity, (Integer)o);
	}

	@Override
	public void onHeightChange(int height) {
		ChatActivity.k(this.activity, height);
	}

	@Override
	public void onNewMessageAlertClick() {
		ChatActivity.t(this.activity);
	}
}
