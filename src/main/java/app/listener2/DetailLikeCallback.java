/*
 * Handles the reply to adding a like on the detail screen: on success it shows the second scene
 * icon, hides the first and shows a like message; on error it shows the server's message as a
 * toast.
 */
package app.listener2;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeAddItemDataObject;
import com.solsaza.vplate.app.activity.VplateDetailActivity;

import app.api.ApiManager;

public class DetailLikeCallback implements ApiManager.LikeAddCallback {

    public final VplateDetailActivity activity;

    public DetailLikeCallback(VplateDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(VplateLikeAddItemDataObject.Response result) {
        // DetailUnlikeCallback swaps these two icons back, so together they act as the liked and
        // not-liked indicator.
        this.activity.binding.sceneIcon2.setVisibility(android.view.View.VISIBLE);
        this.activity.binding.sceneIcon1.setVisibility(android.view.View.GONE);
        this.activity.showToastResource(R.string.vplate_main_home_detail_like);
    }

    @Override
    public void onError(String errorMessage) {
        this.activity.showToast(errorMessage);
    }
}
