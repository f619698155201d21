/*
 * Handles the video trim screen's buttons, chosen by type: 0 goes back, and any other value pauses
 * the trim view and opens the crop screen for the current clip.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoTrimActivity;

public final class EditVideoTrimClickListener implements View.OnClickListener {
    public final int type;

    public final VplateEditorEditVideoTrimActivity activity;

    public EditVideoTrimClickListener(VplateEditorEditVideoTrimActivity vplateEditorEditVideoTrimActivity, int i) {
        this.type = i;
        this.activity = vplateEditorEditVideoTrimActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.pauseTrimView();
                // The crop screen receives the editor width and height, the chosen trim start, the
                // duration, the local file path, and the scene and source indexes. The trim view
                // is paused before it starts.
                Intent intent = new Intent(this.activity, VplateEditorEditVideoCropActivity.class);
                intent.putExtra("EditorWidth", this.activity.width);
                intent.putExtra("EditorHeight", this.activity.height);
                intent.putExtra("EditorVideoTrimTime", this.activity.selectedStart);
                intent.putExtra("EditorVideoDuration", this.activity.durationMs);
                intent.putExtra("EditorUrl", this.activity.localFile.getPath());
                intent.putExtra("EditorSceneIndex", this.activity.sceneIndex);
                intent.putExtra("EditorSourceIndex", this.activity.sourceIndex);
                // The crop screen's result comes back to this activity under request code 999.
                this.activity.startActivityForResult(intent, 999);
                return;
        }
    }
}
