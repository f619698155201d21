// Stand-in for the bundled chat plugin's boot outcomes.
package com.dordavel.channel.plugin.android.open.enumerate;

public enum BootStatus {
    SUCCESS, NETWORK_TIMEOUT, NOT_INITIALIZED, NOT_AVAILABLE_VERSION, SERVICE_UNDER_CONSTRUCTION, REQUIRE_PAYMENT,
    ACCESS_DENIED, UNKNOWN_ERROR
}
