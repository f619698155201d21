/*
 * Decodes a StreamSource into an ImageResourceHolder and wraps it in a CombinedImageResource,
 * choosing between GIF and bitmap decoding. decode borrows a scratch buffer from the shared
 * ByteArrayPool, passes it to decodeResource and gives it back afterwards. With a stream, the
 * header is read through a markable buffered stream. Animated GIFs stay GIFs, a one-frame GIF
 * becomes a bitmap of its first frame, and other data, or a GIF decode that returns null, goes to
 * the bitmap decoder. Without a stream, the source goes straight to the bitmap decoder.
 */
package app.image;

import android.graphics.Bitmap;

import app.bitmap.GifFrameLoader;
import app.decoder.ResourceDecoder;
import app.gif.GifDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.resource.ImageResource;
import app.source.StreamSource;
import app.util.ByteArrayPool;

import com.dordavel.com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.dordavel.com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamImageDecoder implements ResourceDecoder {
    public static final GifSentinel gifSentinel = new GifSentinel();
    public static final BitmapSentinel bitmapSentinel = new BitmapSentinel();
    public final BitmapPool bitmapPool;
    public final ResourceDecoder<StreamSource, Bitmap> bitmapDecoder;
    public final ResourceDecoder<InputStream, GifDrawable> gifDecoder;
    public String cachedId;

    public StreamImageDecoder(
            final ResourceDecoder<StreamSource, Bitmap> bitmapDecoder,
            final ResourceDecoder<InputStream, GifDrawable> gifDecoder,
            final BitmapPool bitmapPool) {
        this.bitmapDecoder = bitmapDecoder;
        this.gifDecoder = gifDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public ImageResource decode(
            final Object source, final int width, final int height) throws IOException {
        ImageResourceHolder holder = null;
        // The buffer is returned in the finally block, so it goes back to the pool even when
        // decoding throws.
        final byte[] tempBytes = ByteArrayPool.instance.getBytes();

        try {
            // source must be a StreamSource; any other type throws ClassCastException.
            holder = this.decodeResource((StreamSource) source, width, height, tempBytes);
        } finally {
            ByteArrayPool.instance.releaseBytes(tempBytes);
        }

        // When no decoder produced a result, this returns null rather than an empty resource.
        return holder != null ? new CombinedImageResource(holder) : null;
    }

    public final ImageResourceHolder decodeResource(final StreamSource source, final int width, final int height, final byte[] tempBytes) throws IOException {
        ImageResourceHolder holder = null;
        if (source.stream != null) {
            // Peek at the header to detect GIF data, then rewind for the actual decode.
            RecyclableBufferedInputStream markableStream = new RecyclableBufferedInputStream(source.stream, tempBytes);
            // Reading the header must stay within this 2048-byte limit, or the reset below cannot
            // rewind the stream.
            markableStream.mark(2048);
            ImageHeaderParser parser = new ImageHeaderParser(markableStream);
            ImageHeaderParser.ImageType type = parser.getType();
            // After the rewind, the GIF or bitmap decoder reads the stream from its first byte.
            markableStream.reset();
            if (type == ImageHeaderParser.ImageType.GIF) {
                ImageResource<GifDrawable> gifResource = this.gifDecoder.decode(markableStream, width, height);
                if (gifResource != null) {
                    GifDrawable drawable = gifResource.get();
                    // Only more than one frame keeps the animation; a GIF with frameCount 1 takes
                    // the else branch.
                    if (drawable.decoder.header.frameCount > 1) {
                        holder = new ImageResourceHolder(null, gifResource);
                    }
                    else {
                        // A single-frame GIF is served as a plain bitmap.
                        GifFrameLoader frameResource = new GifFrameLoader(drawable.state.firstFrame, this.bitmapPool);
                        holder = new ImageResourceHolder(frameResource, null);
                    }
                }
            }

            if (holder == null) {
                // The rewound markable stream is reused here together with the original file
                // descriptor. This covers non-GIF data and GIF data for which no holder was built.
                StreamSource streamSource = new StreamSource(markableStream, source.fileDescriptor);
                ImageResource<Bitmap> bitmapResource = this.bitmapDecoder.decode(streamSource, width, height);
                if (bitmapResource != null) {
                    holder = new ImageResourceHolder(bitmapResource, null);
                }
            }
        }
        else {
            ImageResource<Bitmap> bitmapResource = this.bitmapDecoder.decode(source, width, height);
            if (bitmapResource != null) {
                holder = new ImageResourceHolder(bitmapResource, null);
            }
        }

        return holder;
    }

    @Override
    public String getId() {
        // Built once, as the GIF decoder's id followed by the bitmap decoder's id; swapping the
        // order changes the id.
        if (this.cachedId == null) {
            this.cachedId = this.gifDecoder.getId() + this.bitmapDecoder.getId();
        }

        return this.cachedId;
    }

    public static class BitmapSentinel {
    }

    public static class GifSentinel {
    }
}
