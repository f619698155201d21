/*
 * Loads a fetched project into the editor. It stores the project and its design, then copies the
 * sources, music and color into the shared static update request. It then refreshes the progress
 * view, the render button and both navigators from that state. Errors only show a toast.
 */
package app.listener2;

import android.view.View;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectItemDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import app.api.ApiManager;

public class EditorProjectCallback implements ApiManager.ProjectItemCallback {

    public final VplateEditorActivity activity;

    public EditorProjectCallback(VplateEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        activity.showToast(message);
    }

    @Override
    public void onSuccess(VplateProjectItemDataObject.Response response) {
        activity.project = response.result;
        // 템플릿이 없으면 디자인을 쓴다
        activity.design = response.result.template != null ? response.result.template : response.result.design;

        // updateRequest is static, so this reply overwrites whatever an earlier load left in it.
        VplateProjectUpdateUserDataDataObject.Request updateRequest = VplateEditorActivity.updateRequest;
        updateRequest.userSource            = response.result.sources;
        // Only the music id is kept; a missing bgm object leaves null.
        updateRequest.bgm                   = response.result.bgm != null ? response.result.bgm._id : null;
        updateRequest.bgmUrl                = response.result.bgmUrl;
        updateRequest.changedColor          = response.result.changedColor;
        activity.binding.perfectionView.setProgress(response.result.workProgress);

        // The render button shows only when progress is exactly 100, and INVISIBLE keeps its
        // layout space.
        activity.binding.startRenderLayout.setVisibility(activity.project.workProgress == 100 ? View.VISIBLE : View.INVISIBLE);

        // Both navigators read the sources set above, so these calls must stay after the request
        // is filled.
        activity.binding.sceneNavigatorView.bindDesign(activity.design, VplateEditorActivity.updateRequest.userSource);
        activity.binding.sourceNavigatorView.bindDesign(activity.design, VplateEditorActivity.updateRequest.userSource);
    }

}
