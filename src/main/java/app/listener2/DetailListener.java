package app.listener2;

import android.view.View;

import app.api.ApiManager;

import com.solsaza.vplate.app.activity.VplateDetailActivity;

public class DetailListener implements ApiManager.LikeDetailCallback {

    public final VplateDetailActivity activity;

    public DetailListener(VplateDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the content once details arrive (the detail layout has no loading view); the
     * argument is not read.
     */
    public void onDetailLoaded(String initialized) {
            activity.binding.sceneHeader.setVisibility(View.VISIBLE);
    }
}
