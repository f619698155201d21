/*
 * Holds the free-image screen as the target for photo search results; it declares nothing beyond
 * its constructor.
 */
package app.listener2;

import app.api.FreeResourceSearch;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

public class FreeImageListener implements FreeResourceSearch.PixabayPhotoTarget {
    public final VplateEditorFreeImageActivity activity;

    public FreeImageListener(VplateEditorFreeImageActivity activity) {
        this.activity = activity;
    }
}
