/*
 * Holds one selectable image: its source kind, the URL to load, its pixel size and caption, plus a
 * temporary local path and a status passed to the image loader on bind.
 */
package app.editor.items;

import android.content.Context;

import app.media.storage.MediaFileStorage;

public class EditorItem {

    /**
     * 0, 1 or 2 selects which source logo the adapter shows.
     */
    public int viewType;

    // editor
    public String editorUrl;
    public int width;
    public int height;
    public String caption;

    // local cache
    public String cachePath;
    public int status;

    public EditorItem(Context context,
                      int viewType,
                      int width,
                      int height,
                      String thumbUrl,
                      String editorUrl,
                      String caption) {
        this.viewType = viewType;
        this.width = width;
        this.height = height;
        this.editorUrl = editorUrl;
        this.caption = caption;

        // The temporary path is requested from MediaFileStorage at construction, and status starts
        // at 1.
        this.cachePath = MediaFileStorage.getInstance().tempImagePath(context);
        this.status = 1;
    }
}
