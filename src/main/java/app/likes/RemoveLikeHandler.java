/*
 * Receives the result of a like-removal request started by LikeClickListener. On success it shows
 * a confirmation toast and reloads the whole like list through the callback's host, rather than
 * editing the adapter's list. On error it shows the returned message through the adapter's host.
 */
package app.likes;

import app.api.ApiManager;
import app.listener2.PaymentPlanHost;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeRemoveItemDataObject;

public class RemoveLikeHandler implements ApiManager.LikeRemoveCallback {
    public final DesignListAdapter ctx;

    public RemoveLikeHandler(final DesignListAdapter ctx, final VplateDesignDataObject.Design design) {
        this.ctx = ctx;
    }

    @Override
    public void onSuccess(VplateLikeRemoveItemDataObject.Response response) {
        final DesignListAdapter ctx = this.ctx;
        final DesignListAdapter.DesignActionCallback callback = ctx.callback;
        // Without a callback, neither the toast nor the reload happens.
        if (callback != null) {
            final PaymentPlanHost likeCallback = (PaymentPlanHost) callback;
            likeCallback.host.activity.showToastResource(R.string.vplate_main_like_delete);

            likeCallback.host.loadLikeList();
        }
    }

    @Override
    public void onError(String message) {
        this.ctx.host.showToast(message);
    }
}
