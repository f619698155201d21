package app.listener2;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.view.media_thumbnail.FullScreenPopUpMediaThumbnailView;
import app.databinding.VideoPlayerBaseBinding;
import app.dialog.DialogHelper;

/**
 * Two roles share the Object fields. As a confirm callback they hold music-change types. In apply
 * they are cast to thumbnail-view types instead. The constructor shown fills them only for the
 * confirm role. Each role's casts succeed only if the fields hold that role's types, otherwise
 * they throw ClassCastException.
 */
public final class ThumbnailApplier implements DialogHelper.ConfirmCallback, oj.c_2 {
    public final Object activity;
    public final Object editor;
    public final Object mediaPlayer;
    public final Object listener;
    public final String filePath;

    @Override
    public void onConfirm(Dialog dialog) {
        VplateEditorBackgroundMusicChangeActivity activity = (VplateEditorBackgroundMusicChangeActivity) this.activity;
        VideoPlayerBaseBinding editor = (VideoPlayerBaseBinding) this.editor;
        MediaPlayer mediaPlayer = (MediaPlayer) this.mediaPlayer;
        String filePath = this.filePath;
        String listener = (String) this.listener;
        // Both players are stopped and released before the completion message is shown.
        editor.musicPlayerView.stop();
        editor.musicPlayerView.release();
        mediaPlayer.stop();
        mediaPlayer.release();
        // Confirming the message passes the file path and the second string on to
        // MusicChangeConfirmListener.
        DialogHelper.showMessage(activity,
                activity.getLocalizedString(com.solsaza.vplate.R.string.vplate_editor_backgroundmusicchange_dialog_completed),
                activity.getLocalizedString(com.solsaza.vplate.R.string.vplate_ok),
                new MusicChangeConfirmListener(activity, filePath, listener));
    }

    @Override
    public Object apply(Object object) {
        return FullScreenPopUpMediaThumbnailView.b((FullScreenPopUpMediaThumbnailView) this.activity, (Context) this.editor,
                this.filePath, (File) this.mediaPlayer, (View.OnClickListener) this.listener, (File) object);
    }

    public ThumbnailApplier(VplateEditorBackgroundMusicChangeActivity vplateEditorBackgroundMusicChangeActivity, VideoPlayerBaseBinding videoPlayerBaseBinding, MediaPlayer mediaPlayer, String string, String string2) {
        this.activity = vplateEditorBackgroundMusicChangeActivity;
        this.editor = videoPlayerBaseBinding;
        this.mediaPlayer = mediaPlayer;
        this.filePath = string;
        this.listener = string2;
    }
}
