// Stand-in for the older image-loading API's decoder, which app/image implements and calls: a source decoded at a size, and an id for cache keys.
package app.decoder;

import java.io.IOException;

import app.resource.ImageResource;

public interface ResourceDecoder<T, Z> {
    ImageResource<Z> decode(T source, int width, int height) throws IOException;

    String getId();
}
