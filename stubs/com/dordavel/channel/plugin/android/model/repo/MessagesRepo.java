// Stand-in for the bundled chat plugin: server answer holding a page of messages and the cursor of the next page.
package com.dordavel.channel.plugin.android.model.repo;

import com.dordavel.channel.plugin.android.model.rest.Message;

import java.util.ArrayList;
import java.util.List;

public class MessagesRepo {
    private List<Message> messages;
    private String next;

    public List<Message> getMessages() {
        return messages != null ? messages : new ArrayList<>();
    }

    public String getNext() {
        return next;
    }
}
