/*
 * Waits for the home fragment's first image to be laid out, then registers it as the home
 * tutorial's anchor and asks the tutorial to show itself if needed.
 */
package app.listener2;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.tutorial.HomeTutorial;

public class ImageLoadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeFragment host;
    public ImageLoadLayoutListener(HomeFragment host) { this.host = host; }
    @Override
    public void onGlobalLayout() {
        HomeTutorial tutorial = HomeTutorial.getInstance(host.activity);
        ImageView anchor = host.binding.firstImage;
        // The anchor is set only once, after the first layout pass
        if (tutorial.firstAnchor == null) {
            tutorial.firstAnchor = anchor;
            tutorial.showTutorialIfNeeded();
        }
        // Removed after the first callback on both branches, so the listener does its work once
        // per registration.
        host.binding.firstImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
