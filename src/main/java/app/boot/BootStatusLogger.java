/*
 * Receives boot results as a BootCallback and writes one error-level log line for each listed
 * BootStatus, tagged with the status name. The User argument is never read, and the class keeps no
 * state between calls.
 */
package app.boot;

import logging.Logger;

import com.dordavel.channel.plugin.android.open.callback.BootCallback;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.model.User;

public class BootStatusLogger implements BootCallback {

    /**
     * The argument is not kept, so every instance behaves the same whatever is passed.
     */
    public BootStatusLogger(BootLoggerInstance callback) {}

    @Override
    public void onComplete(BootStatus bootStatus, User user) {
        // Each message joins a fixed bracketed tag, the constant's name() in brackets and a short
        // text; for example, NETWORK_TIMEOUT logs a line ending in "[NETWORK_TIMEOUT] network time
        // out". A null bootStatus throws NullPointerException here.
        switch (bootStatus) {
            case NETWORK_TIMEOUT:
                Logger.e("[ChannelTalk][" + bootStatus.name() + "] network time out");
                break;

            case NOT_INITIALIZED:
                Logger.e("[ChannelTalk][" + bootStatus.name() + "] pluginKey was not initialized");
                break;

            case NOT_AVAILABLE_VERSION:
                Logger.e("[ChannelTalk][" + bootStatus.name() + "] current ChannelIO SDK version is not supported");
                break;

            case SERVICE_UNDER_CONSTRUCTION:
                Logger.e("[ChannelTalk][" + bootStatus.name() + "] server maintenance");
                break;

            case REQUIRE_PAYMENT:
                Logger.e("[ChannelTalk][" + bootStatus.name() + "] inaccessible service plan");
                break;

            case ACCESS_DENIED:
                Logger.e("[ChannelTalk][" + bootStatus.name() + "] accessed denied");
                break;

            case UNKNOWN_ERROR:
                Logger.e("[ChannelTalk][" + bootStatus.name() + "] unknown errors");
                break;

            // SUCCESS also goes through Logger.e, so it appears at the same level as the failure
            // cases.
            case SUCCESS:
                Logger.e("[ChannelTalk][" + bootStatus.name() + "] successfully boot");
                break;

            // Any constant not listed above falls here and logs nothing.
            default:
                break;
        }
    }
}
