/*
 * Lets callers that hold only a raw InputStream use a decoder that expects a StreamSource, by
 * wrapping the stream before delegating. The id is taken unchanged from the wrapped decoder.
 */
package app.image;

import app.decoder.ResourceDecoder;
import app.resource.ImageResource;
import app.source.StreamSource;

import java.io.IOException;
import java.io.InputStream;

public class StreamResourceDecoder implements ResourceDecoder {
    public final ResourceDecoder<StreamSource, ImageResourceHolder> decoder;

    public StreamResourceDecoder(final ResourceDecoder<StreamSource, ImageResourceHolder> decoder) {
        this.decoder = decoder;
    }

    @Override
    public ImageResource decode(
        final Object source, final int width, final int height) throws IOException {
        // The file descriptor is always null here, and a source that is not an InputStream throws
        // ClassCastException.
        return this.decoder.decode(new StreamSource((InputStream) source, null), width, height);
    }

    @Override
    public String getId() {
        return this.decoder.getId();
    }
}
