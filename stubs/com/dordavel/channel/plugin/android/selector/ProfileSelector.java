// Stand-in for the bundled chat plugin: whose face a person type shows: hosts show as the channel.
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.store.ChannelStore;

public class ProfileSelector {
    public static ProfileEntity getProfile(String personType, String personId) {
        if (personType == null || "user".equals(personType)) return null;
        return ChannelStore.get().channelState.get();
    }
}
