/*
 * Inflates the source count layout into this RelativeLayout and exposes its binding, whose video,
 * image and text rows VplateEditorSourceNavigatorView shows, hides and fills directly.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.CountBaseBinding;

import com.solsaza.vplate.R;

public class VplateEditorSourceCountView extends RelativeLayout {
    public CountBaseBinding binding;

    public VplateEditorSourceCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_editor_source_count_view, this, true);
    }
}
