/*
 * Reports progress and the result of a file task to the video trim screen. Progress updates the
 * screen's progress dialog, and a finished file is stored and loaded into the trim view. An error
 * closes the dialog and shows a load-failure message.
 */
package app.listener2;

import app.api.ImageUploader;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoTrimActivity;

import java.io.File;

public class VideoTrimCallback implements ImageUploader.FileListener {
    public final VplateEditorEditVideoTrimActivity activity;

    public VideoTrimCallback(VplateEditorEditVideoTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long total, long all) {
        // Both long values are narrowed to int. For example, 3,000,000,000 becomes a negative
        // number.
        this.activity.progressDialog.setMax((int)all);
        this.activity.progressDialog.setProgress((int)total);
    }

    @Override
    public void onFile(File taskResponse) {
        this.activity.localFile = taskResponse;
        // localFile is assigned first, so it is already set when loadVideoTrimView runs.
        VplateEditorEditVideoTrimActivity.loadVideoTrimView(this.activity);
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onError(String message) {
        this.activity.progressDialog.dismiss();
        this.activity.showLoadVideoFailDialog();
    }
}
