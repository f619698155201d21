/*
 * Starts the editor's save flow. It shows the progress overlay with the saving text, restarts the
 * percent counter at zero, schedules the first progress tick, and then reloads the project with a
 * VplateEditorListener.
 */
package app.listener2;

import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorListener;
import com.solsaza.vplate.app.activity.VplateEditorActivity;

public class EditorSaveRunnable implements Runnable {

    public final VplateEditorActivity activity;

    public EditorSaveRunnable(VplateEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VplateEditorActivity activity = this.activity;
        activity.binding.progressBarLayout.setVisibility(View.VISIBLE);
        activity.binding.progressText.setText(activity.getLocalizedString(R.string.vplate_editor_saving));
        activity.binding.processingText.setText("");
        // The counter is reset before the ticker is posted, so the progress shown restarts from
        // zero.
        activity.progressPercent = 0;
        activity.progressHandler.postDelayed(activity.progressTicker, activity.progressIntervalMs);
        activity.loadProject(new VplateEditorListener(activity));
    }

}
