// Stand-in for the bundled chat plugin: state of a message being sent.
package com.dordavel.channel.plugin.android.enumerate;

public enum SendingState {
    SENDING, FAIL
}
