/*
 * An ImageLoadCallback that holds the music-change activity and a path string. It overrides no
 * methods of its own.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import app.api.ImageUploader;

public class MusicChangeCallback implements ImageUploader.ImageLoadCallback {
    public final VplateEditorBackgroundMusicChangeActivity activity;
    public final String path;

    public MusicChangeCallback(VplateEditorBackgroundMusicChangeActivity vplateEditorBackgroundMusicChangeActivity, String string) {
        this.activity = vplateEditorBackgroundMusicChangeActivity;
        this.path = string;
    }
}
