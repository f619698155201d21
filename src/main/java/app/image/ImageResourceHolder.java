/*
 * Carries a decoded image as either a Bitmap resource or a GifDrawable resource, and its
 * constructor makes sure exactly one of them is set.
 */
package app.image;

import android.graphics.Bitmap;

import app.gif.GifDrawable;
import app.resource.ImageResource;

public class ImageResourceHolder {
    public final ImageResource<Bitmap> bitmapResource;
    public final ImageResource<GifDrawable> gifResource;

    public ImageResourceHolder(final ImageResource<Bitmap> bitmapResource, final ImageResource<GifDrawable> gifResource) {
        // Setting both, or setting neither, throws IllegalArgumentException. Because of this, a
        // reader can test one field for null to know that the other field is set.
        if (bitmapResource != null && gifResource != null) {
            throw new IllegalArgumentException("Can only contain either a bitmap resource or a gif resource, not both");
        }
        else if (bitmapResource == null && gifResource == null) {
            throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
        }
        else {
            this.bitmapResource = bitmapResource;
            this.gifResource = gifResource;
        }
    }
}
