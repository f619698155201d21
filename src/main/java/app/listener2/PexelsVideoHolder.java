package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;
import app.api.FreeResourceSearch;

/**
 * Holds only a reference to the free-video activity for the Pexels video list.
 */
public class PexelsVideoHolder implements FreeResourceSearch.PexelsVideoTarget {
    public final VplateEditorFreeVideoActivity activity;

    public PexelsVideoHolder(VplateEditorFreeVideoActivity activity) {
        this.activity = activity;
    }
}
