/*
 * A FrameLayout that inflates its chip layout as its own child and sends taps on the inner linear
 * layout to a ViewClickListener holding this view.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.databinding.LinearTextBase;
import app.dispatch.ViewClickListener;

/**
 * One chip of the selected-filter row; a tap removes that choice (ViewClickListener kind 16).
 */
public class SelectedFilterItemView extends FrameLayout {

    public interface SelectedFilterItemListener {
    }

    public LinearTextBase binding;
    /**
     * The constructor leaves groupId, item and listener unset; the creator assigns them after
     * building the view.
     */
    public int groupId;
    public FilterView.FilterItem item;
    public SelectedFilterItemListener listener;

    public SelectedFilterItemView(Context context) {
        super(context);
        // attachToRoot is true, so the layout goes under this frame at once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_filter_selected_filter_view, this, true);
        binding.linearLayout.setOnClickListener(new ViewClickListener(this));
    }
}
