/*
 * On a global layout of the source navigator, hands its next-source button to the edit tutorial as
 * the third anchor and asks the tutorial to show if needed.
 */
package app.listener;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.listener2.BaseActivity;
import app.tutorial.EditTutorial;

import com.solsaza.vplate.app.component.VplateEditorSourceNavigatorView;

public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VplateEditorSourceNavigatorView navigator;

    public LayoutReadyListener(VplateEditorSourceNavigatorView navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onGlobalLayout() {
        // The navigator's context must be a BaseActivity, or the cast throws.
        EditTutorial tutorial = EditTutorial.getInstance((BaseActivity) this.navigator.getContext());

        ImageView v = this.navigator.binding.sourceNext;
        // An anchor that is already set is kept, and the tutorial is not triggered again.
        if (tutorial.thirdAnchor == null) {
            tutorial.thirdAnchor = v;
            tutorial.showTutorialIfNeeded();
        }

        // Removing itself makes this run once instead of on every later layout.
        this.navigator.binding.sourceNext.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
