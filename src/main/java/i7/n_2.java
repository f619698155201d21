/*
 * Groups many single-method callbacks whose behaviour is chosen by the final code q fixed at
 * construction, with static instances covering a set of codes. Beyond simple accessors it holds
 * the less obvious logic. e parses a JSON object into bd.n_2, requiring three fields and decoding
 * a Base64 uuid. h reports the installing package, i scores codec info by name prefix, and b tests
 * five int values against two fixed patterns. Methods without a switch, including e, b, h and i,
 * act the same for every code.
 */
package i7;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import bd.a0_2;

import com.google.firebase.FirebaseCommonRegistrar;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;
import com.dordavel.channel.plugin.android.activity.chat.view.attachment.AttachmentsLayout;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.MessageContentView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.BaseMessageHolder;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.UserChatItem;
import com.dordavel.channel.plugin.android.activity.photo_album.PhotoAlbumStorage;
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.ZalnoDorSchema;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.regex.Pattern;

import app.payment.PaymentPlanFragment;

/**
 * Shared implementation of several single-method callbacks; the value passed to the
 * constructor selects which behaviour a given instance has.
 */
public final class n_2 implements r_2.b_2, l9.o_2.b_2, l9.g_2, k8.g_2.a_2, s7.n_2, e8.p_2.g_2, oe.f_2.a_2, sd.a_2.a_3,
        cd.a_2.a_3, bb.h_2, ch.b_2.g_2, oj.c_2, oj.d_2, oj.b_2 {
    /**
     * Codes 4, 8, 20, 21, 23, 24, 25 and 27 have no static instance here. The branches of apply, a
     * and c that name some of those codes run only for instances built with them through the
     * constructor.
     */
    public static final n_2 r = new n_2(0);
    public static final n_2 s = new n_2(1);
    public static final n_2 t = new n_2(2);
    public static final n_2 u = new n_2(3);
    public static final n_2 v = new n_2(5);
    public static final n_2 w = new n_2(6);
    public static final n_2 x = new n_2(7);
    public static final n_2 y = new n_2(9);
    public static final n_2 z = new n_2(10);
    public static final n_2 A = new n_2(11);
    public static final n_2 B = new n_2(12);
    public static final n_2 C = new n_2(13);
    public static final n_2 D = new n_2(14);
    public static final n_2 E = new n_2(15);
    public static final n_2 F = new n_2(16);
    public static final n_2 G = new n_2(17);
    public static final n_2 H = new n_2(18);
    public static final n_2 I = new n_2(19);
    public static final n_2 J = new n_2(22);
    public static final n_2 K = new n_2(26);
    public static final n_2 L = new n_2(28);
    public static final n_2 M = new n_2(29);
    /**
     * Read by the switches in apply, a, c and f; assigned only once.
     */
    public final int q;

    @Override
    public Object apply(Object object) {
        // Code 0 never returns: it wraps the given Throwable in j7.a_2 and throws it. Codes
        // without a case, such as 1, cast the argument to DayOfWeekType and return its index.
        switch (q) {
            case 0:
                {
                    Throwable error = (Throwable) object;
                    y6.b_2 encoding = r_2.v;
                    throw new j7.a_2("Timed out while trying to acquire the lock.", error);
                }
            case 20:
                return ((Activity) object).getClass();
            case 21:
                return ((Queue) object).size();
            case 24:
                return ((Message) object).getWebPage();
            case 27:
                return ((ZalnoDorSchema) object).getNameI18n();
            case 28:
                return ((Message) object).getMarketing();
            default:
                return ((DayOfWeekType) object).getIndex();
        }
    }

    @Override
    public s7.i_2[] d() {
        // Same content for every code: a new one-element array holding c8.e_2(0) on each call.
        return new s7.i_2[]{new c8.e_2(0)};
    }

    @Override
    public Object e(JsonReader reader) throws IOException {
        ld.a_2 jsonAdapter = cd.a_2.a;
        // Expects the reader to be positioned at the start of an object. Unknown keys are skipped
        // with skipValue, so extra fields do not break parsing.
        reader.beginObject();

        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;

        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            switch (fieldName) {
                case "baseAddress":
                    baseAddress = reader.nextLong();
                    break;
                case "size":
                    size = reader.nextLong();
                    break;
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "uuid":
                    // The uuid arrives Base64 encoded without line wrapping and is turned into a
                    // String using the charset a0_2.a. Unlike the other three fields it is
                    // optional and may stay null.
                    byte[] decodedString = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    uuid = new String(decodedString, a0_2.a);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Gathers every missing required field into one message rather than failing on the first.
        // For example, with only baseAddress present, missing gains a part for size and then one
        // for name, and a single IllegalStateException reports both.
        String missing = "";
        if (baseAddress == null) {
            missing = " baseAddress";
        }
        if (size == null) {
            missing = e.v_2.a(missing, " size");
        }
        if (name == null) {
            missing = e.v_2.a(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(e.v_2.a("Missing required properties:", missing));
        }
        // The fifth constructor argument is always null from this parser.
        return new bd.n_2(baseAddress, size, name, uuid, null);
    }

    @Override
    public String h(Object object) {
        Context context = (Context) object;
        // The package manager returns null when no installer is recorded; that case gives an empty
        // string instead of passing null on.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public int i(Object codec) {
        e8.k_2 info = (e8.k_2) codec;
        Pattern value = e8.p_2.a;
        // Returns 1 for codec names starting with "OMX.google" and 0 otherwise; for example
        // "OMX.google.aac.decoder" scores 1.
        return info.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public bb.i_2 k(Object snapshot) {
        // Ignores the snapshot and always returns bb.l_2.e(null).
        return bb.l_2.e(null);
    }

    public n_2(int i) {
        q = i;
    }

    @Override
    public void a(Object object) {
        // Only code 4 calls b() on the argument, and no static instance has that code. Every other
        // code treats the argument as a MessageContentView.
        switch (q) {
            case 4:
                ((r7.i_2.a_2) object).b();
                return;
            default:
                BaseMessageHolder.b((MessageContentView) object);
                return;
        }
    }

    @Override
    public boolean b(int command, int stringLen, int stringInt1, int stringInt2, int stringInt3) {
        // In each of the two patterns the last value is waived when command is 2. For example,
        // stringLen 67, stringInt1 79 and stringInt2 77 pass with any stringInt3 when command is
        // 2, but need stringInt3 77 otherwise.
        k8.g_2.a_2 predicate = y7.d_2.u;
        // Accepts "COMM" and "MLLT" frames.
        return stringLen == 67 && stringInt1 == 79 && stringInt2 == 77 && (stringInt3 == 77 || command == 2)
                || stringLen == 77 && stringInt1 == 76 && stringInt2 == 76 && (stringInt3 == 84 || command == 2);
    }

    @Override
    public boolean c(Object object) {
        // Codes 22 and 25 get their own checks. Any other code, such as 26 (instance K), tests the
        // File with PhotoAlbumStorage.a.
        switch (q) {
            case 22:
                return AttachmentsLayout.a((File) object);
            case 25:
                return UserChatItem.a((String) object);
            default:
                return PhotoAlbumStorage.a((File) object);
        }
    }

    @Override
    public void f(Dialog dialog) {
        // Only touches the owning screen's static state; the dialog itself is not used.
        switch (q) {
            case 13:
                {
                    VplateProjectUpdateUserDataDataObject.Request value = VplateEditorActivity.DEFAULT_REQUEST;
                    return;
                }
            case 14:
                {
                    int value = VplateEditorColorChangeActivity.DEFAULT_VALUE;
                    return;
                }
            // Codes 15 to 18 return at once without reading any field.
            case 15:
            case 16:
            case 17:
            case 18:
                return;
            default:
                {
                    int value = PaymentPlanFragment.DEFAULT_TYPE;
                    return;
                }
        }
    }

    @Override
    public void g(Object listener, l9.k_2 flags) {
        // No action needed.
    }

    @Override
    public s7.i_2[] j(Uri uri, Map matches) {
        // Passes this instance itself, so the result can depend on its code.
        return s7.m_2.a(this, uri, matches);
    }

    @Override
    public void l(sd.b_2 provider) {
        sd.a_2.a_3<Object> handler = uc.s_2.c;
    }
}
