/*
 * Keeps a progress bar, a RelativeLayout container and an editor source view as public final
 * fields. Each is assigned once from the constructor arguments, so a subclass decides which
 * inflated views fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateEditorSourceView;

public abstract class EditorSourceBindingBase extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RelativeLayout container;
    public final VplateEditorSourceView sourceView;

    public EditorSourceBindingBase(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        , RelativeLayout container
        , VplateEditorSourceView sourceView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.container = container;
        this.sourceView = sourceView;
    }

}
