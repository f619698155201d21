/*
 * Ties the video trim strip's scroll position to the selected start time. Each scroll step maps
 * the offset to startTime and refreshes the time labels. When scrolling settles and a listener is
 * set, the start and the required length are stored on the trim activity, and its player restarts
 * on that segment.
 */
package com.solsaza.vplate.app.component;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoTrimActivity;

import app.listener2.VideoTrimListener;

public class VideoTrimScrollListener extends RecyclerView.OnScrollListener {

    public final VplateEditorVideoTrimView trimView;

    public VideoTrimScrollListener(VplateEditorVideoTrimView view) {
        super();
        trimView = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if ( trimView.listener != null ) {
                int startTime = trimView.startTime;
                int requiredTime = trimView.requiredTime;
                VplateEditorEditVideoTrimActivity activity = ((VideoTrimListener) trimView.listener).activity;
                activity.selectedStart = startTime;
                activity.durationMs = requiredTime;
                activity.binding.videoPlayerView.startPlayback(startTime, requiredTime);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Every clip is taken to be one thumbnail width wide, matching the width the layout
        // listener gave the adapter.
        int VIDEO_THUMB_WIDTH = trimView.leftOffset;
        float TOTAL_WIDTH = VIDEO_THUMB_WIDTH * trimView.clips.size() - trimView.binding.trimList.getWidth();
        // Offset scales linearly, so a full scroll reaches elapsedTime - requiredTime. For
        // example, 24 clips of 160 px in a 960 px list leave 2880 px of travel, and with 60000 and
        // 15000 ms an offset of 1440 gives 22500.
        trimView.startTime = (int)( ((float) (trimView.elapsedTime - trimView.requiredTime) / TOTAL_WIDTH ) * trimView.binding.trimList.computeHorizontalScrollOffset());
        VplateEditorVideoTrimView.updateTimeLabels(trimView);
    }
}
