// Stand-in for the older image-loading API's image source that app/image decodes: a stream, or else a file descriptor.
package app.source;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class StreamSource {
    public final InputStream stream;
    public final ParcelFileDescriptor fileDescriptor;

    public StreamSource(InputStream stream, ParcelFileDescriptor fileDescriptor) {
        this.stream = stream;
        this.fileDescriptor = fileDescriptor;
    }
}
