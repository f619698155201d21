// Stand-in for the bundled chat plugin: server answer holding one message.
package com.dordavel.channel.plugin.android.model.repo;

import com.dordavel.channel.plugin.android.model.rest.Message;

public class MessageRepo {
    private Message message;

    public Message getMessage() {
        return message;
    }
}
