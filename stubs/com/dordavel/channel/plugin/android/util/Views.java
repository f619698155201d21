// Stand-in for the bundled chat plugin: visibility helpers.
package com.dordavel.channel.plugin.android.util;

import android.view.View;

public class Views {
    public static void setVisibility(View view, boolean visible) {
        setVisibility(view, visible, View.GONE);
    }

    public static void setVisibility(View view, boolean visible, int hidden) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : hidden);
    }
}
