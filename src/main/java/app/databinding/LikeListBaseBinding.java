/*
 * Abstract holder for a like list screen: a RecyclerView plus two VplateNoListView views, one kept
 * as likeNeedLogin and one as likeNoList. The constructor forwards the root and field count to
 * ViewDataBinding and stores the three views in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.app.component.VplateNoListView;

public abstract class LikeListBaseBinding extends ViewDataBinding {

    public final RecyclerView likeList;

    public final VplateNoListView likeNeedLogin;

    public final VplateNoListView likeNoList;



    public LikeListBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final RecyclerView likeList
        , final VplateNoListView likeNeedLogin
        , final VplateNoListView likeNoList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.likeList = likeList;
        this.likeNeedLogin = likeNeedLogin;
        this.likeNoList = likeNoList;

    }

}
