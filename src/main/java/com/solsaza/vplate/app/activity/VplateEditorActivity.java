/*
 * Runs the project editor for the project id passed in the intent. onCreate binds the main and
 * title layouts and wires the title and navigator listeners. It also shows a loading overlay whose
 * percentage progressTicker raises by one every progressIntervalMs, and requests the project.
 * onEditorReady stops that ticker and reveals the title controls. loadProject sends the static
 * updateRequest, then refreshes project, design, updateRequest and the progress view from the
 * reply. With no callback it rebinds both navigators, and with a callback it leaves the editor
 * without the quit prompt. Back asks for confirmation unless exiting is set, and child screens
 * that return OK trigger loadProject(null).
 */
package com.solsaza.vplate.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateUserDataDataObject;

import app.switchfns.DispatchFunction;
import app.api.ApiManager;
import app.databinding.EditorBindingBase;
import app.databinding.ImageLinearBaseBinding;
import app.dialog.DialogHelper;
import app.media.storage.MediaFileStorage;
import app.listener2.BaseActivity;
import app.listener2.ColorThumbCallback;
import app.listener2.EditorTitleClickListener;
import app.listener2.EditorDialogListener;
import app.listener2.EditorProjectCallback;
import app.listener2.ProgressBarLayoutListener;
import app.listener2.SceneNavigatorListener;
import app.listener2.TitleLayoutListener;

public class VplateEditorActivity extends BaseActivity {
    public EditorBindingBase binding;
    public VplateProjectDataObject.Project project;
    public VplateDesignDataObject.Design design;
    public String projectId;
    public boolean pendingSave = false;
    public boolean isDirty = false;
    public int progressPercent = 0;
    /**
     * This is the tick period in ms. At 500 the percentage rises by two per second and reaches 100
     * after about 50 seconds.
     */
    public int progressIntervalMs = 500;
    public Handler progressHandler = new Handler();

    public interface UpdateCallback {
    }

    public ImageLinearBaseBinding titleBinding;
    /**
     * The request is static, so every editor instance shares one request object and it outlives
     * the activity. Each successful loadProject overwrites its sources, music and colour fields
     * from the server's reply.
     */
    public static VplateProjectUpdateUserDataDataObject.Request updateRequest = new VplateProjectUpdateUserDataDataObject.Request();
    /**
     * Each tick adds one and caps the value at 100. The runnable always reposts itself, so it runs
     * until removeCallbacks in onEditorReady or onDestroy. After 120 ticks the text still reads
     * 100%.
     */
    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            progressPercent += 1;
            if (progressPercent >= 100) {
                progressPercent = 100;
            }
            binding.processingText.setText(progressPercent + "%");
            progressHandler.postDelayed(progressTicker, progressIntervalMs);
        }
    };
    public boolean exiting = false;

    public static void onEditorReady(final VplateEditorActivity self) {
        self.progressHandler.removeCallbacks(self.progressTicker);
        self.binding.progressBarLayout.setVisibility(View.GONE);
        // Play is shown only when temColor has exactly three entries and at least one is non-null.
        // For example, [null, c, null] shows it, while three nulls or a two-entry list hide it.
        boolean showPlay = self.design.temColor.size() == 3 && (self.design.temColor.get(0) != null || self.design.temColor.get(1) != null || self.design.temColor.get(2) != null);
        self.titleBinding.playImage.setVisibility(showPlay ? View.VISIBLE : View.GONE);
        self.titleBinding.thumbImage.setVisibility(View.VISIBLE);
        self.titleBinding.closeImage.setVisibility(View.VISIBLE);
    }

    // Leaves the editor without showing the quit confirmation.
    public static void quitWithoutPrompt(VplateEditorActivity activity) {
        // This goes straight to the superclass back handling, which skips this class's override
        // and its quit dialog.
        activity.callSuperOnBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 20000 with RESULT_OK copies the chosen music into the shared request, and
        // loadProject(null) sends it and rebinds both navigators. The colour screen has saved its
        // colours itself, so its OK only reloads.
        if (resultCode == Activity.RESULT_OK && requestCode == ColorThumbCallback.REQUEST_CODE) {
            loadProject(null);
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20000) {
                // An OK result with no data shows an error toast and leaves updateRequest
                // unchanged.
                if (data == null) {
                    showToastResource(R.string.vplate_editor_err);
                } else {
                    updateRequest.bgmUrl = data.getStringExtra("EditorBackgroundMusicUrl");
                    updateRequest.bgm = data.getStringExtra("EditorBackgroundMusicId");
                    loadProject(null);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Once exiting is set, back presses do nothing, so no further quit dialog opens.
        if (exiting) {
            return;
        }
        // The quit confirmation hands its button handling to EditorDialogListener with index 0.
        DialogHelper.showNoticeDialog(this, getLocalizedString(R.string.vplate_editor_dialog_quit_text_00), getLocalizedString(R.string.vplate_editor_dialog_quit_text_01), getLocalizedString(R.string.vplate_quit), getLocalizedString(R.string.vplate_cancel), new EditorDialogListener(this, 0), DispatchFunction.KIND_11);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        switch (config.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (EditorBindingBase) setContentViewBinding(R.layout.vplate_activity_editor);
        // The title bar comes from a separate layout, and its views are wired below.
        titleBinding = (ImageLinearBaseBinding) inflateBinding(R.layout.vplate_title_editor);

        // Temporary media files are cleared on entry, and onDestroy clears them again.
        MediaFileStorage.getInstance().deleteTempFiles(this);

        Intent intent = getIntent();
        projectId = intent.getStringExtra("ProjectId");

        titleBinding.image.setOnClickListener(new EditorTitleClickListener(this, 0));
        titleBinding.playImage.setOnClickListener(new EditorTitleClickListener(this, 1));
        titleBinding.thumbImage.setOnClickListener(new EditorTitleClickListener(this, 2));
        titleBinding.closeImage.setOnClickListener(new EditorTitleClickListener(this, 3));
        binding.startRenderLayout.setOnClickListener(new EditorTitleClickListener(this, 4));
        titleBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(new TitleLayoutListener(this));
        binding.perfectionView.getProgressBar().getViewTreeObserver().addOnGlobalLayoutListener(new ProgressBarLayoutListener(this));
        binding.sceneNavigatorView.setData(false, new SceneNavigatorListener(this));

        binding.sourceNavigatorView.setData(new VplateEditorSourceNavigatorListener(this));
        // The overlay starts with empty percentage text. The counter is reset to 0 and the first
        // tick runs after progressIntervalMs, so the first value shown is 1%.
        binding.progressBarLayout.setVisibility(View.VISIBLE);
        binding.progressText.setText(getLocalizedString(R.string.vplate_editor_loading));
        binding.processingText.setText("");
        progressPercent = 0;
        progressHandler.postDelayed(progressTicker, progressIntervalMs);

        // EditorProjectCallback receives this activity and handles the fetched project.
        ApiManager.getInstance().projectItemTask.execute(this, projectId, new EditorProjectCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the ticker stops a queued run from writing to the views after destroy.
        progressHandler.removeCallbacks(progressTicker);
        MediaFileStorage.getInstance().deleteTempFiles(this);
    }

    /**
     * Sends updateRequest for projectId. The reply replaces project, design and the request's
     * fields, so the screen matches what the server stored.
     */
    public void loadProject(final UpdateCallback callback) {
        ApiManager.ProjectUserDataCallback cbjectDataCallback = new ApiManager.ProjectUserDataCallback() {
            @Override
            public void onSuccess(VplateProjectUpdateUserDataDataObject.Response result) {
                project = result.result;
                design = project.template;
                // The template is preferred, and project.design is used only when there is no
                // template.
                if (design == null) {
                    design = project.design;
                }
                updateRequest.userSource = project.sources;
                // Without a bgm object the music id becomes null, while bgmUrl is copied as given.
                updateRequest.bgm = project.bgm != null ? project.bgm._id : null;
                updateRequest.bgmUrl = project.bgmUrl;
                updateRequest.changedColor = project.changedColor;
                binding.perfectionView.setProgress(project.workProgress);
                // The render button is shown only at exactly 100 progress. INVISIBLE keeps its
                // space in the layout.
                binding.startRenderLayout.setVisibility(project.workProgress == 100 ? View.VISIBLE : View.INVISIBLE);

                // A non-null callback means leave the editor. It is cast to VplateEditorListener,
                // so any callback passed in must be of that type, and its activity is closed
                // without the quit prompt.
                if (callback != null) {
                    VplateEditorActivity.quitWithoutPrompt(((VplateEditorListener) callback).activity);
                } else {
                    binding.sceneNavigatorView.bindDesign(design, updateRequest.userSource);
                    binding.sourceNavigatorView.bindDesign(design, updateRequest.userSource);
                }
            }

            @Override
            public void onError(String error) {
                // On error only a toast is shown, and project, design and updateRequest keep their
                // previous values.
                showToast(error);
            }
        };
        ApiManager.getInstance().projectUserDataTask.execute(this, projectId, updateRequest, cbjectDataCallback);
    }

    public interface Callback {
    }

    /**
     * This helper lets the static quitWithoutPrompt reach super.onBackPressed() without going
     * through the override.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
