/*
 * Click listener that passes each click, with its owner and the clicked view, to the static method
 * d_2.a; kind is stored, but the switch has only a default branch, so kind never changes where the
 * click goes.
 */
package app.dispatch;

public final class ControlClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.google.android.exoplayer2.ui.d_2 owner;

    public ControlClickListener(com.google.android.exoplayer2.ui.d_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch(kind) {
            default:
                com.google.android.exoplayer2.ui.d_2.a(owner, view);
                return;
        }
    }
}
