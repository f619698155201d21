/*
 * Handles the server's reply to a background-music upload and turns a good reply into a preview.
 * On success it loads the returned music URL into a new MediaPlayer and prepares it
 * asynchronously. Once the player is prepared, it inflates a preview layout whose video player is
 * driven through a MediaPlayerControl over that player, and shows it in DialogHelper's shared
 * custom-view dialog. The player and binding are shared by the OK, cancel and back-cancel
 * listeners. Transport failures and non-2xx replies show a network error and dismiss open dialogs.
 */
package app.api;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.file.dataobject.VplateBackgroundMusicUploaderDataObject;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;

import app.databinding.VideoPlayerBaseBinding;
import app.dialog.DialogCancelListener;
import app.dialog.DialogHelper;
import app.listener2.MediaPlayerControl;
import app.listener2.MediaPlayerDialogListener;
import app.listener2.MusicChangeCallback;
import app.listener2.ThumbnailApplier;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class BackgroundMusicUploadCallback
        implements Callback<VplateBackgroundMusicUploaderDataObject.Response> {

    /**
     * Must be a MusicChangeCallback: every path casts it to reach the activity, and the success
     * path also reads its path.
     */
    public final ImageUploader.ImageLoadCallback holder;

    public BackgroundMusicUploadCallback(ImageUploader owner, ImageUploader.ImageLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(
            Call<VplateBackgroundMusicUploaderDataObject.Response> call, Throwable throwable) {
        throwable.getLocalizedMessage();
        ((MusicChangeCallback) holder).activity.showNetworkError();
        DialogHelper.dismissAll();
    }

    @Override
    public void onResponse(
            Call<VplateBackgroundMusicUploaderDataObject.Response> call,
            Response<VplateBackgroundMusicUploaderDataObject.Response> response) {
        // Only response.isSuccessful() is checked here; there is no isSuccess test, and data.musicUrl is used
        // as returned.
        if (response.isSuccessful()) {
            VplateBackgroundMusicUploaderDataObject.Response data = response.body();
            MusicChangeCallback callback = (MusicChangeCallback) holder;
            VplateEditorBackgroundMusicChangeActivity activity = callback.activity;
            // The local file path travels with the uploaded URL into ThumbnailApplier, which is
            // handed to the dialog as its OK listener.
            String fileName = callback.path;
            String musicUrl = data.musicUrl;
            // Prepare the uploaded music for preview. It is fetched over the network, so it is
            // prepared off the main thread and the preview opens once it is ready; a failed
            // prepare is shown as a network error.
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(musicUrl);
            } catch (IOException e) {
                e.printStackTrace();
                player.release();
                activity.showNetworkError();
                return;
            }
            // Covers errors during asynchronous preparation. Returning true marks the error as
            // handled, so MediaPlayer does not go on to call an OnCompletionListener.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    player.release();
                    activity.showNetworkError();
                    return true;
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // After this point, later playback errors are no longer treated as a failed
                    // load and do not release the player from here.
                    player.setOnErrorListener(null);
                    VideoPlayerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.vplate_dialog_backgroundmusic_preview, null, false);
                    // The video player gets the activity's videoUrl and a MediaPlayerControl built
                    // on the prepared music player.
                    binding.videoPlayer.prepare(activity.videoUrl, -1, -1, false, true, false, true,
                            new MediaPlayerControl(activity, player));
                    View contentView = binding.getRoot();
                    String okText = activity.getLocalizedString(R.string.vplate_editor_backgroundmusicchange_dialog_preview_btn_ok);
                    String cancelText = activity.getLocalizedString(R.string.vplate_editor_backgroundmusicchange_dialog_preview_btn_cancel);
                    // The same player and binding go to all three listeners. MediaPlayerDialogListener gets
                    // 0 for the cancel button and 1 for a dialog cancelled by other means.
                    ThumbnailApplier okListener = new ThumbnailApplier(activity, binding, player, musicUrl, fileName);
                    MediaPlayerDialogListener cancelListener = new MediaPlayerDialogListener(binding, player, 0);
                    MediaPlayerDialogListener dismissListener = new MediaPlayerDialogListener(binding, player, 1);
                    DialogHelper.customViewDialog.show(activity, -1, true, false, true, contentView, okText, cancelText,
                            okListener, cancelListener);
                    DialogHelper.DialogHolder customDialog = DialogHelper.customViewDialog;
                    Dialog dialog = customDialog.dialog;
                    // The shared holder's dialog may be null, so the cancel hook is attached only
                    // when a dialog exists; it routes that cancel to the listener built with 1.
                    if (dialog != null) {
                        dialog.setOnCancelListener(new DialogCancelListener(customDialog, dismissListener));
                    }
                    // On the success path, dismissAll runs only here, after preparation has
                    // finished, not while the music is still loading.
                    DialogHelper.dismissAll();
                }
            });
            // Both listeners are attached before this call, so neither a quick success nor a quick
            // failure is missed.
            player.prepareAsync();
        } else {
            ((MusicChangeCallback) holder).activity.showNetworkError();
            DialogHelper.dismissAll();
        }
    }
}
