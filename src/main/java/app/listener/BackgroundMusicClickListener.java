/*
 * Handles clicks on the fade-on and fade-off controls of the background music edit view, with one
 * class serving both through a mode number. Each click swaps which of the two views is visible and
 * records the choice in the activity's fadeOn flag. The flag is written only when the view has a
 * listener, which is cast to BackgroundMusicChangeListener to reach its activity.
 */
package app.listener;

import android.view.View;

import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeEditView;

import app.listener2.BackgroundMusicChangeListener;

public final class BackgroundMusicClickListener implements View.OnClickListener {
    public final int mode;
    public final VplateBackgroundMusicChangeEditView layout;

    public BackgroundMusicClickListener(VplateBackgroundMusicChangeEditView layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 hides the fade-on view, shows the fade-off view and clears fadeOn; any other mode
        // does the reverse and sets fadeOn to true.
        switch (this.mode) {
            case 0:
                VplateBackgroundMusicChangeEditView layout = this.layout;
                layout.fadeOnView.setVisibility(View.GONE);
                layout.fadeOffView.setVisibility(View.VISIBLE);
                VplateBackgroundMusicChangeEditView.EditViewListener editViewListener = layout.listener2;
                // With no listener set, the two views still swap but the activity's flag is left
                // unchanged.
                if (editViewListener != null) {
                    ((BackgroundMusicChangeListener) editViewListener).activity.fadeOn = false;
                    return;
                }
                return;
            default:
                VplateBackgroundMusicChangeEditView layout2 = this.layout;
                layout2.fadeOnView.setVisibility(View.VISIBLE);
                layout2.fadeOffView.setVisibility(View.GONE);
                VplateBackgroundMusicChangeEditView.EditViewListener editViewListener2 = layout2.listener2;
                if (editViewListener2 != null) {
                    ((BackgroundMusicChangeListener) editViewListener2).activity.fadeOn = true;
                    return;
                }
                return;
        }
    }
}
