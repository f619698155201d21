// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, not served): runs Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile LogCallback logCallback;
    static volatile StatisticsCallback statisticsCallback;

    public static void enableLogCallback(LogCallback callback) { logCallback = callback; }

    public static void enableStatisticsCallback(StatisticsCallback callback) { statisticsCallback = callback; }
}
