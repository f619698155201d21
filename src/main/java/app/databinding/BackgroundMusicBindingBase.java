/*
 * Keeps four views as public final fields so callers can reach them directly: an edit view, a
 * RecyclerView list, a no-list view and a mini player view. Each is assigned once from the
 * constructor arguments in that order, so a subclass decides which inflated views fill them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeEditView;
import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeMiniPlayerView;
import com.solsaza.vplate.app.component.VplateNoListNoButtonView;

public abstract class BackgroundMusicBindingBase extends ViewDataBinding {

    public final VplateBackgroundMusicChangeEditView editView;
    public final RecyclerView list;
    public final VplateNoListNoButtonView noListView;
    public final VplateBackgroundMusicChangeMiniPlayerView miniPlayerView;

    public BackgroundMusicBindingBase(Object bindingComponent, View root, int localFieldCount
        , VplateBackgroundMusicChangeEditView editView
        , RecyclerView list
        , VplateNoListNoButtonView noListView
        , VplateBackgroundMusicChangeMiniPlayerView miniPlayerView
    ) {
        // The super call must come first; localFieldCount is the number of observable slots
        // ViewDataBinding reserves for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.editView = editView;
        this.list = list;
        this.noListView = noListView;
        this.miniPlayerView = miniPlayerView;
    }

}
