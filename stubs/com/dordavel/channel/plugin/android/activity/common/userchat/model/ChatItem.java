// Stand-in for the bundled chat plugin: one row of the chat list.
package com.dordavel.channel.plugin.android.activity.common.userchat.model;

import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.File;

import java.util.List;

public interface ChatItem {
    int getAlert();

    List<File> getFiles();

    String getId();

    List<Button> getLinkButtons();

    String getPlainText();

    ProfileEntity getProfile();

    String getState();

    String getSubKey();

    ChatContentType getType();

    Long getUpdatedAt();

    boolean hasReview();

    boolean isClosed();

    boolean isDelete();

    boolean requestReview();
}
