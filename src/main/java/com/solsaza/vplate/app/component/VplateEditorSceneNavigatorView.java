/*
 * Shows a horizontal strip of scene thumbnails and, for the selected scene, an overlay that
 * outlines each source area and places an icon on it. The first bindDesign call builds one
 * SceneItem per scene and loads their thumbnails one by one. Once the last thumbnail finishes, it
 * attaches the adapter and runs updateSelection, which marks the selected and filled scenes,
 * scrolls to the selection, labels it and loads its full image. The selectedIndex and
 * selectedSourceIndex fields are shared state: VplateEditorSourceNavigatorView writes them
 * directly, then calls updateSelection or drawSourceAreas. setData should run before bindDesign,
 * because readOnly decides how filled flags and source areas are computed.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listener2.BaseActivity;
import app.listener2.TypedCallbackAdapter;
import app.databinding.ScalableListBinding;
import app.listener.SceneNavigatorCallback;
import app.tutorial.EditTutorial;
import app.util.AppUtils;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;

import app.loader.ImageLoadRequest;
import app.loader.ImageLoader;
import app.scene.SceneItem;
import app.scene.SceneThumbnailAdapter;
import app.scene.ScrollToSceneRunnable;

import java.util.ArrayList;
import java.util.List;

public class VplateEditorSceneNavigatorView extends LinearLayout {
    public SceneNavigatorListener listener;
    public ScalableListBinding binding;

    public interface SceneNavigatorListener {
        void onLoaded();
        void onSceneSelected(int index);
    }

    public int loadedCount = 0;
    public SceneThumbnailAdapter adapter;
    public List<SceneItem> items = new ArrayList<>();

    /**
     * Set again on every bindDesign call; each index of design.sources is one scene, and
     * sourceTexts uses the same scene index.
     */
    public VplateDesignDataObject.Design design;
    /**
     * One list per scene with one entry per source; a null entry means that source has no value
     * yet.
     */
    public List<List<String>> sourceTexts;
    public int selectedIndex = 0;
    public int selectedSourceIndex = 0;
    public boolean readOnly;

    /**
     * Only stores the flags; nothing is redrawn, so the new readOnly value takes effect at the
     * next updateSelection or drawSourceAreas.
     */
    public void setData(boolean readOnly, SceneNavigatorListener listener) {
        this.readOnly = readOnly;
        this.listener = listener;
    }

    public VplateEditorSceneNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_editor_scene_navigator_view, this, true);
    }

    public void bindDesign(VplateDesignDataObject.Design design, List<List<String>> texts) {
        this.design = design;
        this.sourceTexts = texts;

        // The items list is built only while it is still empty, so this branch runs exactly
        // once.
        if(this.items.isEmpty()) {
            // Only the item at selectedIndex starts as selected, so a selection made before the
            // first bind is kept.
            for (int i = 0; i < this.design.sources.size(); i++) {
                VplateDesignDataObject.Sources source = this.design.sources.get(i);
                this.items.add(new SceneItem(this.getContext(), i, source.sceneImage, i == this.selectedIndex, false));
            }

            // loadedCount is still 0 here, so loading starts at the first scene; design.sources
            // must be non-empty because loadThumbnail reads items.get(loadedCount).
            loadThumbnail();

        } else if (adapter != null) {
            // Items are not rebuilt on later binds; only the selected and filled flags are
            // recomputed from the new texts. If thumbnails are still loading, adapter is null and
            // nothing runs here, but updateSelection reads the newest sourceTexts once loading
            // completes.
            updateSelection();
        }
    }

    /**
     * Thumbnails load one at a time. loadedCount is the index of the item being loaded, and each
     * success or failure starts the next. The adapter is attached once the last one finishes.
     */
    public final void loadThumbnail() {
        ImageLoader loader = new ImageLoader();
        loader.load(this.items.get(this.loadedCount).imageUrl, new ImageLoadRequest.ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                loadedCount++;
                // The bound is the scene count of design, not items.size(). With 3 scenes, loads
                // run for indexes 0, 1 and 2, and when the third finishes loadedCount is 3 and the
                // adapter branch runs.
                if(loadedCount < design.sources.size()) {
                    loadThumbnail();

                } else {
                    adapter = new SceneThumbnailAdapter(getContext(), items, binding.recyclerView);
                    adapter.itemClickListener = new TypedCallbackAdapter(VplateEditorSceneNavigatorView.this);

                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.recyclerView.setAdapter(adapter);

                    // Must follow the adapter assignment above, since updateSelection writes to
                    // adapter.items.
                    updateSelection();

                    if (listener != null) {
                        listener.onLoaded();
                    }
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String e) {
                // A failed load goes through the success path with a null bitmap, which onLoaded
                // never reads, so one bad thumbnail still lets the chain go on.
                onLoaded(null);
            }
        }, this.items.get(this.loadedCount).localPath, this.items.get(this.loadedCount).loadOption);
    }

    /**
     * Requires a non-null adapter, which exists only after thumbnail loading has finished.
     */
    public final void updateSelection() {
        for(int i = 0; i < items.size(); i++) {
            items.get(i).selected = (i == selectedIndex);

            // a scene counts as filled only when every one of its sources has a value
            boolean filled = false;
            if (!readOnly) {
                // Example: texts ["a", null, "b"] gives filledCount 2 against size 3, so the scene
                // is not filled; an empty list gives 0 == 0, so a scene with no sources counts as
                // filled.
                List<String> texts = sourceTexts.get(i);
                int filledCount = 0;
                for (String text : texts) {
                    if (text != null) {
                        filledCount++;
                    }
                }
                filled = texts.size() == filledCount;
            }
            // In read-only mode every scene gets filled = false.
            items.get(i).filled = filled;
        }

        adapter.items = items;
        adapter.notifyItemRangeChanged(0, adapter.items.size());
        // Posted to the current thread's looper so the scroll runs after the range change above
        // has been handled.
        new Handler().post(new ScrollToSceneRunnable(adapter, selectedIndex));

        // Label is 1-based: selectedIndex 0 shows "#1".
        binding.emptyText.setText("#" + (selectedIndex + 1));

        ImageLoader loader = new ImageLoader();
        // Loads the selected scene's own image; the result goes to a SceneNavigatorCallback built
        // with this view.
        loader.load(items.get(selectedIndex).imageUrl, new SceneNavigatorCallback(this), items.get(selectedIndex).localPath, items.get(selectedIndex).loadOption);
    }

    public void drawSourceAreas() {
        // Returns before removeAllViews, so in read-only mode the previous icons and overlay
        // bitmap stay as they were.
        if(readOnly) {
            return;
        }

        VplateDesignDataObject.Sources scene = this.design.sources.get(selectedIndex);
        List<String> texts = this.sourceTexts.get(selectedIndex);
        // Clears the icons from the previous call so repeated redraws do not stack them.
        binding.scalableLayout.removeAllViews();


        // Area points are drawn onto this bitmap as given, so they are read in this fixed 1280x720
        // pixel space.
        Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint p = new Paint();
        Paint b = new Paint();
        Path path = new Path();

        // Both colours are opaque; setAlpha below replaces their alpha with 200 for the fill and
        // 230 for the border.
        int filledColor = 0xFFC3D562;
        int emptyColor = 0xFFFFD2D1;
        // Runs over the texts of the scene, so scene.source needs at least as many entries as
        // texts.
        for (int i = 0; i < texts.size(); i++) {
            VplateDesignDataObject.Source source = scene.source.get(i);

            List<List<Integer>> area = source.sourceArea;
            String text = texts.get(i);
            // Only the selected source or a filled source is drawn; an empty source that is not
            // selected gets neither shape nor icon.
            boolean isTouched = (i == selectedSourceIndex);
            boolean isFilled = (text != null);

            String sourceType = source.sourceType;

            try {
                // The paints and path are reused across sources, so each is reset to drop the
                // previous source's settings and polygon.
                p.reset();
                b.reset();
                path.reset();

                boolean isNeeded = isTouched || isFilled;

                // render background area
                p.setAntiAlias(false);
                p.setColor( isFilled ? filledColor : emptyColor );
                p.setAlpha(200);
                p.setStyle(Paint.Style.FILL);
                p.setStrokeJoin(Paint.Join.ROUND);
                p.setStrokeCap(Paint.Cap.ROUND);
                p.setStrokeWidth(12f);

                // render border area
                b.setAntiAlias(false);
                b.setColor( isFilled ? filledColor : emptyColor );
                b.setAlpha(230);
                b.setStyle(Paint.Style.STROKE);
                b.setStrokeJoin(Paint.Join.MITER);
                b.setStrokeCap(Paint.Cap.SQUARE);
                b.setStrokeWidth(12f);

                int c = 0;
                // The first point starts the shape and each later point adds a straight edge;
                // close() joins the last point back to the first. For example,
                // [[0,0],[100,0],[100,50]] becomes a triangle.
                for(List<Integer> point : area) {
                    if(c == 0) {
                        path.moveTo(point.get(0), point.get(1));

                    } else {
                        path.lineTo(point.get(0), point.get(1));
                    }

                    c++;
                }

                path.close();
                Drawable img = getResources().getDrawable( R.drawable.vplate_editor_preview_checked );

                if(!isFilled ) {
                    switch(sourceType) {
                        case "T":
                            img = getResources().getDrawable( R.drawable.vplate_editor_preview_text );
                            break;

                        case  "I":
                            img = getResources().getDrawable( R.drawable.vplate_editor_preview_image );
                            break;

                        case "V":
                            img = getResources().getDrawable( R.drawable.vplate_editor_preview_video );
                            break;
                    }
                }

                if(isNeeded) {
                    float[] centerPoint;
                    switch (sourceType) {
                        case "I":
                        case "V":
                            centerPoint = AppUtils.computeLineOffset(area);
                            break;

                        default:
                            centerPoint = AppUtils.computeCircleCenter(area);
                            break;
                    }

                    // The 59x59 icon is shifted by 29 on each axis so it sits centred on the
                    // point: a centre of (640, 360) puts its corner at (611, 331).
                    final ImageView sourceView = binding.scalableLayout.addNewImageView(centerPoint[0] - 29f, centerPoint[1] - 29f, 59f, 59f);
                    sourceView.setImageDrawable(img);

                    // The selected source gets a filled polygon; the others get only the 12-wide
                    // outline.
                    if (isTouched) {
                        canvas.drawPath(path, p);

                    } else {
                        canvas.drawPath(path, b);
                    }

                    // Only the first source of the scene, and only when it is drawn. After the
                    // icon is laid out it becomes the tutorial's first anchor if none is set yet,
                    // and the listener removes itself so it runs once. The view's context must be
                    // a BaseActivity.
                    if (i == 0) {
                        sourceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                EditTutorial tutorial = EditTutorial.getInstance((BaseActivity) getContext());
                                if (tutorial.firstAnchor == null) {
                                    tutorial.firstAnchor = sourceView;
                                    tutorial.showTutorialIfNeeded();
                                }
                                sourceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                // An IndexOutOfBoundsException inside the try, such as a point with fewer than two
                // numbers, is only logged and the loop moves on to the next source.
                e.printStackTrace();
            }
        }

        // Replaces the whole overlay at once, so areas from the previously selected scene
        // disappear.
        binding.imageView.setImageBitmap(bitmap);
    }
}
