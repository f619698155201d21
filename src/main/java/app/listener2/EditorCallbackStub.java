/*
 * A BackgroundMusicPlayer.PlayerListener with no state. The constructor ignores its activity
 * argument and stores nothing.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import app.music.BackgroundMusicPlayer;

public class EditorCallbackStub implements BackgroundMusicPlayer.PlayerListener {
    public EditorCallbackStub(VplateEditorBackgroundMusicChangeActivity vplateEditorBackgroundMusicChangeActivity) {
    }
}
