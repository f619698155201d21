/*
 * Loads an image in one of two ways. Without a localPath it decodes straight from the source
 * stream. With one, it uses the file there as a cache, filling it first when needed, and decodes
 * from the file.
 */
package app.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an image; with a localPath the file there is the cached copy.
 */
public class ImageLoader extends ImageLoadRequest {

    @Override
    protected Bitmap fetch(String url, String localPath, int option, boolean cache) throws IOException {
        if (localPath == null) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = Math.max(1, option);
            try (InputStream in = open(url)) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        }
        File file = new File(localPath);
        // An empty file counts as missing, so an earlier failed copy that left zero bytes is
        // fetched again.
        if (cache || !file.exists() || file.length() == 0) {
            copy(open(url), file);
        }
        return decode(file, option);
    }
}
