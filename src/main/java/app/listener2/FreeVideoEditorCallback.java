/*
 * Implements FreeResourceSearch's Pixabay video target and keeps the free-video editor activity as
 * its only state. No methods of its own are declared.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;
import app.api.FreeResourceSearch;

public class FreeVideoEditorCallback implements FreeResourceSearch.PixabayVideoTarget {
    public final VplateEditorFreeVideoActivity activity;

    public FreeVideoEditorCallback(VplateEditorFreeVideoActivity vplateEditorFreeVideoActivity) {
        this.activity = vplateEditorFreeVideoActivity;
    }
}
