// Stand-in for the bundled chat plugin: the send queue of one chat.
package com.dordavel.channel.plugin.android.activity.chat.manager;

import com.dordavel.channel.plugin.android.activity.chat.listener.MessageSendListener;
import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;

import java.util.List;

import rx.Observable;

public interface ChatManagerInterface {
    void attachListener(MessageSendListener listener);

    void clearListener();

    void release();

    void sendMessage(SendItem item);

    void sendMessages(List<SendItem> items);

    void remove(SendItem item);

    void resend(SendItem item);

    List<SendItem> getUnsentItems();

    Observable<Integer> getUploadProgressObservable();

    Observable<Integer> getWaitingCountObservable();

    int getWaitingFileCount();

    int getCurrentFileUploadProgress();

    void cancelRecentSendingFile();
}
