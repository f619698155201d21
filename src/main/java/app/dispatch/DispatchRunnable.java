/*
 * Performs one deferred step of the player controls' UI on a ControlsLayoutManager, chosen by
 * kind. Kind 0 shows all bars, 1 to 3 start hide animators, and 4 sets the UX state to 2. Kind 5
 * applies minimal-mode layout, and any other kind splits control buttons between basicControls and
 * extraControls to fit the width. All state read or changed lives in the owner.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import com.solsaza.vplate.R;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ControlsLayoutManager owner;

    public DispatchRunnable(ControlsLayoutManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.owner.showAllBars();
                return;
            }
            case 1: {
                this.owner.hideAllBarsAnimator.start();
                return;
            }
            case 2: {
                this.owner.hideProgressBarAnimator.start();
                return;
            }
            case 3: {
                ControlsLayoutManager holder = this.owner;
                holder.hideMainBarAnimator.start();
                // The main bar starts hiding now, and the progress bar's hide is posted for 2000
                // ms later, so the two disappear in stages.
                holder.postDelayedRunnable(holder.hideProgressBarRunnable, 2000L);
                return;
            }
            case 4: {
                this.owner.setUxState(2);
                return;
            }
            case 5: {
                ControlsLayoutManager holder = this.owner;
                int exo_styled_progress_margin_bottom;
                if (holder.bottomBar != null) {
                    // INVISIBLE rather than GONE keeps the bottom bar's space in the layout
                    // outside minimal mode.
                    holder.bottomBar.setVisibility(holder.minimalMode ? View.VISIBLE : View.INVISIBLE);
                }
                if (holder.timeBar != null) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.timeBar.getLayoutParams();
                    exo_styled_progress_margin_bottom = holder.controlView.getResources()
                            .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    // Minimal mode drops the time bar's bottom margin to 0; otherwise the
                    // exo_styled_progress_margin_bottom dimension is used.
                    lp.bottomMargin = holder.minimalMode ? 0 : exo_styled_progress_margin_bottom;
                    holder.timeBar.setLayoutParams(lp);
                    View view = holder.timeBar;
                    // Only a b_2 time bar is adjusted: minimal mode calls d(true) and uxState 1
                    // calls d(false). uxState 3 leaves it untouched; any other state cancels a
                    // running U animator, clears W, sets V to 1.0 and redraws.
                    if (view instanceof com.google.android.exoplayer2.ui.b_2) {
                        com.google.android.exoplayer2.ui.b_2 timeBar = (com.google.android.exoplayer2.ui.b_2) view;
                        if (holder.minimalMode) {
                            timeBar.d(true);
                        } else if (holder.uxState == 1) {
                            timeBar.d(false);
                        } else {
                            if (holder.uxState != 3) {
                                if (timeBar.U.isStarted()) timeBar.U.cancel();
                                timeBar.W = false;
                                timeBar.V = 1.0f;
                                timeBar.invalidate(timeBar.q);
                            }
                        }
                    }
                }
                for (View child : holder.shownButtons) {
                    // In minimal mode, buttons for which shouldHideInMinimalMode is true become
                    // invisible; every other button becomes visible.
                    child.setVisibility(holder.minimalMode && holder.shouldHideInMinimalMode(child) ? View.INVISIBLE : View.VISIBLE);
                }
                return;
            }
            default: {
                ControlsLayoutManager holder = this.owner;
                // Both containers are needed to move views between them, so nothing is done if
                // either is missing.
                if (holder.basicControls == null || holder.extraControls == null) {
                    return;
                }
                // Width left for controls, e.g. 1080 wide with 24 padding per side gives 1032.
                int availableWidth = holder.controlView.getWidth() - holder.controlView.getPaddingLeft() - holder.controlView.getPaddingRight();
                // Move all views except the last one from extraControls back to basicControls
                while (holder.extraControls.getChildCount() > 1) {
                    // Taking the second-to-last child each time and inserting it at index 0 keeps
                    // the order: extra [a,b,c,last] returns a,b,c to the front of basic in that
                    // order.
                    int lastIndex = holder.extraControls.getChildCount() - 2;
                    View v = holder.extraControls.getChildAt(lastIndex);
                    holder.extraControls.removeViewAt(lastIndex);
                    holder.basicControls.addView(v, 0);
                }
                if (holder.overflowShowButton != null) {
                    holder.overflowShowButton.setVisibility(View.GONE);
                }
                // The total counts timeView plus every basic child except the last; that last
                // child is never measured or moved.
                int totalWidth = ControlsLayoutManager.getWidthWithMargins(holder.timeView);
                int count = holder.basicControls.getChildCount() - 1;
                for (int i = 0; i < count; i++) {
                    View child = holder.basicControls.getChildAt(i);
                    totalWidth += ControlsLayoutManager.getWidthWithMargins(child);
                }
                // If views don't fit, move some views from basicControls to extraControls
                if (totalWidth > availableWidth) {
                    // Once the overflow button is shown, its own width must fit too, so it is
                    // added before views are removed.
                    if (holder.overflowShowButton != null) {
                        holder.overflowShowButton.setVisibility(View.VISIBLE);
                        totalWidth += ControlsLayoutManager.getWidthWithMargins(holder.overflowShowButton);
                    }
                    List<View> viewsToMove = new ArrayList<>();
                    // Views are moved from the front until the row fits, e.g. with 1032 available,
                    // 1200 total and front widths 100 then 120, the total goes 1100 then 980, so
                    // two views move.
                    for (int i = 0; i < count; i++) {
                        View child = holder.basicControls.getChildAt(i);
                        totalWidth -= ControlsLayoutManager.getWidthWithMargins(child);
                        viewsToMove.add(child);
                        if (totalWidth <= availableWidth) {
                            break;
                        }
                    }
                    if (!viewsToMove.isEmpty()) {
                        // The moved views are removed as one block from the front, then each is
                        // inserted just before extraControls' last child, keeping their order.
                        holder.basicControls.removeViews(0, viewsToMove.size());
                        for (int i = 0; i < viewsToMove.size(); i++) {
                            int position = holder.extraControls.getChildCount() - 1;
                            holder.extraControls.addView(viewsToMove.get(i), position);
                        }
                    }
                } else if (holder.extraControlsContainer != null && holder.extraControlsContainer.getVisibility() == View.VISIBLE && !holder.overflowHideAnimator.isStarted()) {
                    holder.overflowShowAnimator.cancel();
                    holder.overflowHideAnimator.start();
                }
                return;
            }
        }
    }
}
