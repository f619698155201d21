/*
 * Ties the free-image editor to FreeResourceSearch as a PexelsPhotoSearchTarget. It stores the
 * activity and a path, and declares no methods.
 */
package app.listener2;

import app.api.FreeResourceSearch;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

public class FreeImageSaveCallback implements FreeResourceSearch.PexelsPhotoSearchTarget {
    public final VplateEditorFreeImageActivity activity;
    /**
     * Stored as given at construction, and not read in this class.
     */
    public final String path;

    public FreeImageSaveCallback(VplateEditorFreeImageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

}
