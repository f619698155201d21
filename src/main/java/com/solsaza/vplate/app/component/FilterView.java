/*
 * A tappable filter tab. The constructor inflates the title layout into this view and routes taps
 * on the title to a ViewClickListener. Selection lives only in the title text's selected state,
 * which isChecked reads and setItemSelected writes, while data carries the filter's position and
 * title.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.databinding.TitleBindingBase;

import app.dispatch.ViewClickListener;

public class FilterView extends LinearLayout {

    public TitleBindingBase binding;
    public FilterItem data;
    public FilterListener listener;

    /**
     * Pairs a filter's position in the list with its display title.
     */
    public static class FilterItem {
        public String title;
        public int position;

        public FilterItem(int position, String title) {
            this.position = position;
            this.title = title;
        }
    }

    public FilterView(Context context) {
        super(context);
        // Passing true attaches the inflated layout as a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.vplate_layout_filter_filter_view, this, true);

        binding.titleText.setOnClickListener(new ViewClickListener(this));
    }

    public boolean isChecked() {
        return binding.titleText.isSelected();
    }

    public FilterItem getData() {
        return data;
    }

    public void setItemSelected(boolean yes) {
        binding.titleText.setSelected(yes);
    }

    public interface FilterListener {
    }
}
