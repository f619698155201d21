package app.listener2;

import android.view.View;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectItemDataObject;
import com.solsaza.vplate.app.activity.VplateResultActivity;

import app.api.ApiManager;

/**
 * The result screen's project: status 3 (rendered) offers edit and confirm, status 4 (confirmed)
 * offers save and share; the rendered video plays in the player.
 */
public class ResultProjectCallback implements ApiManager.ProjectItemCallback {
    public final VplateResultActivity activity;

    public ResultProjectCallback(VplateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(VplateProjectItemDataObject.Response response) {
        activity.project = response.result;
        activity.binding.renderedLayout.setVisibility(activity.project.status == 3 ? View.VISIBLE : View.GONE);
        activity.binding.resultConfirmLayout.setVisibility(activity.project.status == 4 ? View.VISIBLE : View.GONE);
        activity.binding.videoPlayerView.prepare(activity.project.resultVideo, -1, -1, false, false, true, true, null);
    }

    @Override
    public void onError(String error) {
        activity.showToast(error);
    }
}
