/*
 * Shows the watermark information page with a title bar whose back image closes it through a
 * shared ViewClickListener.
 */
package com.solsaza.vplate.app.activity;

import android.os.Bundle;

import com.solsaza.vplate.R;

import app.databinding.BackIconBinding;
import app.databinding.WatermarkBindingBase;

import app.dispatch.ViewClickListener;

import app.listener2.BaseActivity;

public class VplateEditorWatermarkActivity extends BaseActivity {

    public BackIconBinding titleBinding;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WatermarkBindingBase watermarkBinding = (WatermarkBindingBase) setContentViewBinding(R.layout.vplate_activity_editor_watermark);

        titleBinding = (BackIconBinding)inflateBinding(R.layout.vplate_title_editor_watermark);
        // The back image is the only control wired in this screen.
        titleBinding.backImage.setOnClickListener(new ViewClickListener(this));
    }
}
