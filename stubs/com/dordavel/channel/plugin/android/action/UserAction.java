// Stand-in for the bundled chat plugin: answers of the profile form in a chat.
package com.dordavel.channel.plugin.android.action;

import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.repo.MessageRepo;

import rx.functions.Action1;

public class UserAction {
    /** onError gets the server's message. */
    public static void updateZalnoDor(String userChatId, String messageId, String key, Object value,
                                      Action1<MessageRepo> onSuccess, Action1<String> onError) {
        Api.updateProfile(userChatId, messageId, key, value).call(onSuccess).onError(e -> onError.call(e.getMessage())).run();
    }
}
