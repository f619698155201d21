/*
 * Bundles many unrelated one-method callbacks in a single class. Each interface method that
 * switches reads the immutable code q stored by the constructor. Callers use the preallocated
 * static instances, each built with a fixed code, so a given instance always takes the same branch
 * in apply, d, e and f. Methods that do not switch on q, such as c, a, b, g and j, behave the same
 * for every instance. No other state is held. j passes the instance itself on to s7.m_2.a together
 * with the URI and match map.
 */
package i7;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.JsonReader;

import c8.c0_2;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;
import com.solsaza.vplate.app.activity.VplateLoginResetPasswordActivity;
import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;
import com.dordavel.channel.plugin.android.activity.chat2.ChatActivity2;
import com.dordavel.channel.plugin.android.model.repo.LoungeChatsRepo;
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo;
import com.dordavel.channel.plugin.android.model.repo.PluginRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo;
import com.dordavel.channel.plugin.android.model.rest.I18n;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.util.TimeUtils;

import java.io.IOException;
import java.util.Map;
import java.util.Queue;
import java.util.logging.Logger;

import l9.e0_2;

import m7.a0_2;
import m7.s0_2;

/**
 * Shared implementation of several single-method callbacks; the value passed to the
 * constructor selects which behaviour a given instance has.
 */
public final class m_2 implements r_2.b_2, l9.o_2.a_2, l9.g_2, s7.n_2, q8.f_2.a_2, cd.a_2.a_3, y6.e_2, bq.a_2.b_2,
        ch.b_2.g_2, oj.c_2, yn.l_2 {
    /**
     * Codes 2, 3, 4 and 8 have no static instance here. A code without a matching case falls to
     * that switch's default. For example, instance t (code 5) gets z7.i_2 from d but the I18n
     * default from apply.
     */
    public static final m_2 r = new m_2(0);
    public static final m_2 s = new m_2(1);
    public static final m_2 t = new m_2(5);
    public static final m_2 u = new m_2(6);
    public static final m_2 v = new m_2(7);
    public static final m_2 w = new m_2(9);
    public static final m_2 x = new m_2(10);
    public static final m_2 y = new m_2(11);
    public static final m_2 z = new m_2(12);
    public static final m_2 A = new m_2(13);
    public static final m_2 B = new m_2(14);
    public static final m_2 C = new m_2(15);
    public static final m_2 D = new m_2(16);
    public static final m_2 E = new m_2(17);
    public static final m_2 F = new m_2(18);
    public static final m_2 G = new m_2(19);
    public static final m_2 H = new m_2(20);
    public static final m_2 I = new m_2(21);
    public static final m_2 J = new m_2(22);
    public static final m_2 K = new m_2(23);
    public static final m_2 L = new m_2(24);
    public static final m_2 M = new m_2(25);
    public static final m_2 N = new m_2(26);
    public static final m_2 O = new m_2(27);
    public static final m_2 P = new m_2(28);
    public static final m_2 Q = new m_2(29);
    /**
     * Behaviour selector, set once in the constructor; every switch in this class reads it and
     * none changes it.
     */
    public final int q;

    @Override
    public Object apply(Object object) {
        // Any code not listed, such as 12 or 29, reaches the default and is treated as an I18n, so
        // the argument type must match the code or the cast throws ClassCastException.
        switch (q) {
            case 0:
                {
                    Cursor cursor = (Cursor) object;
                    y6.b_2 encoding = r_2.v;
                    // Reads only the first column of the next row as a long. An empty cursor, or
                    // one already past its last row, yields null rather than throwing.
                    return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
                }
            case 11:
                {
                    ne.i_2 message = (ne.i_2) object;
                    try {
                        // Serializes the message into an array sized exactly by b(), then requires
                        // Z() on the output to return 0. Any other result means o() did not fill
                        // the buffer as b() promised, so it throws instead of returning a partly
                        // filled array.
                        int size = message.b();
                        byte[] data = new byte[size];
                        Logger logger = ze.i_2.b;
                        ze.i_2.b_2 output = new ze.i_2.b_2(data, 0, size);
                        message.o(output);
                        if (output.Z() != 0) {
                            throw new IllegalStateException("Did not write as much data as expected.");
                        }
                        return data;
                    } catch (IOException e) {
                        // An IOException from writing is rethrown unchecked, with a message built
                        // by p from the target description.
                        throw new RuntimeException(message.p("byte array"), e);
                    }
                }
            case 20:
                return ((PluginRepo) object).getUser();
            case 21:
                return ((Activity) object).getClass();
            case 22:
                // Returns the boxed size, so callers receive an Integer.
                return ((Queue) object).size();
            case 23:
                return TimeUtils.formatDatetime((Long) object);
            case 24:
                return ((Message) object).getMarketing();
            case 25:
                return ChatActivity2.k((Intent) object);
            case 26:
                return ((Message) object).getAction();
            case 27:
                return ((Message) object).getFiles();
            default:
                return ((I18n) object).get();
        }
    }

    @Override
    public void c(Object object) {
        ((s0_2.c_2) object).y(m7.o_2.b(new a0_2(1), 1003));
    }

    @Override
    public s7.i_2[] d() {
        // Code 4 has no static instance here, so the t7.a_2 branch runs only for an instance
        // created with 4 through the public constructor. Code 5 (t) yields z7.i_2, and all other
        // codes get the c0_2 configuration.
        switch (q) {
            case 4:
                return new s7.i_2[]{new t7.a_2()};
            case 5:
                return new s7.i_2[]{new z7.i_2(0)};
            default:
                return new s7.i_2[]{new c0_2(1, new e0_2(0L), new c8.g_2(0), 112800)};
        }
    }

    public m_2(int i) {
        q = i;
    }

    @Override
    public void a(Object object) {
        ((r7.i_2.a_2) object).c();
    }

    @Override
    public Object b(Object loungeRepo, Object userChatsRepo) {
        // Builds a new LoungeChatsRepo on every call from the two arguments in this order;
        // swapping them fails the casts.
        return new LoungeChatsRepo((LoungeRepo) loungeRepo, (UserChatsRepo) userChatsRepo);
    }

    @Override
    public Object e(JsonReader reader) {
        switch (q) {
            case 9:
                // Code 9 (instance w) reads with cd.a_2.b; every other code uses cd.a_2.a.
                return cd.a_2.b(reader);
            default:
                return cd.a_2.a(reader);
        }
    }

    @Override
    public void f(Dialog dialog) {
        // Only touches the owning screen's static state; the dialog itself is not used.
        switch (q) {
            case 13:
                {
                    int value = VplateDetailActivity.DEFAULT_VALUE;
                    return;
                }
            case 14:
                {
                    VplateProjectUpdateUserDataDataObject.Request value = VplateEditorActivity.DEFAULT_REQUEST;
                    return;
                }
            case 15:
                {
                    int value = VplateEditorColorChangeActivity.DEFAULT_VALUE;
                    return;
                }
            case 17:
                {
                    int value = VplateLoginResetPasswordActivity.REQUEST_PHONE_AUTH;
                    return;
                }
            case 18:
                {
                    int value = VplateSettingMyPageActivity.DEFAULT_NONE;
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void g(String message) {
        // Forwards the message unchanged to e.b_2.r for every instance.
        e.b_2.r(message);
    }

    @Override
    public s7.i_2[] j(Uri uri, Map matches) {
        // Passes this instance itself, so the result can depend on which code the instance
        // carries.
        return s7.m_2.a(this, uri, matches);
    }
}
