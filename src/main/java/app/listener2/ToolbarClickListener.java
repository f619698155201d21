package app.listener2;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.api.file.dataobject.VplateBackgroundMusicUploaderDataObject;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeFilterActivity;

import app.api.BackgroundMusicUploadCallback;
import app.api.ImageUploader;
import app.music.BackgroundMusicPlayer;
import app.upload.UploadApi;

/**
 * Title buttons of the music screen: 0 goes back, 1 opens the genre/mood filter (request 6789),
 * 2 has the picked track cut to the video's length from the chosen start, with or without fades,
 * and previews the result (BackgroundMusicUploadCallback).
 */
public class ToolbarClickListener implements View.OnClickListener {
    public final VplateEditorBackgroundMusicChangeActivity activity;
    public final int kind;

    public ToolbarClickListener(VplateEditorBackgroundMusicChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                BackgroundMusicPlayer.getInstance().stop();
                Intent intent = new Intent(activity, VplateEditorBackgroundMusicChangeFilterActivity.class);
                intent.putExtra(Integer.toString(0), activity.genreFilter);
                intent.putExtra(Integer.toString(1), activity.moodFilter);
                activity.startActivityForResult(intent, 6789);
                return;
            }
            default: {
                if (activity.selectedTrack == null) return;
                BackgroundMusicPlayer.getInstance().stop();
                // Start and length go in seconds, as the track lengths come.
                VplateBackgroundMusicUploaderDataObject.Request request = new VplateBackgroundMusicUploaderDataObject.Request(
                        activity.selectedTrack.url, activity.fadeOn,
                        activity.binding.editView.startMs / 1000, activity.binding.editView.rangeMs / 1000);
                UploadApi.getInstance().uploadMusic(request).enqueue(new BackgroundMusicUploadCallback(ImageUploader.getInstance(),
                        new MusicChangeCallback(activity, activity.selectedTrack.id)));
            }
        }
    }
}
