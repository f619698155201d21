/*
 * Forwards a click to ControlsLayoutManager.handleClick together with the clicked view. The switch
 * has only a default branch, so every kind value behaves the same.
 */
package app.dispatch;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final ControlsLayoutManager owner;

    public DelegatingClickListener(ControlsLayoutManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                ControlsLayoutManager.handleClick(this.owner, v);
                break;
        }
    }
}
