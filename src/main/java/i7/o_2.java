/*
 * Groups single-method callbacks behind the final code q, in the same pattern as the other classes
 * of this package. Static instances fix the code; apply, c and f switch on it, while the remaining
 * methods ignore it. Most branches are one-line accessors on chat model objects, and apply code 0
 * tests whether a cursor has any rows. release, call and g forward straight to static helpers.
 */
package i7;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.JsonReader;

import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditImageActivity;
import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;
import com.dordavel.channel.plugin.android.activity.chat2.ChatActivity2;
import com.dordavel.channel.plugin.android.global.LifecycleController;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.MessageAction;
import com.dordavel.channel.plugin.android.model.rest.Reaction;
import com.dordavel.channel.plugin.android.model.rest.TimeRange;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.network.ProgressRequestBody;
import com.dordavel.channel.plugin.android.selector.GlobalSelector;
import com.dordavel.channel.plugin.android.util.TimeUtils;

import java.util.Map;

/**
 * Shared implementation of several single-method callbacks; the value passed to the
 * constructor selects which behaviour a given instance has.
 */
public final class o_2 implements r_2.b_2, r7.k_2.b_2, s7.n_2, k8.g_2.a_2, cd.a_2.a_3, bq.a_2.b_2, ch.b_2.g_2, oj.c_2,
        oj.d_2, yn.b_2 {
    /**
     * Codes 1 and 6 have no static instance. Instance r (code 0) is the only one whose apply reads
     * a Cursor.
     */
    public static final o_2 r = new o_2(0);
    public static final o_2 s = new o_2(2);
    public static final o_2 t = new o_2(3);
    public static final o_2 u = new o_2(4);
    public static final o_2 v = new o_2(5);
    public static final o_2 w = new o_2(7);
    public static final o_2 x = new o_2(8);
    public static final o_2 y = new o_2(9);
    public static final o_2 z = new o_2(10);
    public static final o_2 A = new o_2(11);
    public static final o_2 B = new o_2(12);
    public static final o_2 C = new o_2(13);
    public static final o_2 D = new o_2(14);
    public static final o_2 E = new o_2(15);
    public static final o_2 F = new o_2(16);
    public static final o_2 G = new o_2(17);
    public static final o_2 H = new o_2(18);
    public static final o_2 I = new o_2(19);
    public static final o_2 J = new o_2(20);
    public static final o_2 K = new o_2(21);
    public static final o_2 L = new o_2(22);
    public static final o_2 M = new o_2(23);
    public static final o_2 N = new o_2(24);
    public static final o_2 O = new o_2(25);
    public static final o_2 P = new o_2(26);
    public static final o_2 Q = new o_2(27);
    public static final o_2 R = new o_2(28);
    public static final o_2 S = new o_2(29);
    /**
     * Fixed at construction; selects the branch in apply, c and f.
     */
    public final int q;

    @Override
    public Object apply(Object object) {
        // Codes without a case, such as 2 (s) or 29 (S), pass the argument to GlobalSelector.d as
        // an Activity.
        switch (q) {
            case 0:
                {
                    Cursor cursor = (Cursor) object;
                    y6.b_2 encoding = r_2.v;
                    // Checks only the row count without moving the cursor, so an empty result
                    // gives false and the position is left as it was.
                    return cursor.getCount() > 0;
                }
            case 17:
                return ((User) object).getPopUpChatId();
            case 18:
                // Returns the class name without its package, for example "ChatActivity2".
                return ((Class) object).getSimpleName();
            case 20:
                return ((Reaction) object).getCount();
            case 21:
                return ((Message) object).getId();
            case 22:
                return ChatActivity2.i((Intent) object);
            case 23:
                return ((MessageAction) object).getType();
            case 24:
                return ((Message) object).getState();
            case 25:
                return TimeUtils.formatDatetime((Long) object);
            case 28:
                return ProgressRequestBody.a((String) object);
            default:
                return GlobalSelector.d((Activity) object);
        }
    }

    @Override
    public s7.i_2[] d() {
        // Every instance returns a new one-element array holding u7.b_2(0).
        return new s7.i_2[]{new u7.b_2(0)};
    }

    public o_2(int i) {
        q = i;
    }

    @Override
    public boolean b(int command, int stringLen, int stringInt1, int stringInt2, int stringInt3) {
        k8.g_2.a_2 predicate = k8.g_2.b;
        // Rejects every input, whatever the five values are.
        return false;
    }

    @Override
    public boolean c(Object object) {
        // Only code 19 (instance I) treats the argument as a File and reports whether it is a
        // video; every other code expects a TimeRange.
        switch (q) {
            case 19:
                return ((File) object).isVideo();
            default:
                return ((TimeRange) object).isValid();
        }
    }

    @Override
    public void call(Object value) {
        // The value must be a Long; any other type fails the cast before LifecycleController.h
        // runs.
        LifecycleController.h((Long) value);
    }

    @Override
    public Object e(JsonReader reader) {
        // Ignores q: every instance reads with cd.a_2.b.
        return cd.a_2.b(reader);
    }

    @Override
    public void f(Dialog dialog) {
        // Only touches the owning screen's static state; the dialog itself is not used.
        switch (q) {
            // Only codes 9, 10, 11 and 15 read a field; every other code returns immediately.
            case 9:
                {
                    int value = VplateDetailActivity.DEFAULT_VALUE;
                    return;
                }
            case 10:
                {
                    int value = VplateEditorBackgroundMusicChangeActivity.DEFAULT_VALUE;
                    return;
                }
            case 11:
                {
                    int value = VplateEditorEditImageActivity.DEFAULT_VALUE;
                    return;
                }
            case 15:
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
        return s7.m_2.a(this, uri, matches);
    }

    @Override
    public void release() {
        // Ignores q and delegates to r7.l_2.a.
        r7.l_2.a();
    }
}
