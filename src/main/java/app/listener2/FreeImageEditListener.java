/*
 * Ties the free-image editor to FreeResourceSearch as an UnsplashPhotoTarget. It holds only the
 * activity reference.
 */
package app.listener2;

import app.api.FreeResourceSearch;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

public class FreeImageEditListener implements FreeResourceSearch.UnsplashPhotoTarget {
    public final VplateEditorFreeImageActivity activity;

    public FreeImageEditListener(VplateEditorFreeImageActivity activity) {
        this.activity = activity;
    }

}
