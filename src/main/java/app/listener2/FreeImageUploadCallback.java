/*
 * Ties the free-image editor to FreeResourceSearch as an UnsplashPhotoSearchTarget. It stores the
 * activity and a path, and declares no methods.
 */
package app.listener2;

import app.api.FreeResourceSearch;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

public class FreeImageUploadCallback implements FreeResourceSearch.UnsplashPhotoSearchTarget {
    public final VplateEditorFreeImageActivity activity;
    public final String path;

    public FreeImageUploadCallback(VplateEditorFreeImageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
