/*
 * Fills the music trim strip once the edit view has been laid out. It seeds three placeholder trim
 * items and gives the strip a horizontal layout manager, an adapter and a scroll listener. It then
 * pushes the view's current start and range back through its setters and unregisters itself, so
 * the setup happens on the first layout pass only.
 */
package com.solsaza.vplate.app.component;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.TrimItem;
import app.music.TrimItemAdapter;

public class BackgroundMusicLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final VplateBackgroundMusicChangeEditView editView;

    public BackgroundMusicLayoutListener(VplateBackgroundMusicChangeEditView view) {
        this.editView = view;
    }

    @Override
    public void onGlobalLayout() {

        // Clearing first keeps the strip at exactly three items.
        editView.trimItems.clear();
        editView.trimItems.add(new TrimItem());
        editView.trimItems.add(new TrimItem());
        editView.trimItems.add(new TrimItem());

        editView.trimListView.setLayoutManager(new LinearLayoutManager(editView.getContext(), RecyclerView.HORIZONTAL, false));
        editView.trimListView.setAdapter(new TrimItemAdapter(editView.getContext(), editView.trimItems));
        editView.trimListView.addOnScrollListener(new BackgroundMusicScrollListener(editView));
        editView.setStartTimeMillisecond(editView.startMs);
        editView.setRangeTimeMillisecond(editView.rangeMs);


        // Without this removal, every later layout pass would stack another scroll listener and
        // replace the adapter.
        editView.trimListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
