/*
 * Shows an empty-list state with a main message, an optional subtitle and a button. The button
 * click goes to a ViewClickListener that holds this view, and setContent stores the ClickListener
 * along with the texts.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.NoListBinding;
import app.dispatch.ViewClickListener;

import com.solsaza.vplate.R;

public class VplateNoListView extends LinearLayout {



    public NoListBinding binding;


    public interface ClickListener{
        void onConfirm();
    }

    /**
     * Stays null until setContent is called.
     */
    public ClickListener listener;

    public VplateNoListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_no_list_view, this, true);
        // Attached in the constructor, before setContent has supplied any listener.
        binding.noListButton.setOnClickListener(new ViewClickListener(this));
    }

    public void setContent(String msg1, String msg2, String button, ClickListener listener){
        binding.noListMain.setText(msg1);
        // A null or empty msg2 hides the subtitle. A later call with text sets it and
        // makes it visible again.
        if(msg2 != null && msg2.length() > 0){
            binding.noListSub.setText(msg2);
            binding.noListSub.setVisibility(VISIBLE);
        } else {
            binding.noListSub.setVisibility(GONE);
        }
        binding.noListButton.setText(button);

        this.listener = listener;
    }

}
