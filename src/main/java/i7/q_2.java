/*
 * Implements many single-method callbacks in one class. The final int q, set at construction,
 * picks the branch run by d, apply, c and f. apply_2, e, h, g and updated act the same for every
 * instance, and j hands this instance to s7.m_2.a. Static fields hold one shared instance per
 * kind, so callers reuse a constant.
 */
package i7;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeFilterActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoTrimActivity;
import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.SendingActionMessageHolder;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.UserChatItem;
import com.dordavel.channel.plugin.android.activity.photo_album.PhotoAlbumActivity;
import com.dordavel.channel.plugin.android.model.entity.PersonEntity;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Manager;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.store.callback.StateCallback;
import com.dordavel.channel.plugin.android.store.state.EnumState;
import com.dordavel.channel.plugin.android.util.MessageUtils;

import app.editor.SourceEditorFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shared callback implementation; the value of q picks what each instance does.
 */
public final class q_2 implements r_2.b_2, s7.n_2, ic.h_2, oe.f_2.a_2, cd.a_2.a_3, bq.a_2.b_2, ch.b_2.g_2, oj.d_2,
		oj.c_2, StateCallback {

	/**
	 * Kinds 2, 4, 5 and 7 have no constant here; the public constructor can still build them.
	 */
	public static final q_2 r = new q_2(0);
	public static final q_2 s = new q_2(1);
	public static final q_2 t = new q_2(3);
	public static final q_2 u = new q_2(6);
	public static final q_2 v = new q_2(8);
	public static final q_2 w = new q_2(9);
	public static final q_2 x = new q_2(10);
	public static final q_2 y = new q_2(11);
	public static final q_2 z = new q_2(12);
	public static final q_2 A = new q_2(13);
	public static final q_2 B = new q_2(14);
	public static final q_2 C = new q_2(15);
	public static final q_2 D = new q_2(16);
	public static final q_2 E = new q_2(17);
	public static final q_2 F = new q_2(18);
	public static final q_2 G = new q_2(19);
	public static final q_2 H = new q_2(20);
	public static final q_2 I = new q_2(21);
	public static final q_2 J = new q_2(22);
	public static final q_2 K = new q_2(23);
	public static final q_2 L = new q_2(24);
	public static final q_2 M = new q_2(25);
	public static final q_2 N = new q_2(26);
	public static final q_2 O = new q_2(27);
	public static final q_2 P = new q_2(28);
	public static final q_2 Q = new q_2(29);
	/**
	 * Kind selector, fixed at construction; a value without a case runs the default branch of each
	 * switching method.
	 */
	public final int q;

	public q_2(int kind) {
		this.q = kind;
	}

	@Override
	public boolean apply_2(Object s) {
		switch (q) {
			default:
				return !(s instanceof c9.b_2);
		}
	}

	@Override
	public s7.i_2[] j(Uri uri, Map map) {
		return s7.m_2.a(this, uri, map);
	}

	@Override
	public s7.i_2[] d() {
		switch (q) {
			case 5:
				return new s7.i_2[]{new x7.f_2(0)};
			default:
				return new s7.i_2[]{new c8.a_2()};
		}
	}

	@Override
	public Object e(JsonReader reader) throws IOException {
		ld.a_2 adapters = cd.a_2.a;
		reader.beginObject();
		String filename = null;
		byte[] contents = null;
		while (reader.hasNext()) {
			switch (reader.nextName()) {
				case "filename":
					filename = reader.nextString();
					if (filename == null) {
						throw new NullPointerException("Null filename");
					}
					break;
				case "contents":
					contents = Base64.decode(reader.nextString(), 2);
					if (contents == null) {
						throw new NullPointerException("Null contents");
					}
					break;
				default:
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		// Every absent key is named in one exception; an object with only filename yields "
		// contents".
		String missing = "";
		if (filename == null) {
			missing += " filename";
		}
		if (contents == null) {
			missing += " contents";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException(util.StringUtil.concat("Missing required properties:", missing));
		}
		return new bd.f_2(filename, contents, null);
	}

	@Override
	public String h(Object arg) {
		Context context = (Context) arg;
		ApplicationInfo appInfo = context.getApplicationInfo();
		if (appInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return String.valueOf(appInfo.minSdkVersion);
		}
		return "";
	}

	@Override
	public Object apply(Object t) {
		switch (q) {
			case 0: {
				Throwable throwable = (Throwable) t;
				// read only so that the owning class is initialized
				y6.b_2 ignored = r_2.v;
				// Kind 0 never returns normally; it always throws and keeps the given throwable as
				// the cause.
				throw new j7.a_2("Timed out while trying to open db.", throwable);
			}
			case 1: {
				Cursor cursor = (Cursor) t;
				y6.b_2 ignored = r_2.v;
				List<byte[]> blobs = new ArrayList<>();
				// Kind 1 joins column 0 of every remaining row in row order. The sizes are summed
				// first so that one array of exact length can be filled: blobs of 3 and 5 bytes
				// give 8 bytes, and the second starts at offset 3. With no rows the result is an
				// empty array.
				int totalSize = 0;
				while (cursor.moveToNext()) {
					byte[] bytes = cursor.getBlob(0);
					blobs.add(bytes);
					totalSize += bytes.length;
				}
				byte[] allBytes = new byte[totalSize];
				int offset = 0;
				for (int i = 0; i < blobs.size(); i++) {
					byte[] bytes = blobs.get(i);
					System.arraycopy(bytes, 0, allBytes, offset, bytes.length);
					offset += bytes.length;
				}
				return allBytes;
			}
			case 19:
				return AbsHostMessageHolder.f((PersonEntity) t);
			case 20:
				return SendingActionMessageHolder.g((String) t);
			case 21:
				// Yields the activity's runtime class, so a subclass instance gives the subclass.
				return ((Activity) t).getClass();
			case 22:
				return UserChatItem.b((UserChat) t);
			case 24:
				return ((User) t).getUnsubscribed();
			case 25:
				return ((Manager) t).getId();
			case 27:
				return ((Context) t).getContentResolver();
			default:
				return MessageUtils.b((String) t);
		}
	}

	@Override
	public boolean c(Object file) {
		// Kind 18 (constant F) checks isImage, and kind 23 (constant K) defers to
		// PhotoAlbumActivity.i. Every other kind checks isPreviewable, and each kind expects a
		// File.
		switch (q) {
			case 18:
				return ((File) file).isImage();
			case 23:
				return PhotoAlbumActivity.i((File) file);
			default:
				return ((File) file).isPreviewable();
		}
	}

	@Override
	public void f(Dialog d) {
		// the static reads below only make sure the owning classes are initialized
		switch (q) {
			case 11:
				VplateProjectUpdateUserDataDataObject.Request projectUpdateRequest = VplateEditorActivity.updateRequest;
				break;
			case 12:
				int forPos = VplateEditorBackgroundMusicChangeFilterActivity.DEFAULT_VALUE;
				break;
			case 13:
				int position = VplateEditorEditVideoTrimActivity.DEFAULT_INDEX;
				break;
			case 14:
				break;
			case 15:
				int position2 = VplateMainHomeFilterActivity.REQUEST_CODE;
				break;
			case 16:
				boolean remove = SourceEditorFragment.delayKeyboardHide;
				break;
			default:
				break;
		}
	}

	@Override
	public void g(String s) {
		// Forwards the message to util.Logger.log for every kind.
		util.Logger.log(s);
	}

	@Override
	public boolean updated(Object state, Object nextState) {
		// Compares the current and next state through EnumState.a for every kind; both must be
		// Enum values or null.
		return EnumState.a((Enum) state, (Enum) nextState);
	}
}
