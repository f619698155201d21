/*
 * Connects the editor's scene navigator view to the activity. Loading marks a pending save and may
 * start the editor-ready step, and selecting a scene moves the source navigator to the same index.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;

public class SceneNavigatorListener implements VplateEditorSceneNavigatorView.SceneNavigatorListener {
    public final VplateEditorActivity activity;

    @Override
    public void onLoaded() {
        // pendingSave is set on every load, but onEditorReady runs only when isDirty is already
        // true.
        activity.pendingSave = true;
        if(activity.isDirty) {
            VplateEditorActivity.onEditorReady(activity);
        }
    }

    @Override
    public void onSceneSelected(int index) {
        activity.binding.sourceNavigatorView.setScene(index);
    }

    public SceneNavigatorListener(VplateEditorActivity activity) {
        this.activity = activity;
    }
}
