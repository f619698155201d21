/*
 * Presents an ImageResourceHolder as a single ImageResource, sending size and recycle calls to
 * whichever bitmap or GIF resource the holder carries.
 */
package app.image;

import app.resource.ImageResource;

public class CombinedImageResource implements ImageResource {
    public final ImageResourceHolder holder;

    public CombinedImageResource(final ImageResourceHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Returns the holder itself rather than the inner Bitmap or GifDrawable, so callers must
        // unwrap it.
        return this.holder;
    }

    @Override
    public int getSize() {
        // The holder's constructor ensures exactly one side is non-null, so a null bitmap side
        // means the GIF side is measured.
        return this.holder.bitmapResource != null ? this.holder.bitmapResource.getSize() : this.holder.gifResource.getSize();
    }

    @Override
    public void recycle() {
        if (this.holder.bitmapResource != null) {
            this.holder.bitmapResource.recycle();
        }

        if (this.holder.gifResource != null) {
            this.holder.gifResource.recycle();
        }

    }
}
