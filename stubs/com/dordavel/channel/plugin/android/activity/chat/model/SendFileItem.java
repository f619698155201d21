// Stand-in for the bundled chat plugin: a picked file on its way out.
package com.dordavel.channel.plugin.android.activity.chat.model;

import android.net.Uri;

import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;
import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;
import com.dordavel.channel.plugin.android.enumerate.SendingState;

public class SendFileItem extends SendItem {
    private final int index;
    private final Uri uri;
    private final String name;
    private final long size;

    public SendFileItem(String chatId, int index, Uri uri, String name, long size) {
        super(chatId);
        this.index = index;
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    public int getIndex() {
        return index;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.FILE;
    }

    @Override
    public MessageType getType() {
        return getState() == SendingState.FAIL ? MessageType.FAILED_FILE : MessageType.SENDING_FILE;
    }
}
