// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, not served): runs Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hands each command to the ffmpeg program (system property "ffmpeg.path", default "ffmpeg") on
 * a worker thread: its stderr lines go to the log callback, its progress lines to the statistics
 * callback, its exit code to the execute callback.
 */
public class FFmpeg {
    private static final AtomicLong NEXT_ID = new AtomicLong(3000);
    private static final Pattern PROGRESS = Pattern.compile("frame=\\s*(\\d+).*?time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");

    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long id = NEXT_ID.getAndIncrement();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                callback.apply(id, execute(id, arguments));
            }
        }, "ffmpeg-" + id);
        worker.start();
        return id;
    }

    static int execute(long id, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("ffmpeg.path", "ffmpeg"));
        // Unlike mobile-ffmpeg, which runs the arguments as given, this adds -y, which overwrites
        // outputs, and -nostdin.
        command.add("-y");
        command.add("-nostdin");
        for (String a : arguments) command.add(a);
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder line = new StringBuilder();
            for (int c; (c = reader.read()) != -1; ) {
                // ffmpeg ends its progress lines with a carriage return
                if (c == '\n' || c == '\r') {
                    if (line.length() > 0) report(id, line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            if (line.length() > 0) report(id, line.toString());
            return process.waitFor();
        } catch (IOException e) {
            report(id, String.valueOf(e.getMessage()));
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        }
    }

    private static void report(long id, String text) {
        LogCallback log = Config.logCallback;
        if (log != null) log.apply(new LogMessage(id, text));
        StatisticsCallback stats = Config.statisticsCallback;
        Matcher m = PROGRESS.matcher(text);
        if (stats != null && m.find()) {
            // Statistics come from ffmpeg's printed progress lines, not from the library's native
            // reports: time=00:01:02.5 gives (1*60+2)*1000 = 62000, plus 500 from "5" padded to
            // "500", so 62500 ms.
            int ms = ((Integer.parseInt(m.group(2)) * 60 + Integer.parseInt(m.group(3))) * 60 + Integer.parseInt(m.group(4))) * 1000
                    + Integer.parseInt((m.group(5) + "00").substring(0, 3));
            stats.apply(new Statistics(Integer.parseInt(m.group(1)), ms));
        }
    }
}
