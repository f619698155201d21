// Stand-in for the bundled chat plugin: state of the live connection (here: the chat poller).
package com.dordavel.channel.plugin.android.enumerate;

public enum SocketStatus {
    NONE, READY
}
