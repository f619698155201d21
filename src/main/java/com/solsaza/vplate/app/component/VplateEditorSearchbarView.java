/*
 * Inflates a search bar made of an edit field and an image. Image clicks go to a ViewClickListener
 * and editor actions to a SearchActionListener, each given this view. The keyword can be read from
 * or written to the field.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.EditTextBindingBase;
import app.dispatch.ViewClickListener;
import app.editor.SearchActionListener;

import com.solsaza.vplate.R;

public class VplateEditorSearchbarView extends LinearLayout {
    public static final int INITIAL_VALUE = 0;

    public KeywordListener listener = null;
    public EditTextBindingBase binding;
    public interface KeywordListener {
        void onKeywordSubmit(String keyword);
    }

    public VplateEditorSearchbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_editor_searchbar_view, this, true);
        binding.image.setOnClickListener(new ViewClickListener(this));
        binding.editText.setOnEditorActionListener(new SearchActionListener(this));
    }

    /**
     * Reads the field's current text each time, so it includes text typed but not yet submitted.
     */
    public String getKeywoard () {
        return binding.editText.getText().toString();
    }

    /**
     * Replaces the field's text without submitting it.
     */
    public void setKeyword (String keyword) {
        binding.editText.setText(keyword);
    }

}
