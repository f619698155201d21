/*
 * Layout-change listener with two owners, chosen by the constructor used. Kind 0 recomputes the
 * position of the d_2 target's D0 when the view's size changes. Kind 1 recomputes whether
 * ControlsLayoutManager fits its content, and posts work back to the manager when the mode flips
 * or the width changes.
 */
package app.dispatch;

import android.view.ViewGroup;

import java.util.Objects;

public final class LayoutChangeListener implements android.view.View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(com.google.android.exoplayer2.ui.d_2 target) {
        kind = 0;
        this.target = target;
    }

    public LayoutChangeListener(ControlsLayoutManager target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(android.view.View view, int subject1, int bodyStart, int subject2, int bodyAfter, int lineOne, int lineTwo, int lineThree, int lineFour) {
        switch(kind) {
            case 0: {
                com.google.android.exoplayer2.ui.d_2 controller = (com.google.android.exoplayer2.ui.d_2) target;
                Objects.requireNonNull(controller);
                // By the interface's argument order, subject2 - subject1 and bodyAfter - bodyStart
                // are the new width and height, and lineThree - lineOne and lineFour - lineTwo are
                // the old ones; a move that keeps the same size is ignored.
                if (subject2 - subject1 != lineThree - lineOne || bodyAfter - bodyStart != lineFour - lineTwo) {
                    if (controller.D0.isShowing()) {
                        controller.s();
                        // Example: a 1000-wide controller, a 300-wide D0 and an F0 of 16 give an x
                        // offset of 684, and the y offset is minus D0's height minus 16.
                        int width = controller.getWidth() - controller.D0.getWidth() - controller.F0;
                        int height = -controller.D0.getHeight() - controller.F0;
                        controller.D0.update(view, width, height, -1, -1);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ControlsLayoutManager manager = (ControlsLayoutManager) this.target;
                int availableWidth = manager.controlView.getWidth() - manager.controlView.getPaddingLeft() - manager.controlView.getPaddingRight();
                int availableHeight = manager.controlView.getHeight() - manager.controlView.getPaddingBottom() - manager.controlView.getPaddingTop();
                int groupWidth = ControlsLayoutManager.measuredWidthOf(manager.controlsGroup);
                ViewGroup viewGroup = manager.controlsGroup;
                // A null controlsGroup counts as zero padding here and in the vertical sum below.
                int horizontalPadding = viewGroup != null ? viewGroup.getPaddingLeft() + manager.controlsGroup.getPaddingRight() : 0;
                int contentWidth = groupWidth - horizontalPadding;
                int groupHeight = ControlsLayoutManager.measuredHeightOf(manager.controlsGroup);
                ViewGroup verticalGroup = manager.controlsGroup;
                int verticalPadding = verticalGroup != null ? verticalGroup.getPaddingTop() + manager.controlsGroup.getPaddingBottom() : 0;
                int contentHeight = groupHeight - verticalPadding;
                int startWidth = ControlsLayoutManager.measuredWidthOf(manager.startView);
                int requiredWidth = Math.max(contentWidth, ControlsLayoutManager.measuredWidthOf(manager.endView) + startWidth);
                // Example: a 400x300 control view with no padding, a group measuring 300x100 with
                // 20 horizontal and 20 vertical padding in total, start and end views 150 and 200
                // wide, and a 50-high bar need 350 wide and 180 high, so the layout fits; a
                // required width of exactly 400 would already count as not fitting.
                int requiredHeight = ControlsLayoutManager.measuredHeightOf(manager.barView) * 2 + contentHeight;
                // Switch to the minimal layout when the content no longer fits
                boolean useMinimalMode = availableWidth <= requiredWidth || availableHeight <= requiredHeight;
                if (manager.minimalMode != useMinimalMode) {
                    manager.minimalMode = useMinimalMode;
                    // The runnable is posted only when the mode flips, so repeated layouts in the
                    // same mode queue nothing, and the work runs later from the view's message
                    // queue, not inside this callback.
                    view.post(new DispatchRunnable(manager, 5));
                }
                boolean widthChanged = subject2 - subject1 != lineThree - lineOne;
                if (!manager.minimalMode && widthChanged) {
                    // When the mode just flipped to full and the width changed, both runnables are
                    // posted, 5 first.
                    view.post(new DispatchRunnable(manager, 6));
                }
                return;
            }
        }
    }
}
