/*
 * Handles the reply to removing a like on the detail screen: on success it hides the second scene
 * icon, shows the first and shows an unlike message; on error it toasts the server's message.
 */
package app.listener2;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeRemoveItemDataObject;
import com.solsaza.vplate.app.activity.VplateDetailActivity;

import app.api.ApiManager;

public class DetailUnlikeCallback implements ApiManager.LikeRemoveCallback {

    public final VplateDetailActivity activity;

    public DetailUnlikeCallback(VplateDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(VplateLikeRemoveItemDataObject.Response result) {
        // These visibilities are the reverse of the ones DetailLikeCallback sets, restoring the
        // not-liked look.
        this.activity.binding.sceneIcon2.setVisibility(android.view.View.GONE);
        this.activity.binding.sceneIcon1.setVisibility(android.view.View.VISIBLE);
        this.activity.showToastResource(R.string.vplate_main_home_detail_unlike);
    }

    @Override
    public void onError(String errorMessage) {
        this.activity.showToast(errorMessage);
    }
}
