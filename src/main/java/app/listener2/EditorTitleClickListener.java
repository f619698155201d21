/*
 * Dispatches clicks on editor controls by mode: 0 goes back, 1 opens the color dialog, 2 opens
 * background music selection, 3 opens the preview, and any other mode asks the user to confirm
 * rendering. Mode 3 and the default mode stop with a message when the API client targets the test
 * server. The render confirmation hands off to EditorDialogListener mode 1, which starts the
 * saving progress and the status request.
 */
package app.listener2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api2.ApiClient;
import app.databinding.ColorChangeDialogBinding;
import app.dialog.DialogHelper;
import app.switchfns.DispatchFactory;
import app.switchfns.SwitchCallback;
import app.switchfns.SwitchHandler;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import com.solsaza.vplate.app.activity.VplateEditorPreviewActivity;

import java.util.List;
import java.util.Objects;

public final class EditorTitleClickListener implements View.OnClickListener {
    /**
     * Values 4 and above all take the default render-confirmation branch.
     */
    public final int mode;
    public final VplateEditorActivity activity;

    public EditorTitleClickListener(VplateEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                VplateEditorActivity activity = this.activity;
                VplateProjectUpdateUserDataDataObject.Request request = VplateEditorActivity.updateRequest;
                activity.onBackPressed();
                return;
            }
            case 1: {
                VplateEditorActivity activity = this.activity;
                // Each color slot is read from the project's changed colors when that slot is set,
                // and otherwise from the design's template colors, so the slots can mix sources.
                // For example, changed colors [null, "#112233", null] take main and text from the
                // template and sub from the project.
                List<String> changedColor = activity.project.changedColor.get(0) != null ? activity.project.changedColor : activity.design.temColor;
                String mainColor = changedColor.get(0);
                // A stored string "null", in any letter case, is treated as no color.
                if (mainColor != null && mainColor.equalsIgnoreCase("null")) {
                    mainColor = null;
                }
                if (mainColor != null) {
                    // Strips one leading '#', so "#FF8800" becomes "FF8800", while "FF8800" passes
                    // through unchanged.
                    if (mainColor.startsWith("#")) {
                        mainColor = mainColor.substring(1);
                    }
                } else {
                    mainColor = null;
                }
                List<String> changedColor2 = activity.project.changedColor.get(1) != null ? activity.project.changedColor : activity.design.temColor;
                String subColor = changedColor2.get(1);
                // This is the same normalization as for the main color, written as the inverse
                // test: the literal "null" becomes null, and otherwise a leading '#' is dropped.
                if (subColor == null || !subColor.equalsIgnoreCase("null")) {
                    if (subColor != null) {
                        if (subColor.startsWith("#")) {
                            subColor = subColor.substring(1);
                        }
                    }
                } else {
                    subColor = null;
                }
                List<String> changedColor3 = activity.project.changedColor.get(2) != null ? activity.project.changedColor : activity.design.temColor;
                String textColor = changedColor3.get(2);
                if (textColor == null || !textColor.equalsIgnoreCase("null")) {
                    if (textColor != null) {
                        if (textColor.startsWith("#")) {
                            textColor = textColor.substring(1);
                        }
                    }
                } else {
                    textColor = null;
                }
                // The view is inflated with no parent and is not attached; its root is handed to
                // the dialog below.
                ColorChangeDialogBinding binding = (ColorChangeDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vplate_dialog_color, null, false);
                // The thumbnail and the confirm callback receive the same normalized values, so
                // the dialog starts from the colors it displays.
                binding.colorThumb.setColors(false, mainColor, subColor, textColor, new ColorThumbCallback(activity, mainColor, subColor, textColor));
                // Cancel uses a no-op handler, so declining runs nothing from this listener.
                DialogHelper.showCustomViewDialog(activity, binding.getRoot(), activity.getLocalizedString(R.string.vplate_change), activity.getLocalizedString(R.string.vplate_cancel), new ColorChangeConfirmCallback(activity, mainColor, subColor, textColor), SwitchHandler.NO_OP);
                return;
            }
            case 2: {
                VplateEditorActivity activity = this.activity;
                VplateProjectUpdateUserDataDataObject.Request request = VplateEditorActivity.updateRequest;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, VplateEditorBackgroundMusicChangeActivity.class);
                // When background music is set, its id, title and url go with the design
                // durations. Without it, the id is sent explicitly as null and only the preview
                // url and the video duration are passed.
                if (activity.project.bgm != null) {
                    intent.putExtra("EditorBackgroundMusicId", activity.project.bgm._id);
                    intent.putExtra("EditorBackgroundMusicTitle", activity.project.bgm.musicTitle);
                    // The same design duration is sent under both the music-duration key and the
                    // video-duration key.
                    intent.putExtra("EditorBackgroundMusicDuration", activity.design.videoDuration);
                    intent.putExtra("EditorBackgroundMusicUrl", activity.project.bgmUrl);
                    intent.putExtra("EditorUrl", activity.design.temPreviewVideo);
                    intent.putExtra("EditorVideoDuration", activity.design.videoDuration);
                } else {
                    intent.putExtra("EditorBackgroundMusicId", (String) null);
                    intent.putExtra("EditorUrl", activity.design.temPreviewVideo);
                    intent.putExtra("EditorVideoDuration", activity.design.videoDuration);
                }
                // Request code 20000 identifies this result when it comes back to the activity.
                activity.startActivityForResult(intent, 20000);
                return;
            }
            case 3: {
                VplateEditorActivity activity = this.activity;
                VplateProjectUpdateUserDataDataObject.Request request = VplateEditorActivity.updateRequest;
                Objects.requireNonNull(activity);
                if (ApiClient.isTestServer()) {
                    DialogHelper.showSimpleMessage(activity, "테스트 서버에서는 렌더링 할 수가 없습니다.", activity.getLocalizedString(R.string.vplate_ok), DispatchFactory.KIND_12);
                    return;
                }
                Intent intent = new Intent(activity, VplateEditorPreviewActivity.class);
                intent.putExtra("ProjectId", activity.projectId);
                // The preview opens at the scene currently selected in the source navigator.
                intent.putExtra("EditorPreviewFrame", activity.binding.sourceNavigatorView.getSelectedSceneIndex());
                activity.startActivity(intent);
                return;
            }
            default: {
                VplateEditorActivity activity = this.activity;
                VplateProjectUpdateUserDataDataObject.Request request = VplateEditorActivity.updateRequest;
                Objects.requireNonNull(activity);
                if (ApiClient.isTestServer()) {
                    DialogHelper.showSimpleMessage(activity, "테스트 서버에서는 렌더링 할 수가 없습니다.", activity.getLocalizedString(R.string.vplate_ok), SwitchCallback.NO_OP);
                    return;
                }
                // Confirming runs EditorDialogListener in mode 1, which shows the saving overlay
                // and requests the status update; cancel does nothing.
                DialogHelper.showNoticeDialog(activity, activity.getLocalizedString(R.string.vplate_editor_dialog_confirm_message), null, activity.getLocalizedString(R.string.vplate_ok), activity.getLocalizedString(R.string.vplate_cancel), new EditorDialogListener(activity, 1), SwitchCallback.NO_OP);
                return;
            }
        }
    }
}
