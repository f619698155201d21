// Stand-in for the bundled chat plugin: the form a message asks the user to answer.
package com.dordavel.channel.plugin.android.model.rest;

import java.util.List;

public class MessageAction {
    private String type;
    private List<ActionButton> buttons;

    public String getType() {
        return type;
    }

    public List<ActionButton> getButtons() {
        return buttons;
    }
}
