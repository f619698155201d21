// Stand-in for the bundled chat plugin: dialog buttons.
package com.dordavel.channel.plugin.android.enumerate;

public enum ButtonType {
    CANCEL, OK
}
