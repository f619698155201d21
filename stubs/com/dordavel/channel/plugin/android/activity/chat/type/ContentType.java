// Stand-in for the bundled chat plugin: the kinds of send, each with its own queue.
package com.dordavel.channel.plugin.android.activity.chat.type;

public enum ContentType {
    TEXT, FILE, ACTION;

    /** Every kind has an in-flight slot worth listing. */
    public boolean isValid() {
        return true;
    }
}
