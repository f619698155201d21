// Stand-in for the older image-loading library's header parser (bundled under the chat plugin's package) that app/image peeks with: tells a GIF by its signature.
package com.dordavel.com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;
import java.io.InputStream;

public class ImageHeaderParser {
    public enum ImageType { GIF, UNKNOWN }

    private final InputStream stream;

    public ImageHeaderParser(InputStream stream) {
        this.stream = stream;
    }

    public ImageType getType() throws IOException {
        // "GIF" starts both GIF87a and GIF89a.
        boolean gif = stream.read() == 'G' && stream.read() == 'I' && stream.read() == 'F';
        return gif ? ImageType.GIF : ImageType.UNKNOWN;
    }
}
