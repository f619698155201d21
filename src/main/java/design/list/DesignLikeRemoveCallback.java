/*
 * After a like is removed, shows a toast, shows the empty icon on the captured card binding at
 * once, then reloads the adapter's like list.
 */
package design.list;

import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeRemoveItemDataObject;

import app.api.ApiManager;
import app.databinding.DesignItemBindingBase;

public class DesignLikeRemoveCallback implements ApiManager.LikeRemoveCallback {
    public final DesignAdapter adapter;
    public final DesignItemBindingBase holder;

    public DesignLikeRemoveCallback(DesignAdapter adapter, DesignItemBindingBase holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(VplateLikeRemoveItemDataObject.Response s) {
        adapter.activity.showToastResource(R.string.vplate_main_like_delete);
        holder.likeOnImage.setVisibility(View.GONE);
        holder.likeOffImage.setVisibility(View.VISIBLE);
        // Until the reloaded list rebinds every row, only the icons set just above reflect the
        // removal.
        adapter.reloadLikes();
    }

    /**
     * A failure shows its error code; the icons stay as they were before the click.
     */
    @Override
    public void onError(String s) {
        adapter.activity.showToast(s);
    }
}
