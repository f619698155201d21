// Stand-in for the older image-loading library's buffered stream (bundled under the chat plugin's package) that app/image marks and rewinds: buffers into the array it is given.
package com.dordavel.com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, byte[] buffer) {
        super(in, 1);
        buf = buffer;
    }
}
