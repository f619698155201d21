/*
 * Handles the reply to a project user-data update, and loads a rendered preview only when the
 * callback was built with previewMode true. On the test server a message dialog is shown in place
 * of the preview. Otherwise a fresh preview layout is inflated and passed to ImageUploader
 * together with the preview URL, and a ColorChangeCallback displays the result.
 */
package app.listener2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;
import app.api.ApiManager;
import app.api.ImageUploader;
import app.api2.ApiClient;
import app.databinding.PreviewColorBinding;
import app.dialog.DialogHelper;
import app.switchfns.SwitchCallback;
import app.template.PreviewUrls;

public class ColorChangePreviewCallback implements ApiManager.ProjectUserDataCallback {

    public final VplateEditorColorChangeActivity activity;
    public final boolean previewMode;

    public ColorChangePreviewCallback(VplateEditorColorChangeActivity activity, boolean previewMode) {
        this.activity = activity;
        this.previewMode = previewMode;
    }

    @Override
    public void onError(String message) {
        // A failed update only shows a toast; no dialog is dismissed here.
        activity.showToast(message);
    }

    @Override
    public void onSuccess(VplateProjectUpdateUserDataDataObject.Response response) {
        // 미리보기 요청인 경우에만 프리뷰 이미지를 불러온다.
        if (previewMode) {
            VplateEditorColorChangeActivity activity = this.activity;
            if (ApiClient.isTestServer()) {
                DialogHelper.showSimpleMessage(activity, "테스트 서버에서는 렌더링 할 수가 없습니다.", activity.getLocalizedString(R.string.vplate_ok), SwitchCallback.EMPTY_CONFIRM);
            }
            else {
                // Inflated with no parent and not attached, so the root stays free to become the
                // dialog's content later; the spinner starts hidden.
                PreviewColorBinding bind = (PreviewColorBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vplate_dialog_color_preview, null, false);
                bind.previewColorProgress.setVisibility(View.GONE);
                // The project id and preview frame are read from the activity when the reply
                // arrives, not when this callback was created.
                ImageUploader.getInstance().loadImage(PreviewUrls.buildPreviewUrl(activity.projectId, activity.previewFrame), new ColorChangeCallback(activity, bind));
            }
        }
    }

}
