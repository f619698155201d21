/*
 * Click listener for one scene thumbnail that carries the adapter and the item's index. On a click
 * it moves the scene navigator behind the adapter's item listener to that index and then tells the
 * navigator's own listener.
 */
package app.dispatch;

import android.view.View;

import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;

import app.listener2.TypedCallbackAdapter;
import app.scene.SceneThumbnailAdapter;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object target;

    /**
     * This is the only constructor, so kind is always 1 and onClick always takes its default
     * branch; index is fixed when the listener is built.
     */
    public IndexedClickListener(SceneThumbnailAdapter target, int index) {
        kind = 1;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            default: {
                SceneThumbnailAdapter sceneAdapter = (SceneThumbnailAdapter) target;
                int position = index;
                SceneThumbnailAdapter.ItemListener listener = sceneAdapter.itemClickListener;
                // When the adapter has no item listener, the click is dropped and neither the
                // navigator nor its listener changes.
                if (listener != null) {
                    // The listener must be a TypedCallbackAdapter wrapping the navigator, or
                    // this cast throws.
                    VplateEditorSceneNavigatorView navigator = (VplateEditorSceneNavigatorView) ((TypedCallbackAdapter) listener).target;
                    navigator.selectedIndex = position;
                    // Picking a scene resets selectedSourceIndex to 0 before the update. Listeners
                    // are then told the new scene.
                    navigator.selectedSourceIndex = 0;
                    navigator.updateSelection();
                    VplateEditorSceneNavigatorView.SceneNavigatorListener sceneListener = navigator.listener;
                    if (sceneListener != null) {
                        // The index passed on is read back from the navigator after
                        // updateSelection, not taken from position.
                        sceneListener.onSceneSelected(navigator.selectedIndex);
                    }
                }
                return;
            }
        }
    }

}
