/*
 * Turns on FFmpeg log and statistics callbacks in debug builds so each FFmpeg log line and each
 * progress update goes to the app logger; in other builds the constructor does nothing.
 * CropCallback is an empty marker type that CropTask casts to a concrete listener.
 */
package app.video.ffmpeg;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import logging.Logger;

import config.BuildFlags;

public class FFmpegConfig {
    public static FFmpegConfig instance;

    public FFmpegConfig() {
        // The callbacks are registered on the library's global Config, so they apply to every
        // FFmpeg run in the process, not only to work started through this object.
        if (BuildFlags.debug) {
            Config.enableLogCallback(new LogCallback() {
                @Override
                public void apply(final LogMessage logMessage) {
                    Logger.e(logMessage.getText());
                }
            });
            Config.enableStatisticsCallback(new StatisticsCallback() {
                @Override
                public void apply(Statistics newStatistics) {
                    // For example frame 120 at time 4000 logs "frame: 120, time: 4000".
                    final String message = String.format("frame: %d, time: %d", newStatistics.getVideoFrameNumber(), newStatistics.getTime());
                    Logger.e(message);
                }
            });
        }
    }

    public interface CropCallback {
    }
}
