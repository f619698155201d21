package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;
import app.api.FreeResourceSearch;

/**
 * Holds the free-video activity and the searched keyword for the Pexels video search.
 */
public class PexelsVideoSearchHolder implements FreeResourceSearch.PexelsVideoSearchTarget {
    public final VplateEditorFreeVideoActivity activity;
    public final String query;

    public PexelsVideoSearchHolder(VplateEditorFreeVideoActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }
}
