/*
 * Sets the render start screen's push checkbox from the user's push setting. If fetching user info
 * fails, it ticks the checkbox and shows the error message.
 */
package app.listener2;

import app.api.ApiManager;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoDataObject;
import com.solsaza.vplate.app.activity.VplateEditorRenderStartActivity;

public class RenderStartListener implements ApiManager.UserInfoCallback {

    public final VplateEditorRenderStartActivity activity;

    public RenderStartListener(VplateEditorRenderStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        activity.binding.pushCheckBox.setChecked(true);
        activity.showToast(message);
    }

    @Override
    public void onSuccess(VplateUserInfoDataObject.Response response) {
        activity.binding.pushCheckBox.setChecked(response.result.push);
    }
}
