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
     * Swaps the loading view for the content once details arrive; the argument is not read.
     */
    public void onDetailLoaded(String initialized) {
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.contentView.setVisibility(View.VISIBLE);
    }
}
