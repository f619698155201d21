// Stand-in for the bundled chat plugin: the chat screen: messages, a text field with send, and a file button (views tagged ch_*).
package com.dordavel.channel.plugin.android.activity.chat;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity2;
import com.dordavel.channel.plugin.android.activity.chat.contract.ChatContract;
import com.dordavel.channel.plugin.android.activity.chat.listener.OnBaseMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.listener.OnSendingMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.model.SendFileItem;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.activity.common.navigation.ChannelInfoNavigationView;
import com.dordavel.channel.plugin.android.activity.common.navigation.NavigationView;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.ButtonType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.rest.ActionButton;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.model.source.photopicker.PhotoItem;
import com.dordavel.channel.plugin.android.store.ChatStore;
import com.dordavel.channel.plugin.android.util.IntentUtils;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.view.button.ChatStartButton;
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog;
import com.dordavel.channel.plugin.android.view.handler.InfiniteScrollListener;
import com.dordavel.channel.plugin.android.view.load_wrapper.LoadWrapperLayout;

import java.util.Collections;

public class ChatActivity extends BaseActivity2 implements ChatContract.View, OnBaseMessageActionListener,
        OnSendingMessageActionListener {
    private static final int PICK_FILE = 31;
    /** Result that asks the chat list to open a fresh chat screen. */
    private static final int RESULT_NEW_CHAT = 22;

    private ChatContract.Presenter presenter;
    private ChatAdapter adapter;
    private RecyclerView recycler;
    private LoadWrapperLayout loader;
    private EditText input;
    private Button send;
    private Button attach;
    private ChatStartButton newChat;

    @Override
    public boolean onCreate() {
        Intent intent = getIntent();
        String contentId = intent.getStringExtra("chatContentId");
        String typeName = intent.getStringExtra("chatContentType");
        ChatContentType type = typeName != null ? ChatContentType.valueOf(typeName)
                : contentId != null ? ChatContentType.USER_CHAT : ChatContentType.NONE;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        NavigationView navigation = new NavigationView(this);
        navigation.addAction(R.drawable.ch_plugin_close_white, v -> Action.invoke(ActionType.EXIT));
        root.addView(navigation);
        root.addView(new ChannelInfoNavigationView(this));

        loader = new LoadWrapperLayout(this);
        recycler = new RecyclerView(this);
        recycler.setTag("ch_recyclerViewChat");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setStackFromEnd(true);
        recycler.setLayoutManager(layoutManager);
        adapter = new ChatAdapter(this);
        adapter.setOnMessageContentClickListener(this);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new InfiniteScrollListener() {
            @Override
            public void scrollAttachedToBottom() {
            }

            @Override
            public void scrollAttachedToTop() {
                presenter.fetchBackwardMessages();
            }
        });
        loader.addView(recycler, 0);
        root.addView(loader, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        newChat = new ChatStartButton(this);
        newChat.setTag("ch_buttonChatNewChat");
        newChat.setVisibility(View.GONE);
        newChat.setOnClickListener(v -> {
            setResult(RESULT_NEW_CHAT);
            finish();
        });
        root.addView(newChat);

        LinearLayout bar = new LinearLayout(this);
        attach = new Button(this);
        attach.setTag("ch_buttonChatAttach");
        attach.setText(ResUtils.getString("ch.chat.attach"));
        attach.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE));
        input = new EditText(this);
        input.setTag("ch_editChat");
        input.setHint(ResUtils.getString("ch.chat.placeholder"));
        send = new Button(this);
        send.setTag("ch_buttonChatSend");
        send.setText(ResUtils.getString("ch.chat.send"));
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            input.setText("");
            presenter.sendText(text);
        });
        bar.addView(attach);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(bar);
        setContentView(root);

        presenter = new ChatPresenter(this, adapter, adapter, type, contentId, intent.getStringExtra("chatPresetMessage"));
        bindPresenter(presenter);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_FILE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        String name = uri.getLastPathSegment();
        long size = -1;
        try (Cursor c = getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME), s = c.getColumnIndex(OpenableColumns.SIZE);
                if (n >= 0 && c.getString(n) != null) name = c.getString(n);
                if (s >= 0) size = c.getLong(s);
            }
        } catch (RuntimeException ignored) {
            // no provider answers for this uri: the name comes from the path
        }
        presenter.uploadFiles(Collections.singletonList(new PhotoItem(uri, name, size)));
    }

    private void setInputShown(boolean shown) {
        int v = shown ? View.VISIBLE : View.GONE;
        input.setVisibility(v);
        send.setVisibility(v);
        attach.setVisibility(v);
    }

    @Override
    public void onFetchStateChange(FetchState state) {
        loader.setLoadState(state);
    }

    @Override
    public void onWelcomeStateChange(ChatContentType contentType, boolean acceptInput) {
        setInputShown(contentType == ChatContentType.NONE);
        setInputDim(!acceptInput);
    }

    @Override
    public void setTextInput(String placeholder) {
        input.setHint(placeholder != null ? placeholder : ResUtils.getString("ch.chat.placeholder"));
    }

    /** A closed chat takes no more messages (unless reopened) and offers a new chat. */
    @Override
    public void onChatStateChange(UserChat userChat, Message message, boolean isChatClosed, boolean isManagerChanged,
                                  boolean isProfileUpdated) {
        if (userChat.isStateRemoved()) {
            finish();
            return;
        }
        boolean closed = userChat.isStateClosed() && !ChatStore.get().temporaryInputOpenedState.get();
        setInputShown(!closed);
        newChat.setVisibility(userChat.isStateClosed() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void scrollToBottom() {
        if (adapter.getItemCount() > 0) recycler.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public boolean isScrollable() {
        return recycler.canScrollVertically(-1) || recycler.canScrollVertically(1);
    }

    @Override
    public boolean isScrollOnBottom() {
        return !recycler.canScrollVertically(1);
    }

    @Override
    public void showNewMessageAlert(ProfileEntity profile) {
        Toast.makeText(this, String.format(ResUtils.getString("ch.chat.new_message"), profile.getName()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setInputDim(boolean dim) {
        input.setEnabled(!dim);
        send.setEnabled(!dim);
    }

    @Override
    public void onActionClick(String actionType, ActionButton button) {
        presenter.onActionClick(actionType, button);
    }

    @Override
    public void onUrlClick(String url) {
        IntentUtils.setUrl(this, url).startActivity();
    }

    @Override
    public void onMessageLongClick(Message message) {
        new ChannelDialog(this)
                .setDescription(ResUtils.getString("ch.chat.delete_message"))
                .addButton(ButtonType.CANCEL)
                .addButton(ButtonType.OK, v -> presenter.deleteMessage(message.getChatId(), message.getId()))
                .allowBackpress(true)
                .show();
    }

    @Override
    public void onResendButtonClick(SendItem item) {
        presenter.resend(item);
    }

    @Override
    public void onRemoveButtonClick(SendItem item) {
        if (item instanceof SendFileItem) presenter.cancelSendingFile((SendFileItem) item);
        else presenter.removeFailedItem(item);
    }
}
