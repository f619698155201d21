// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, not served): runs Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

/** One progress line of ffmpeg: frame number and time position in milliseconds. */
public class Statistics {
    private final int videoFrameNumber;
    private final int time;

    public Statistics(int videoFrameNumber, int time) {
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public int getVideoFrameNumber() { return videoFrameNumber; }

    public int getTime() { return time; }
}
