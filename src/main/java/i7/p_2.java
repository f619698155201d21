/*
 * Implements many single-method callbacks in one class. The final int q, fixed at construction,
 * picks the branch run by a, d, apply, c and f. apply_2, h, e, i, g and get ignore q. j passes
 * this instance on to s7.m_2.a. Static fields hold one shared instance per kind, so callers reuse
 * a constant such as v (kind 6) instead of building one.
 */
package i7;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.JsonReader;

import bd.b0_2;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;
import com.dordavel.channel.plugin.android.activity.chat.ChatAdapter;
import com.dordavel.channel.plugin.android.activity.chat.model.MessageItem;
import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;
import com.dordavel.channel.plugin.android.activity.photo_album.PhotoAlbumActivity;
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.network.UserAgentInterceptor;
import com.dordavel.channel.plugin.android.store.state.ExpirableEntityMapState;

import app.editor.SourceEditorFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import l9.h0_2;

import o8.e0_2;

/**
 * Shared callback implementation; the value of q picks what each instance does.
 */
public final class p_2 implements r_2.b_2, s7.n_2, e8.p_2.g_2, l9.g_2, u8.i_2.a_2, ic.h_2, oe.f_2.a_2, cd.a_2.a_3,
		bq.a_2.b_2, ch.b_2.g_2, oj.c_2, oj.d_2, oj.e_2, oj.b_2 {

	/**
	 * One shared instance per kind; kinds 1, 2 and 8 have no constant here but can still be built
	 * through the public constructor.
	 */
	public static final p_2 r = new p_2(0);
	public static final p_2 s = new p_2(3);
	public static final p_2 t = new p_2(4);
	public static final p_2 u = new p_2(5);
	public static final p_2 v = new p_2(6);
	public static final p_2 w = new p_2(7);
	public static final p_2 x = new p_2(9);
	public static final p_2 y = new p_2(10);
	public static final p_2 z = new p_2(11);
	public static final p_2 A = new p_2(12);
	public static final p_2 B = new p_2(13);
	public static final p_2 C = new p_2(14);
	public static final p_2 D = new p_2(15);
	public static final p_2 E = new p_2(16);
	public static final p_2 F = new p_2(17);
	public static final p_2 G = new p_2(18);
	public static final p_2 H = new p_2(19);
	public static final p_2 I = new p_2(20);
	public static final p_2 J = new p_2(21);
	public static final p_2 K = new p_2(22);
	public static final p_2 L = new p_2(23);
	public static final p_2 M = new p_2(24);
	public static final p_2 N = new p_2(25);
	public static final p_2 O = new p_2(26);
	public static final p_2 P = new p_2(27);
	public static final p_2 Q = new p_2(28);
	/**
	 * Kind selector, fixed at construction; a value not matched by a method's cases runs that
	 * method's default branch.
	 */
	public final int q;

	public p_2(int kind) {
		this.q = kind;
	}

	@Override
	public void a(Object t) {
		switch (q) {
			case 6:
				e0_2.c_2 lock = (e0_2.c_2) t;
				lock.b.release();
				break;
			default:
				ExpirableEntityMapState.b((un.q_2) t);
				break;
		}
	}

	@Override
	public boolean apply_2(Object s) {
		return s instanceof AbsoluteSizeSpan || s instanceof RelativeSizeSpan;
	}

	@Override
	public s7.i_2[] j(Uri uri, Map map) {
		return s7.m_2.a(this, uri, map);
	}

	@Override
	public s7.i_2[] d() {
		switch (q) {
			case 3:
				return new s7.i_2[]{new y7.d_2(0, -9223372036854775807L)};
			default:
				return new s7.i_2[]{new c8.c_2()};
		}
	}

	@Override
	public String h(Object arg) {
		Context context = (Context) arg;

		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
			return "tv";
		}

		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)) {
			return "watch";
		}

		// FEATURE_AUTOMOTIVE exists from API 23, so older devices skip this check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
				return "auto";
			}
		}

		// FEATURE_EMBEDDED exists from API 26, so below that the method falls through to the empty
		// string.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
				return "embedded";
			}
		}

		return "";
	}

	@Override
	public Object e(JsonReader reader) throws IOException {
		ld.a_2 adapters = cd.a_2.a;
		reader.beginObject();
		String name = null;
		Integer importance = null;
		b0_2 frames = null;
		while (reader.hasNext()) {
			switch (reader.nextName()) {
				case "name":
					name = reader.nextString();
					if (name == null) {
						throw new NullPointerException("Null name");
					}
					break;
				case "importance":
					importance = reader.nextInt();
					break;
				case "frames":
					frames = cd.a_2.c(reader, m_2.x);
					break;
				default:
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		// Collects every absent key, each with a leading space, so one exception reports all gaps;
		// an object holding only name gives " importance frames".
		String missing = "";
		if (name == null) {
			missing += " name";
		}
		if (importance == null) {
			missing += " importance";
		}
		if (frames == null) {
			missing += " frames";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException(util.StringUtil.concat("Missing required properties:", missing));
		}
		return new bd.q_2(name, importance, frames, null);
	}

	@Override
	public int i(Object s) {
		e8.k_2 decoderInfo = (e8.k_2) s;
		Pattern pattern = e8.p_2.a;
		String name = decoderInfo.a;
		if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
			return 1;
		}
		if (h0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
			return -1;
		}
		return 0;
	}

	@Override
	public Object apply(Object c) {
		switch (q) {
			case 0:
				Cursor cursor = (Cursor) c;
				// read only so that the owning class is initialized
				y6.b_2 ignored = r_2.v;
				// Gives the first column of the next row, boxed as a Long, or 0L when the cursor
				// has no further row.
				return cursor.moveToNext() ? cursor.getLong(0) : 0L;
			case 17:
				return ChatAdapter.b((MessageItem) c);
			case 20:
				return ((ProfileEntity) c).getName();
			case 21:
				return ((Message) c).getId();
			case 22:
				return ((Class) c).getSimpleName();
			case 23:
				return ((Message) c).getPlainText();
			case 24:
				return PhotoAlbumActivity.j((File) c);
			case 25:
				return c.toString();
			case 27:
				return DayOfWeekType.fromString((String) c);
			default:
				return UserAgentInterceptor.a((Context) c);
		}
	}

	@Override
	public boolean c(Object message) {
		// Kind 18 (constant G) tests a ContentType, and every other kind passes a Message to
		// MessagesRepo.a.
		switch (q) {
			case 18:
				return ((ContentType) message).isValid();
			default:
				return MessagesRepo.a((Message) message);
		}
	}

	@Override
	public void f(Dialog d) {
		// the static reads below only make sure the owning classes are initialized
		switch (q) {
			case 12:
				VplateProjectUpdateUserDataDataObject.Request projectUpdateRequest = VplateEditorActivity.updateRequest;
				break;
			case 13:
				int forPos = VplateEditorColorChangeActivity.DEFAULT_INDEX;
				break;
			case 14:
				break;
			case 15:
				break;
			default:
				boolean remove = SourceEditorFragment.delayKeyboardHide;
				break;
		}
	}

	@Override
	public void g(String s) {
		util.Logger.log(s);
	}

	@Override
	public Object get() {
		return new ArrayList();
	}
}
