/*
 * Turns a dialog button press into a call on one of three static handlers chosen by kind. The
 * target and argument are stored as plain Objects and cast back when the click arrives.
 */
package app.chat.listeners;

import android.content.DialogInterface;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.view.dialog.CountryCodeDialog;

import java.util.List;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
	public final int kind;
	public final Object target;
	public final Object argument;

	public DialogClickHandler(ChatActivity target, SendItem argument, int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Always sets kind 2, which reaches the default branch and the country-code handler.
	 */
	public DialogClickHandler(CountryCodeDialog.OnCountryCodeSelectListener target, List argument) {
		this.kind = 2;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The casts depend on kind matching the constructor. The first constructor only fits kinds
		// 0 and 1, because any other value would send a ChatActivity into the listener cast.
		switch(this.kind) {
		case 0:
			ChatActivity.l((ChatActivity)this.target, (SendItem)this.argument, dialog, which);
			return;
		case 1:
			ChatActivity.o((ChatActivity)this.target, (SendItem)this.argument, dialog, which);
			return;
		default:
			CountryCodeDialog.a((CountryCodeDialog.OnCountryCodeSelectListener)this.target, (List)this.argument, dialog, which);
		}
	}
}
