// Stand-in for the bundled chat plugin's boot callback.
package com.dordavel.channel.plugin.android.open.callback;

import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.model.User;

public interface BootCallback {
    void onComplete(BootStatus bootStatus, User user);
}
