/*
 * Photo search target for the free-image screen that keeps the activity it reports to and declares
 * no methods of its own.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

import app.api.FreeResourceSearch;

public class FreeImageFilterCallback implements FreeResourceSearch.PexelsPhotoTarget {

    public final VplateEditorFreeImageActivity activity;

    public FreeImageFilterCallback(VplateEditorFreeImageActivity activity) {

        this.activity = activity;
    }
}
