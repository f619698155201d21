/*
 * Maps horizontal scrolling of the music trim strip to a start time, and starts the preview once
 * scrolling stops. Each scroll step recomputes startMs on the edit view from the scroll offset and
 * re-applies start and range. When the strip goes idle and a listener is set, the stop button is
 * shown and the play animation runs. Start and range are then copied into the listener's activity.
 */
package com.solsaza.vplate.app.component;

import androidx.recyclerview.widget.RecyclerView;

import app.listener2.BackgroundMusicChangeListener;

public class BackgroundMusicScrollListener extends RecyclerView.OnScrollListener {

    public final VplateBackgroundMusicChangeEditView editView;

    public BackgroundMusicScrollListener(VplateBackgroundMusicChangeEditView view) {
        super();
        this.editView = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if ( editView.listener2 != null ) {
                editView.showStopButton();
                editView.button.playAnimation();
                ((BackgroundMusicChangeListener) editView.listener2).activity.pageIndex = editView.startMs;
                ((BackgroundMusicChangeListener) editView.listener2).activity.videoDurationMs = editView.rangeMs;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The first visible child's width is taken as the width of every item, so a child must be
        // attached when this runs.
        int VIDEO_THUMB_WIDTH = editView.trimListView.getChildAt(0).getWidth();
        float TOTAL_WIDTH = editView.trimItems.size() * VIDEO_THUMB_WIDTH - editView.trimListView.getWidth();
        // The scroll offset scales linearly, so that a fully scrolled strip gives durationMs -
        // rangeMs. For example, three 400 px items in a 600 px list leave 600 px of travel; a
        // 60000 ms track with a 15000 ms range gives 75 ms per pixel, so offset 300 yields 22500.
        editView.startMs = (int) (((float) (editView.durationMs - editView.rangeMs) / TOTAL_WIDTH) * editView.trimListView.computeHorizontalScrollOffset());
        editView.setStartTimeMillisecond(editView.startMs);
        editView.setRangeTimeMillisecond(editView.rangeMs);
    }
}
