/*
 * Crop callback for the video crop screen that holds the activity, a path and a crop rectangle. On
 * failure it replaces the progress dialog with a notice made from the ffmpeg failure texts.
 * Confirming that notice runs CropDialogConfirmListener, which pauses the crop view and closes the
 * screen.
 */
package app.listener2;

import android.graphics.Rect;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;
import app.dialog.DialogHelper;
import app.video.ffmpeg.FFmpegConfig;

public class VideoCropResultListener implements FFmpegConfig.CropCallback {
    public final VplateEditorEditVideoCropActivity activity;
    public final String path;
    public final Rect cropRect;

    public VideoCropResultListener(VplateEditorEditVideoCropActivity vplateEditorEditVideoCropActivity, String string, Rect rect) {
        this.activity = vplateEditorEditVideoCropActivity;
        this.path = string;
        this.cropRect = rect;
    }

    public void onFailure(String string) {
        // The preparing dialog is dismissed first, so only the failure notice stays open.
        this.activity.prepareDialog.dismiss();
        VplateEditorEditVideoCropActivity activity = this.activity;
        DialogHelper.showSimpleNotice(activity, activity.getLocalizedString(R.string.vplate_ffmpeg_fail), activity.getLocalizedString(R.string.vplate_ffmpeg_fail_retry), activity.getLocalizedString(R.string.vplate_ok), new CropDialogConfirmListener(activity));
    }
}
