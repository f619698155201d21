package app.dispatch;

import android.view.View;

import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;

import app.checklist.ChecklistAdapter;
import app.listener2.SceneSelectionCallback;
import app.scene.SceneListAdapter;
import app.togglelist.ToggleListAdapter;

/**
 * index is fixed when the listener is built, not looked up at click time. kind pairs with the
 * target type as set by the constructor.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object target;

    public IndexedClickListener(com.google.android.exoplayer2.ui.d_2.e_2 target, int index) {
        kind = 0;
        this.target = target;
        this.index = index;
    }

    public IndexedClickListener(SceneListAdapter target, int index) {
        kind = 1;
        this.target = target;
        this.index = index;
    }

    public IndexedClickListener(ChecklistAdapter target, int index) {
        kind = 2;
        this.target = target;
        this.index = index;
    }

    public IndexedClickListener(ToggleListAdapter target, int index) {
        kind = 3;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                com.google.android.exoplayer2.ui.d_2.e_2 adapter = (com.google.android.exoplayer2.ui.d_2.e_2)target;
                int position = index;
                // The value is divided by 100, so 150 becomes 1.5. It is passed only when position
                // differs from c; D0 is dismissed either way.
                if (position != adapter.c) {
                    com.google.android.exoplayer2.ui.d_2.b(adapter.this$0, adapter.b[position] / 100.0F);
                }
                adapter.this$0.D0.dismiss();
                return;
            }
            case 1: {
                SceneListAdapter sceneAdapter = (SceneListAdapter) target;
                int position = index;
                SceneListAdapter.OnSceneClickListener listener = sceneAdapter.listener;
                if (listener != null) {
                    // The listener must be a SceneSelectionCallback wrapping the navigator, or
                    // this cast throws.
                    VplateEditorSceneNavigatorView navigator = (VplateEditorSceneNavigatorView) ((SceneSelectionCallback) listener).target;
                    navigator.selectedScene = position;
                    // Picking a scene resets selectedItem to 0 before refresh. Listeners are then
                    // told the new scene.
                    navigator.selectedItem = 0;
                    navigator.refresh();
                    VplateEditorSceneNavigatorView.SceneChangeListener sceneListener = navigator.sceneListener;
                    if (sceneListener != null) {
                        sceneListener.onSceneChanged(navigator.selectedScene);
                    }
                }
                return;
            }
            case 2: {
                ChecklistAdapter checklist = (ChecklistAdapter)target;
                int i = index;
                // ^= true flips the flag. An index outside checkedStates throws.
                checklist.checkedStates[i] ^= true;
                checklist.notifyItemChanged(i);
                return;
            }
            default: {
                ToggleListAdapter toggleList = (ToggleListAdapter)target;
                int position = index;
                // This matches case 2, but for ToggleListAdapter.
                toggleList.checkedStates[position] ^= true;
                toggleList.notifyItemChanged(position);
                return;
            }
        }
    }

}
