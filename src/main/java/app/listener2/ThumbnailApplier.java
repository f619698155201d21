package app.listener2;

import android.app.Dialog;
import android.media.MediaPlayer;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import app.databinding.VideoPlayerBaseBinding;
import app.dialog.DialogHelper;

/**
 * OK of the music preview: stops both players and, once the completion message is confirmed,
 * returns the processed music's url and the track id (BackgroundMusicDialogListener).
 */
public final class ThumbnailApplier implements DialogHelper.ConfirmCallback {
    public final Object activity;
    public final Object editor;
    public final Object mediaPlayer;
    public final Object listener;
    public final String filePath;

    @Override
    public void onConfirmed(Dialog dialog) {
        VplateEditorBackgroundMusicChangeActivity activity = (VplateEditorBackgroundMusicChangeActivity) this.activity;
        VideoPlayerBaseBinding editor = (VideoPlayerBaseBinding) this.editor;
        MediaPlayer mediaPlayer = (MediaPlayer) this.mediaPlayer;
        String filePath = this.filePath;
        String listener = (String) this.listener;
        // Both players are stopped and released before the completion message is shown.
        editor.videoPlayer.stopTicker();
        editor.videoPlayer.release();
        mediaPlayer.stop();
        mediaPlayer.release();
        // Confirming the message passes the music url and the track id on to
        // BackgroundMusicDialogListener.
        DialogHelper.showSimpleMessage(activity,
                activity.getLocalizedString(com.solsaza.vplate.R.string.vplate_editor_backgroundmusicchange_dialog_completed),
                activity.getLocalizedString(com.solsaza.vplate.R.string.vplate_ok),
                new BackgroundMusicDialogListener(activity, filePath, listener));
    }

    public ThumbnailApplier(VplateEditorBackgroundMusicChangeActivity vplateEditorBackgroundMusicChangeActivity, VideoPlayerBaseBinding videoPlayerBaseBinding, MediaPlayer mediaPlayer, String string, String string2) {
        this.activity = vplateEditorBackgroundMusicChangeActivity;
        this.editor = videoPlayerBaseBinding;
        this.mediaPlayer = mediaPlayer;
        this.filePath = string;
        this.listener = string2;
    }
}
