// Stand-in for the bundled chat plugin: state of a load.
package com.dordavel.channel.plugin.android.enumerate;

public enum FetchState {
    LOADING, COMPLETE, FAILED
}
