/*
 * Action that launches a camera app to take a still photo into a file chosen by the editor. It
 * returns without doing anything unless some installed app can handle the capture intent.
 * Otherwise it builds a timestamped file path in the media storage directory and records that path
 * on the fragment. It then passes a FileProvider content URI for that file as the capture output,
 * and the result comes back to the fragment with request code 7.
 */
package app.editor;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.action.ActionDispatcher;
import app.media.storage.MediaFileStorage;

import java.io.File;
import java.util.Objects;

public class CaptureImageCallback implements ActionDispatcher.Action {
    public final SourceEditorFragment fragment;

    public CaptureImageCallback(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        SourceEditorFragment fragment = this.fragment;
        boolean delayHide = SourceEditorFragment.delayKeyboardHide;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        if (intent.resolveActivity(fragment.activity.getPackageManager()) != null) {
            // The millisecond timestamp in the name keeps successive captures from overwriting
            // each other's files.
            File imageFile = new File(MediaFileStorage.getInstance().getStorageDirectory(fragment.activity) + File.separator +
                    String.format("%s_image_%d.jpg", "vplate_temp", System.currentTimeMillis()));
            // Kept on the fragment so the captured file can be found once the camera returns.
            fragment.tempPath = imageFile.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.requireContext(),
                    "com.solsaza.vplate.fileprovider", imageFile));
            fragment.startActivityForResult(intent, 7, null);
        }
    }
}
