/*
 * Holds one selectable clip: its source kind (0, 1 and 2 pick a logo in the adapter), its length
 * in seconds, and its editor URL, title and label. It also gets its own thumbnail path.
 */
package app.editor.freevideo;

import android.content.Context;

import app.media.storage.MediaFileStorage;

public class TrimItem {


    public int kind;
    public int seconds;
    public String editorUrl;
    public String title;
    public String label;
    public String path;
    public int status;

    public TrimItem(Context context, int kind, int unusedFirst, int unusedSecond, int seconds, String editorUrl, String title, String label) {
        this.kind = kind;
        this.seconds = seconds;
        this.editorUrl = editorUrl;
        this.title = title;
        this.label = label;
        // Each construction advances the storage's temp counter, so every item gets a distinct
        // file name. The status of 1 is passed to the loader.
        this.path = MediaFileStorage.getInstance().tempImagePath(context);
        this.status = 1;
    }

}
