// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, not served): runs Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

public class LogMessage {
    private final long executionId;
    private final String text;

    public LogMessage(long executionId, String text) {
        this.executionId = executionId;
        this.text = text;
    }

    public String getText() { return text; }
}
