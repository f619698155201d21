/*
 * Bridges a bottom-sheet icon button tap to one of two static ChatActivity handlers, passing along
 * the activity and message captured at construction.
 */
package app.chat.listeners;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener;

public final class BottomSheetButtonListener implements OnIconButtonClickListener {
	public final int kind;
	public final ChatActivity activity;
	public final Message message;

	public BottomSheetButtonListener(ChatActivity activity, Message message, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final void onButtonClick() {
		// Kind 0 calls i; every other kind, negatives included, falls through to n, so there are
		// only two behaviours.
		switch(this.kind) {
		case 0:
			ChatActivity.i(this.activity, this.message);
			return;
		default:
			ChatActivity.n(this.activity, this.message);
		}
	}
}
