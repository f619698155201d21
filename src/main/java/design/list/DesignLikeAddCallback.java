/*
 * After a like is added, shows a toast, shows the filled icon on the captured card binding at
 * once, then reloads the adapter's like list.
 */
package design.list;

import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeAddItemDataObject;

import app.api.ApiManager;
import app.databinding.DesignItemBindingBase;

public class DesignLikeAddCallback implements ApiManager.LikeAddCallback {
    public final DesignAdapter adapter;
    public final DesignItemBindingBase holder;

    public DesignLikeAddCallback(DesignAdapter adapter, DesignItemBindingBase holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(VplateLikeAddItemDataObject.Response s) {
        adapter.activity.showToastResource(R.string.vplate_main_like_add);
        holder.likeOnImage.setVisibility(View.VISIBLE);
        holder.likeOffImage.setVisibility(View.GONE);
        // The reload rebinds every row when the list arrives; the direct icon change covers the
        // wait until then.
        adapter.reloadLikes();
    }

    /**
     * A failure shows its error code; the icons stay as they were before the click.
     */
    @Override
    public void onError(String s) { adapter.activity.showToast(s); }
}
