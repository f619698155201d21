/*
 * Dialog callback that tears down a preview: the binding's video player and a separate
 * MediaPlayer. Confirm and cancel run the same teardown, so closing the dialog either way frees
 * both players. The int constructor argument is not stored.
 */
package app.listener2;

import android.app.Dialog;
import android.media.MediaPlayer;

import app.databinding.VideoPlayerBaseBinding;
import app.dialog.DialogHelper;

public final class MediaPlayerDialogListener implements DialogHelper.ConfirmCallback, DialogHelper.DialogCancelCallback {
    public final VideoPlayerBaseBinding editor;
    public final MediaPlayer mediaPlayer;

    @Override
    public void onDialogCancelled(Dialog dialog) {
        VideoPlayerBaseBinding editor = this.editor;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // The ticker stops before the video player is released.
        editor.videoPlayer.stopTicker();
        editor.videoPlayer.release();
        // stop precedes release. After release, MediaPlayer.stop throws IllegalStateException, so
        // each instance must tear down only once.
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        VideoPlayerBaseBinding editor = this.editor;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        editor.videoPlayer.stopTicker();
        editor.videoPlayer.release();
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    public MediaPlayerDialogListener(VideoPlayerBaseBinding videoPlayerBaseBinding, MediaPlayer mediaPlayer, int n) {
        this.editor = videoPlayerBaseBinding;
        this.mediaPlayer = mediaPlayer;
    }
}
