// Support chat: boot against the stand-in chat server, open the messenger, start a chat, send, receive a reply.
package chat;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chats.ChatsActivity;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.store.UserChatStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatMessengerTest {
    static void waitFor(java.util.function.BooleanSupplier c) throws Exception {
        for (int i = 0; i < 200 && !c.getAsBoolean(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(c.getAsBoolean());
    }

    @Test
    /** Boot (wrong key, then the served one), chat list, new chat, a sent text on the server, a support reply shown by polling. */
    public void bootListSendAndReply() throws Exception {
        ApiServer s = ApiServer.start(0);
        System.setProperty("vplate.chat.url", s.baseUrl());
        AtomicReference<BootStatus> st = new AtomicReference<>();
        ChannelIO.boot(BootConfig.create("wrong"), (b, u) -> st.set(b));
        waitFor(() -> st.get() != null);
        assertEquals(BootStatus.ACCESS_DENIED, st.get());
        st.set(null);
        ChannelIO.boot(BootConfig.create("test-plugin-key"), (b, u) -> st.set(b));
        waitFor(() -> st.get() != null);
        assertEquals(BootStatus.SUCCESS, st.get());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelIO.showMessenger(host);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ChatsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ChatsActivity> lc = Robolectric.buildActivity(ChatsActivity.class, next).setup();
        ChatsActivity list = lc.get();
        list.findViewById(com.dordavel.channel.plugin.android.R.id.ch_buttonChatsStartNewChat).performClick();
        Intent chatIntent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        waitFor(() -> ((RecyclerView) chat.getWindow().getDecorView().findViewWithTag("ch_recyclerViewChat")).getAdapter().getItemCount() == 1);
        EditText input = chat.getWindow().getDecorView().findViewWithTag("ch_editChat");
        input.setText("hello there");
        ((Button) chat.getWindow().getDecorView().findViewWithTag("ch_buttonChatSend")).performClick();
        waitFor(() -> !UserChatStore.get().userChats.values().isEmpty());
        String chatId = UserChatStore.get().userChats.values().get(0).getId();
        waitFor(() -> UserChatStore.get().lastMessages.get(chatId) != null);
        assertEquals("hello there", UserChatStore.get().lastMessages.get(chatId).getPlainText());
        s.chat.managerMessage(chatId, "hi, how can I help?");
        RecyclerView rv = chat.getWindow().getDecorView().findViewWithTag("ch_recyclerViewChat");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        RecyclerView chats = list.findViewById(com.dordavel.channel.plugin.android.R.id.ch_recyclerViewChats);
        waitFor(() -> chats.getAdapter().getItemCount() == 1);
        s.stop();
        System.clearProperty("vplate.chat.url");
    }
}
