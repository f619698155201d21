package app.scene;

/**
 * Scrolls the strip so that the scene at index shows.
 */
public class ScrollToSceneRunnable implements Runnable {
    public final SceneThumbnailAdapter adapter;
    public final int index;

    public ScrollToSceneRunnable(SceneThumbnailAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void run() {
        adapter.recyclerView.smoothScrollToPosition(index);
    }
}
