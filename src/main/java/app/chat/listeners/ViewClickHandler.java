/*
 * Sends a view click to ChatActivity.m for kind 0 or to BasePopupView.e otherwise, keeping no
 * state besides kind.
 */
package app.chat.listeners;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.view.popup.BasePopupView;

public final class ViewClickHandler implements View.OnClickListener {
	/**
	 * Shared instances, one per kind, so a single listener can be reused across views.
	 */
	public static final ViewClickHandler chatClick = new ViewClickHandler(0);
	public static final ViewClickHandler popupClick = new ViewClickHandler(1);
	public final int kind;

	public ViewClickHandler(int kind) {
		this.kind = kind;
	}

	@Override
	public final void onClick(View v) {
		switch(this.kind) {
		case 0:
			ChatActivity.m(v);
			return;
		default:
			BasePopupView.e(v);
		}
	}
}
