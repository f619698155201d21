package app.scene;

import android.content.Context;

import app.media.storage.MediaFileStorage;

/**
 * One scene of the strip: its image, the file it is kept in, and its selected and filled state.
 */
public class SceneItem {
    public final int index;
    public final String imageUrl;
    public final String localPath;
    public final int loadOption = 1;
    public boolean selected;
    public boolean filled;

    public SceneItem(Context context, int index, String imageUrl, boolean selected, boolean filled) {
        this.index = index;
        this.imageUrl = imageUrl;
        this.localPath = MediaFileStorage.getInstance().tempImagePath(context);
        this.selected = selected;
        this.filled = filled;
    }
}
