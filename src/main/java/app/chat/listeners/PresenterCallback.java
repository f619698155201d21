/*
 * Adapts presenter callbacks of several shapes to static ChatPresenter methods. The one-argument
 * call picks its target by kind and casts the argument to that target's type. The four- and
 * five-argument callbacks ignore kind and always go to g and i.
 */
package app.chat.listeners;

import com.dordavel.channel.plugin.android.activity.chat.ChatPresenter;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.model.repo.MessageRepo;
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.SupportBotEntry;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.network.ApiCaller;

import java.util.List;

import app.functions.Action1;
import app.functions.Action3;
import app.functions.Action5;

public final class PresenterCallback implements Action1, Action3, Action5, ApiCaller.SuccessFunction {
	public final int kind;
	public final ChatPresenter presenter;

	public PresenterCallback(ChatPresenter presenter, int kind) {
		this.kind = kind;
		switch(kind) {
		default:
			this.presenter = presenter;
		}
	}

	@Override
	public void call(Object o) {
		// Kinds 0 and 2, and any value outside 1 and 3 to 9, land in the default branch, which
		// expects a Boolean. An argument of another type throws ClassCastException at the cast.
		switch(this.kind) {
		case 1:
			ChatPresenter.m(this.presenter, (SocketStatus)o);
			return;
		case 3:
			ChatPresenter.c(this.presenter, (Boolean)o);
			return;
		case 4:
			ChatPresenter.n(this.presenter, (Boolean)o);
			return;
		case 5:
			ChatPresenter.f(this.presenter, (List)o);
			return;
		case 6:
			ChatPresenter.b(this.presenter, (String)o);
			return;
		case 7:
			ChatPresenter.k(this.presenter, o);
			return;
		case 8:
			ChatPresenter.j(this.presenter, (MessagesRepo)o);
			return;
		case 9:
			ChatPresenter.h(this.presenter, (MessageRepo)o);
			return;
		default:
			ChatPresenter.e(this.presenter, (Boolean)o);
		}
	}

	@Override
	public void onSuccess(Object a0, Object a1, Object a2, Object a3) {
		// The untyped arguments must be, in order, a FetchState, a SupportBotEntry, a CharSequence
		// and a String.
		ChatPresenter.g(this.presenter, (FetchState)a0, (SupportBotEntry)a1, (CharSequence)a2, (String)a3);
	}

	@Override
	public void onUserChatUpdated(Object a0, Object a1, Object a2, Object a3, Object a4) {
		// The argument order must be a UserChat, then a Message, then three Booleans.
		ChatPresenter.i(this.presenter, (UserChat)a0, (Message)a1, (Boolean)a2, (Boolean)a3, (Boolean)a4);
	}
}
