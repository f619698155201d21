/*
 * Holds the background music change activity for the music picker and overrides no callback method
 * of its own.
 */
package app.listener2;

import app.music.MusicPicker;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;

public class MusicPickerListener implements MusicPicker.MusicPickerCallback {
    public final VplateEditorBackgroundMusicChangeActivity activity;
    public MusicPickerListener(VplateEditorBackgroundMusicChangeActivity activity) {
        this.activity = activity;
    }
}
