/*
 * Abstract data binding base for an editor screen. It keeps the perfection view, the progress
 * overlay layout with its processing and progress texts, the start-render layout, and the scene
 * and source navigator views, each assigned once after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateEditorPerfectionView;
import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;
import com.solsaza.vplate.app.component.VplateEditorSourceNavigatorView;

public abstract class EditorBindingBase extends ViewDataBinding {

    public final VplateEditorPerfectionView perfectionView;

    public final RelativeLayout progressBarLayout;

    public final TextView processingText;

    public final TextView progressText;

    public final RelativeLayout startRenderLayout;

    /**
     * sceneNavigatorView and sourceNavigatorView are separate custom views; this class does not
     * create them, and both arrive already mapped from the layout.
     */
    public final VplateEditorSceneNavigatorView sceneNavigatorView;

    public final VplateEditorSourceNavigatorView sourceNavigatorView;

    /**
     * Parameter order is the contract with EditorBindingImpl, which passes mapped slots 1, 5, 6,
     * 7, 8, 2, 3 and 4 in this order.
     */
    public EditorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, VplateEditorPerfectionView perfectionView, RelativeLayout progressBarLayout, ProgressBar progressLoading, TextView processingText, TextView progressText, RelativeLayout startRenderLayout, VplateEditorSceneNavigatorView sceneNavigatorView, VplateEditorSourceNavigatorView sourceNavigatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.perfectionView = perfectionView;
        this.progressBarLayout = progressBarLayout;
        this.processingText = processingText;
        this.progressText = progressText;
        this.startRenderLayout = startRenderLayout;
        this.sceneNavigatorView = sceneNavigatorView;
        this.sourceNavigatorView = sourceNavigatorView;
    }

}
