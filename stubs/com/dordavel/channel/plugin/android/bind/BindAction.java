// Stand-in for the bundled chat plugin: keys of the requests a presenter runs.
package com.dordavel.channel.plugin.android.bind;

public enum BindAction {
    FETCH_MESSAGES, CREATE_CHAT
}
