/*
 * Implements VideoFrameRetriever's thumbnail callback and keeps the crop activity as its only
 * state. No methods of its own are declared.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;
import app.util.VideoFrameRetriever;

public class VideoCropCallback implements VideoFrameRetriever.ThumbnailCallback {
    public final VplateEditorEditVideoCropActivity activity;

    public VideoCropCallback(VplateEditorEditVideoCropActivity vplateEditorEditVideoCropActivity) {
        this.activity = vplateEditorEditVideoCropActivity;
    }
}
