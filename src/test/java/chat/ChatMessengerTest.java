// Support chat from the app's start: the splash boots it, Contact us opens the chat list; a chat is started,
// answered and deleted; a restart keeps the user's chat.
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chats.ChatsActivity;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ChatMessengerTest {

    private final AppDriver app = new AppDriver(null);

    /**
     * Counts the log lines tagged "Vplate" that contain "[SUCCESS]"; start() compares the count
     * before and after launch, so a boot logged earlier (as before newProcess) does not count
     * again.
     */
    private long boots() {
        return ShadowLog.getLogsForTag("Vplate").stream().filter(l -> l.msg.contains("[SUCCESS]")).count();
    }

    /** From the launcher intent to the main screen, once the splash has logged the chat's boot. */
    private VplateMainActivity start() throws Exception {
        long before = boots();
        // The launcher start leads through the splash to the main screen.
        app.launch();
        VplateMainActivity main = (VplateMainActivity) app.next();
        // Waits until this launch has logged a new boot.
        assertTrue(app.waitFor(() -> boots() > before));
        // Switches to the settings tab, so callers can reach its contact layouts through the
        // returned screen.
        app.click(R.id.navigation_setting);
        return main;
    }

    private void tap(View view) {
        // A tap fails the test if the view is not on screen, rather than clicking a hidden view;
        // each tap then settles.
        assertTrue(view.isShown());
        view.performClick();
        app.settle();
    }

    /** Starts a chat from the list and sends a text in it; answers the chat screen. */
    private ChatActivity newChat(ChatsActivity list, String text) throws Exception {
        // The start button's id comes from the chat library's own resources.
        tap(list.findViewById(com.dordavel.channel.plugin.android.R.id.ch_buttonChatsStartNewChat));
        ChatActivity chat = (ChatActivity) app.next();
        send(chat, text);
        return chat;
    }

    private void send(ChatActivity chat, String text) {
        // Views are found by tag through the window's decor view.
        View screen = chat.getWindow().getDecorView();
        ((EditText) screen.findViewWithTag("ch_editChat")).setText(text);
        tap(screen.findViewWithTag("ch_buttonChatSend"));
        RecyclerView messages = screen.findViewWithTag("ch_recyclerViewChat");
        // Waits until the sent text shows in the message list.
        assertTrue(app.waitFor(() -> AppDriver.texts(messages).contains(text)));
    }

    private List<String> serverChats() {
        // Chat ids the test server holds for the current chat user.
        return app.server.chat.chatIds(ChannelIO.getUser().getId());
    }

    /** The user's chats as the chat server lists them. */
    private String serverList() throws Exception {
        // A GET to "chat/user-chats" with the user's id in "x-user-id"; the raw body is returned.
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "chat/user-chats").openConnection();
        http.setRequestProperty("x-user-id", ChannelIO.getUser().getId());
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void contactUsStartsAChatThatIsAnsweredAndDeleted() throws Exception {
        tap(start().settings.binding.contactLayout);
        ChatsActivity list = (ChatsActivity) app.next();
        ChatActivity chat = newChat(list, "Hello, I have a question");
        send(chat, "How do I change the music?");
        // Two messages sent in one chat still make a single chat on the server.
        assertEquals(1, serverChats().size());

        // The server posts a manager's reply into that chat; the open chat screen must show it.
        app.server.chat.managerMessage(serverChats().get(0), "Open the music tab of the editor");
        RecyclerView messages = chat.getWindow().getDecorView().findViewWithTag("ch_recyclerViewChat");
        assertTrue(app.waitFor(() -> AppDriver.texts(messages).contains("Open the music tab of the editor")));
        chat.onBackPressed();
        // The driver is pointed back at the list by hand after back is pressed on the chat screen.
        app.current = list;
        RecyclerView chats = list.findViewById(com.dordavel.channel.plugin.android.R.id.ch_recyclerViewChats);
        // The list row shows the manager's reply as its latest text.
        assertTrue(app.waitFor(() -> AppDriver.texts(chats).contains("Open the music tab of the editor")));

        // A long press on the first row opens a dialog whose positive button deletes the chat.
        chats.getChildAt(0).performLongClick();
        app.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(app.waitFor(() -> chats.getAdapter().getItemCount() == 0));
        // Afterwards the server lists an empty "userChats" array.
        assertTrue(serverList().contains("\"userChats\":[]"));
    }

    @Test
    public void aRestartKeepsTheUsersChat() throws Exception {
        tap(start().settings.binding.contactLayout);
        newChat((ChatsActivity) app.next(), "Is my chat kept?");

        // A new process, then a second start, so the boot wait in start() counts this new boot.
        app.newProcess();
        tap(start().settings.binding.nameNeedLoginLayout);
        // The chat list is reached this time from the login screen's contact link.
        tap(((VplateLoginActivity) app.next()).binding.contactusText);
        ChatsActivity list = (ChatsActivity) app.next();
        RecyclerView chats = list.findViewById(com.dordavel.channel.plugin.android.R.id.ch_recyclerViewChats);
        assertTrue(app.waitFor(() -> AppDriver.texts(chats).contains("Is my chat kept?")));
        // The chat shown after the restart is the same single chat on the server.
        assertEquals(1, serverChats().size());
    }
}
