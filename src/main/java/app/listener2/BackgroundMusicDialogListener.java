/*
 * Confirm handler for a background-music dialog. On confirm it hands the chosen track's URL and id
 * back to the screen that opened this one, then closes this screen.
 */
package app.listener2;

import android.app.Dialog;
import android.content.Intent;

import app.dialog.DialogHelper;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;

public class BackgroundMusicDialogListener implements DialogHelper.ConfirmCallback {
    public final VplateEditorBackgroundMusicChangeActivity activity;
    public final String musicUrl;
    public final String musicId;

    public BackgroundMusicDialogListener(VplateEditorBackgroundMusicChangeActivity activity, String url, String id) {
        this.activity = activity;
        this.musicUrl = url;
        this.musicId = id;
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        Intent intent = new Intent();
        intent.putExtra("EditorBackgroundMusicUrl", this.musicUrl);
        intent.putExtra("EditorBackgroundMusicId", this.musicId);
        // -1 is Activity.RESULT_OK, so the caller receives a success result. The caller has to
        // read both extras under the same keys used above.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
