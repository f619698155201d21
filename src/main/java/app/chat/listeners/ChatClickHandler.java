/*
 * Routes a view click to ChatActivity.s when kind is 0 and to ChatActivity.q for any other kind,
 * passing the clicked view with the stored activity.
 */
package app.chat.listeners;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;

public final class ChatClickHandler implements View.OnClickListener {
	public final int kind;
	public final ChatActivity activity;

	public ChatClickHandler(ChatActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch(this.kind) {
		case 0:
			ChatActivity.s(this.activity, v);
			return;
		default:
			ChatActivity.q(this.activity, v);
		}
	}
}
