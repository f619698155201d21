// Stand-in for the bundled chat plugin: starts chats from a support bot.
package com.dordavel.channel.plugin.android.action;

import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.network.RestSubscriber;
import com.dordavel.channel.plugin.android.store.GlobalStore;

public class SupportBotAction {
    public static void createSupportBotUserChat(String supportBotId, String screenName,
                                                RestSubscriber<UserChatRepo> subscriber) {
        Api.createSupportBotUserChat(supportBotId, screenName).run(subscriber);
    }

    public static void createMarketingSupportBotUserChat(String supportBotId) {
        String screen = GlobalStore.get().topActivity.get() == null ? ""
                : GlobalStore.get().topActivity.get().getClass().getSimpleName();
        Api.createSupportBotUserChat(supportBotId, screen).run();
    }
}
