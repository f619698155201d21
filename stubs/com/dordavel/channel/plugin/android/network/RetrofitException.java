// Stand-in for the bundled chat plugin: a failed chat server call (HTTP status and the server's code, or 0 when the server was not reached).
package com.dordavel.channel.plugin.android.network;

public class RetrofitException extends RuntimeException {
    private final int statusCode;
    private final String code;

    public RetrofitException(int statusCode, String code, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
        this.code = code;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getCode() {
        return code;
    }

    public boolean isNetworkError() {
        return statusCode == 0;
    }
}
