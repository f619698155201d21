// Stand-in for the bundled chat plugin: how a plugin screen closes.
package com.dordavel.channel.plugin.android.enumerate;

public enum Transition {
    NONE, SLIDE
}
