/*
 * Handles clicks on a trim-list row's card and its source-logo views, choosing its action by the
 * kind fixed at construction. For kind 0 it checks the item's length against the activity's
 * videoDuration. A clip that is too short gets a message dialog giving the required seconds. A
 * long enough clip's editorUrl is returned as the activity result, and the activity then finishes.
 * Every other kind passes the item's label to onItemSelected. Each path does nothing while the
 * adapter has no listener, and each path casts that listener to FreeVideoListener.
 */
package app.editor.freevideo;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;

import app.dialog.DialogHelper;
import app.listener2.FreeVideoListener;
import app.switchfns.SwitchAction;

public final class EditorClickListener implements View.OnClickListener {
    public final int kind;

    public final TrimItemAdapter adapter;

    public final TrimItem item;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TrimItemAdapter adapter = this.adapter;
                TrimItem item = this.item;
                TrimItemAdapter.ItemClickListener listener = adapter.listener;
                if (listener != null) {
                    FreeVideoListener freeVideoListener = (FreeVideoListener) listener;
                    float seconds = item.seconds;
                    VplateEditorFreeVideoActivity activity = freeVideoListener.activity;
                    // The int seconds widen for the comparison. The dialog shows the duration cut
                    // to an int, so a 9-second item against a duration of 10.5 fails and the
                    // dialog reads 10.
                    if (seconds < activity.videoDuration) {
                        DialogHelper.showSimpleMessage(activity,
                                String.format(activity.getLocalizedString(R.string.vplate_editor_video_trim_time_dialog_required_time),
                                Integer.valueOf((int) freeVideoListener.activity.videoDuration)),
                                freeVideoListener.activity.getLocalizedString(R.string.vplate_ok), SwitchAction.DISMISS_ACTION);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("EditorUrl", item.editorUrl);
                        // -1 is Activity.RESULT_OK, so the caller receives the chosen editorUrl
                        // under the "EditorUrl" key.
                        freeVideoListener.activity.setResult(-1, intent);
                        freeVideoListener.activity.finish();
                    }
                }
                return;
                // Kinds 1, 2, 3 and any other value all do the same thing. The adapter uses the
                // separate kinds only to tell its three logo views apart.
                case 1:
                TrimItemAdapter.ItemClickListener listener1 = this.adapter.listener;
                if (listener1 != null) {
                    ((FreeVideoListener) listener1).onItemSelected(this.item.label);
                }
                return;
                case 2:
                TrimItemAdapter.ItemClickListener listener2 = this.adapter.listener;
                if (listener2 != null) {
                    ((FreeVideoListener) listener2).onItemSelected(this.item.label);
                }
                return;
            default:
                TrimItemAdapter.ItemClickListener listener3 = this.adapter.listener;
                if (listener3 != null) {
                    ((FreeVideoListener) listener3).onItemSelected(this.item.label);
                }
        }
    }

    /**
     * The adapter passes 0 for the card and 1 to 3 for its logo views. The listener is read from
     * the adapter at click time, not at construction.
     */
    public EditorClickListener(TrimItemAdapter adapter, TrimItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }


}
