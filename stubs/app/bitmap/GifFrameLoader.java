// Stand-in for the older image-loading API's bitmap resource that app/image serves a one-frame GIF as: the bitmap, given back to the pool when released.
package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.resource.ImageResource;

public class GifFrameLoader implements ImageResource<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public GifFrameLoader(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        bitmapPool.put(bitmap);
    }
}
