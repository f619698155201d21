// Stand-in for the bundled chat plugin: who a chat or message shows as its face (channel, manager, bot).
package com.dordavel.channel.plugin.android.model.entity;

public interface ProfileEntity {
    String getId();

    String getName();

    String getAvatarUrl();
}
