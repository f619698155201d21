// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, not served): runs Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
