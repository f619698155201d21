/*
 * Shows a preview image of one frame of a project. onCreate stores the project id and frame number
 * from the intent and wires the back button. The image itself is requested in onLoggedOut, the
 * BaseActivity hook this class overrides, using a URL built from those two values.
 */
package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solsaza.vplate.R;

import app.api.ImageUploader;

import app.databinding.BackBinding;
import app.databinding.ImageBindingBase2;

import app.dispatch.ViewClickListener;

import app.listener2.BaseActivity;
import app.listener2.EditorPreviewListener;

import app.template.PreviewUrls;

public class VplateEditorPreviewActivity extends BaseActivity {

    public ImageBindingBase2 binding;

    public BackBinding titleBinding;

    public String projectId;
    public int previewFrame;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ImageBindingBase2) setContentViewBinding(R.layout.vplate_activity_editor_preview);

        titleBinding = (BackBinding) inflateBinding(R.layout.vplate_title_editor_preview);

        Intent intent = getIntent();
        this.projectId = intent.getStringExtra("ProjectId");
        // The frame number defaults to 0 when the "EditorPreviewFrame" extra is missing.
        this.previewFrame = intent.getIntExtra("EditorPreviewFrame", 0);

        titleBinding.backButton.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void onLoggedOut() {
        // projectId and previewFrame must already be set, so this relies on onCreate having run;
        // the loaded image goes to an EditorPreviewListener.
        ImageUploader.getInstance().loadImage(PreviewUrls.buildPreviewUrl(projectId, previewFrame), new EditorPreviewListener(this));
    }
}
