/*
 * Satisfies the scene navigator listener for the detail activity with callbacks that do nothing;
 * the activity passed in is not kept.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;

public class NoOpSceneNavigatorListener implements VplateEditorSceneNavigatorView.SceneNavigatorListener {

    public NoOpSceneNavigatorListener(VplateDetailActivity a) {}

    @Override
    public void onLoaded() {
    }

    @Override
    public void onSceneSelected(int position) {
    }
}
