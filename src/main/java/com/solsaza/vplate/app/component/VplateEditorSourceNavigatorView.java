/*
 * Pages through every source of every scene as one flat sequence, together with arrows, a page
 * indicator and per-type fill counts. The first bindDesign call creates a SourcePagerAdapter and
 * walks through all sources in order, loading image sources and thumbnails of video sources into
 * per-source storage paths. When every source has been visited, it attaches the adapter and
 * selects the first source of the first scene. moveSelection keeps selectedSceneIndex and
 * selectedSourceIndex, pushes them into the activity's scene navigator, and refreshes the count
 * view, indicator and arrow visibility. A listener must be set through setData, or the scene
 * navigator is never synced.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.listener2.BaseActivity;
import app.databinding.SourceNavigatorBinding;
import app.editor.SourcePagerAdapter;
import app.listener.LayoutReadyListener;
import app.listener.PageChangeListener;
import app.listener.SourceNavigateClickListener;
import app.media.storage.MediaFileStorage;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorSourceNavigatorListener;

import app.loader.ImageLoadRequest;
import app.loader.ImageLoader;
import app.loader.ThumbnailLoader;

import java.util.List;

public class VplateEditorSourceNavigatorView extends LinearLayout {
    /**
     * Index of the first scene and of the first source within a scene.
     */
    public static final int DEFAULT_INDEX = 0;

    public SourceNavigatorListener listener;
    public VplateDesignDataObject.Design design;
    public List<List<String>> sourceTexts;
    public SourcePagerAdapter pagerAdapter;
    /**
     * setScene sets this to true just before scrolling the pager; nothing in this class sets it
     * back.
     */
    public boolean programmaticScroll = false;
    public SourceNavigatorBinding binding;

    /**
     * Flat index of the source being loaded during the first bind; it rises by one per source in
     * advanceLoad.
     */
    public int loadIndex = 0;
    public int selectedSceneIndex = 0;
    public int selectedSourceIndex = 0;

    public interface SourceNavigatorListener {
    }

    public VplateEditorSourceNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_editor_source_navigator_view, this, true);
        binding.sourcePrevious.setOnClickListener(new SourceNavigateClickListener(this, 0));
        binding.sourceNext.setOnClickListener(new SourceNavigateClickListener(this, 1));

        binding.sourceNext.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));

        // Removes any earlier page listeners so the pager reports page changes only to this
        // PageChangeListener.
        binding.sourceList.clearOnPageChangeListeners();
        binding.sourceList.addOnPageChangeListener(new PageChangeListener(this));
    }

    public int getSelectedSceneIndex() {
        return this.selectedSceneIndex;
    }

    public int getSelectedSourceIndex() {
        return this.selectedSourceIndex;
    }

    public void setData(SourceNavigatorListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when the scene is already selected; otherwise it scrolls to that scene's first
     * source. Needs pagerAdapter, so bindDesign must have run first.
     */
    public void setScene(int index) {
        if(this.selectedSceneIndex != index) {
            this.programmaticScroll = true;
            goToPage(this.pagerAdapter.toFlatIndex(index, 0));
        }
    }

    public void bindDesign(VplateDesignDataObject.Design design, List<List<String>> texts) {
        this.design = design;
        this.sourceTexts = texts;

        // The adapter and the preload run only on the first bind; later binds just pass the new
        // texts to the existing adapter.
        if(this.pagerAdapter == null) {
            this.pagerAdapter = new SourcePagerAdapter(
                    ((BaseActivity)getContext()).getSupportFragmentManager(),
                    false,
                    this.design.sources,
                    this.sourceTexts,
                    new com.solsaza.vplate.app.component.SourceNavigatorListener(this)
            );

            loadCurrentSource();

        } else {
            this.pagerAdapter.setTexts(texts);
        }
    }

    public final void loadCurrentSource() {
        // findPosition turns the flat loadIndex into a scene (group) and a source within it
        // (item).
        SourcePagerAdapter.PagePosition position = this.pagerAdapter.findPosition(loadIndex);
        VplateDesignDataObject.Source source = this.design.sources.get(position.group).source.get(position.item);
        String text = this.sourceTexts.get(position.group).get(position.item);

        switch(source.sourceType) {
            case "I":
                // For an image source, the text holds its URL; null means the source has no image
                // yet, so there is nothing to load.
                if(text != null) {
                    final ImageLoader sourceImageLoader = new ImageLoader();
                    sourceImageLoader.url = text;
                    sourceImageLoader.load(new ImageLoadRequest.ImageLoadCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            advanceLoad();
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(String e) {
                            // A failed load also advances, so one bad source does not stop the
                            // rest from loading.
                            advanceLoad();
                        }
                    }, MediaFileStorage.getInstance().sourceImagePath(getContext(), position.group, position.item), 4, false);

                } else {
                    advanceLoad();
                }

                break;

            case "T":
                advanceLoad();

                break;

            case "V":
                if(text != null) {
                    ThumbnailLoader loader = new ThumbnailLoader();
                    loader.url = text;
                    // Requests the frame at time 0 for the video's thumbnail.
                    loader.frameTime = 0;
                    loader.load(new ImageLoadRequest.ImageLoadCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            advanceLoad();
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(String e) {
                            advanceLoad();
                        }
                    }, MediaFileStorage.getInstance().sourceImagePath(getContext(), position.group, position.item), 4, false);


                } else {
                    advanceLoad();
                }

                break;
        }
    }

    /**
     * Example: with pagerAdapter.count 5, sources 0 to 4 are visited in turn; after the fifth,
     * loadIndex is 5 and the branch below attaches the pager.
     */
    public final void advanceLoad() {
        this.loadIndex++;
        if (this.loadIndex < this.pagerAdapter.count) {
            loadCurrentSource();

        } else {
            // The pager receives its adapter only here, after every source has been visited.
            binding.sourceList.setAdapter(this.pagerAdapter);
            // Direction -1 sets the position outright, here scene 0 and source 0.
            moveSelection(-1, DEFAULT_INDEX, DEFAULT_INDEX);

            if(this.listener != null) {
                // The listener must be a VplateEditorSourceNavigatorListener; it is cast to reach
                // the activity. The activity is marked dirty, and onEditorReady runs if a save was
                // waiting.
                VplateEditorActivity activity = ((VplateEditorSourceNavigatorListener) this.listener).activity;
                activity.isDirty = true;

                if (activity.pendingSave) {
                    VplateEditorActivity.onEditorReady(activity);
                }
            }
        }
    }

    /**
     * Direction -1 jumps to the given indexes, 1 steps forward, and any other value steps back.
     * Forward example: if scene 0 has 2 sources, (0,1) moves to (1,0); at the last source of the
     * last scene, the position clamps and stays put. Backward example: (1,0) moves to the last
     * source of scene 0, and (0,0) stays at (0,0).
     */
    public final void moveSelection(int direction, int directionSceneIndex, int directionSourceIndex ) {
        if(direction == -1 ) {
            this.selectedSceneIndex = directionSceneIndex;
            this.selectedSourceIndex = directionSourceIndex;

        } else if(direction == 1) {
            ++this.selectedSourceIndex;
            if(this.selectedSourceIndex >= this.design.sources.get(this.selectedSceneIndex).source.size()) {
                ++this.selectedSceneIndex;
                if(this.selectedSceneIndex < this.design.sources.size()) {
                    this.selectedSourceIndex = DEFAULT_INDEX;

                } else {
                    this.selectedSceneIndex = this.design.sources.size() - 1;
                    this.selectedSourceIndex = this.design.sources.get(this.selectedSceneIndex).source.size() - 1;
                }
            }

        } else { // move to left
            --this.selectedSourceIndex;
            if(this.selectedSourceIndex < 0) {
                --this.selectedSceneIndex;
                if(this.selectedSceneIndex >= 0) {
                    this.selectedSourceIndex = this.design.sources.get(this.selectedSceneIndex).source.size() - 1;

                } else {
                    this.selectedSceneIndex = DEFAULT_INDEX;
                    this.selectedSourceIndex = DEFAULT_INDEX;
                }
            }
        }

        if(this.listener != null) {
            VplateEditorSceneNavigatorView sceneNavigator = ((VplateEditorSourceNavigatorListener) this.listener).activity.binding.sceneNavigatorView;
            // A scene change runs the full updateSelection, which also reloads the scene image. A
            // source change within the same scene only redraws the areas, and if neither changed
            // the scene navigator is left alone.
            if (sceneNavigator.selectedIndex != this.selectedSceneIndex) {
                sceneNavigator.selectedIndex = this.selectedSceneIndex;
                sceneNavigator.selectedSourceIndex = this.selectedSourceIndex;
                sceneNavigator.updateSelection();

            } else if (sceneNavigator.selectedSourceIndex != this.selectedSourceIndex) {
                sceneNavigator.selectedSourceIndex = this.selectedSourceIndex;
                sceneNavigator.drawSourceAreas();
            }
        }

        this.pagerAdapter.onPageUnselected(true, this.selectedSceneIndex, this.selectedSourceIndex);

        VplateDesignDataObject.Sources scene = this.design.sources.get(this.selectedSceneIndex);
        List<String> texts = this.sourceTexts.get(this.selectedSceneIndex);

        int totalVideoCount = 0;
        int totalImageCount = 0;
        int totalTextCount = 0;

        int videoCount = 0;
        int imageCount = 0;
        int textCount= 0;

        // Example: sources I, I, T with texts [url, null, "hi"] give image 1/2 and text 1/1, and
        // the video row is hidden because its total is 0.
        for(int i = 0; i < scene.source.size(); i++) {
            String text = texts.get(i);
            String sourceType = scene.source.get(i).sourceType;
            switch (sourceType) {
                case "I":
                    totalImageCount++;
                    imageCount += (text == null ? 0 : 1);
                    break;

                case "T":
                    totalTextCount++;
                    textCount += (text == null ? 0 : 1);
                    break;

                case "V":
                    totalVideoCount++;
                    videoCount += (text == null ? 0 : 1);
                    break;
            }
        }

        VplateEditorSourceCountView sourceCount = binding.sourceCount;
        sourceCount.binding.layoutVideo.setVisibility(totalVideoCount != 0 ? View.VISIBLE : View.GONE);
        sourceCount.binding.layoutImage.setVisibility(totalImageCount != 0 ? View.VISIBLE : View.GONE);
        sourceCount.binding.layoutText.setVisibility(totalTextCount != 0 ? View.VISIBLE : View.GONE);

        sourceCount.binding.countVideo.setText(videoCount + "/" + totalVideoCount);
        sourceCount.binding.countImage.setText(imageCount + "/" + totalImageCount);
        sourceCount.binding.countText.setText(textCount + "/" + totalTextCount);

        // The indicator counts only the sources of the current scene, not the whole flat sequence.
        binding.sourcePageIndicator.setCount(this.design.sources.get(this.selectedSceneIndex).source.size());
        binding.sourcePageIndicator.setSelected(this.selectedSourceIndex);
        binding.sourcePageIndicator.setInteractiveAnimation(true);

        // The previous arrow hides at flat index 0 and the next arrow at the last flat index,
        // count - 1.
        int index = this.pagerAdapter.toFlatIndex(this.selectedSceneIndex, this.selectedSourceIndex);
        binding.sourcePrevious.setVisibility(index == 0 ? GONE : VISIBLE);
        binding.sourceNext.setVisibility(index == this.pagerAdapter.count - 1 ? GONE : VISIBLE);
    }

    public final void goToPage(int index) {
        // Smooth-scrolls the pager to the flat page index.
        binding.sourceList.setCurrentItem(index, true);
    }
}
