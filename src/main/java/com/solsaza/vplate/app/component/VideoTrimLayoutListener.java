/*
 * Builds the video trim strip after its first layout. It derives 16:9 thumbnail sizes from the
 * list height and creates thumbnail clips spaced evenly in time. It then sizes the trim frame to
 * the visible thumbnails, attaches the adapter and scroll listener, and refreshes the time labels.
 * Finally it removes itself, so this work runs on one layout pass only.
 */
package com.solsaza.vplate.app.component;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.thumbnail.VideoClip;
import app.thumbnail.VideoClipAdapter;

public class VideoTrimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final VplateEditorVideoTrimView trimView;
    public final int thumbCount;
    public final String path;

    public VideoTrimLayoutListener(VplateEditorVideoTrimView view, int thumbCount, String path) {
        this.trimView = view;
        this.thumbCount = thumbCount;
        this.path = path;
    }

    @Override
    public void onGlobalLayout() {
        // construct videClips according to asset duration and display width
        trimView.rightOffset = trimView.binding.trimList.getHeight();
        // rightOffset holds the thumbnail height and leftOffset its 16:9 width; a 90 px tall list
        // gives 160 px wide thumbnails.
        trimView.leftOffset = (int) (trimView.rightOffset * (16f / 9f) );

        // In a 960 px list with 160 px thumbnails, six fit. A requiredTime of 15000 then spaces
        // clips 2500 apart, and a thumbCount of 60000 yields 24 clips at 0, 2500, 5000 and so on.
        // A zero leftOffset, or a requiredTime below displayThumbCount, makes a divisor zero and
        // throws ArithmeticException.
        int displayThumbCount = trimView.binding.trimList.getWidth() / trimView.leftOffset;
        int differenceCount = trimView.requiredTime / displayThumbCount;
        int missedThumbCount = thumbCount / differenceCount;

        for (int i = 0; i < missedThumbCount; i++) {
            trimView.clips.add(new VideoClip(trimView.getContext(), path, i * differenceCount));
        }

        // adapt width of total trim item
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) trimView.binding.trimLayout.getLayoutParams();
        // The frame spans exactly the visible thumbnails: 6 × 160 = 960 px in the example above.
        lp.width = trimView.leftOffset * displayThumbCount;
        trimView.binding.trimLayout.setLayoutParams(lp);

        // link up recycleView to display thumbnails
        trimView.binding.trimList.setLayoutManager(new LinearLayoutManager(trimView.getContext(), RecyclerView.HORIZONTAL, false));
        trimView.binding.trimList.setAdapter(new VideoClipAdapter(trimView.getContext(), trimView.clips, trimView.leftOffset, trimView.rightOffset));
        trimView.binding.trimList.addOnScrollListener(new VideoTrimScrollListener(trimView));
        VplateEditorVideoTrimView.updateTimeLabels(trimView);

        trimView.binding.trimLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
