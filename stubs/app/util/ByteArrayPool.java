// Stand-in for the older image-loading API's pool of decode buffers that app/image borrows: 64 KiB arrays, kept for reuse when given back.
package app.util;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ByteArrayPool {
    public static final ByteArrayPool instance = new ByteArrayPool();
    private static final int SIZE = 64 * 1024;
    private final Queue<byte[]> free = new ArrayDeque<>();

    public synchronized byte[] getBytes() {
        byte[] bytes = free.poll();
        return bytes != null ? bytes : new byte[SIZE];
    }

    public synchronized void releaseBytes(byte[] bytes) {
        if (bytes.length == SIZE && free.size() < 32) {
            free.offer(bytes);
        }
    }
}
