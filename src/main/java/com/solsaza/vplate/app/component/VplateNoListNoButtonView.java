/*
 * Shows an empty-list state built from an image, a main message and a sub message, with no button.
 * setContent fills all three views.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.NoListBaseBinding;

import com.solsaza.vplate.R;

public class VplateNoListNoButtonView extends LinearLayout {



    public NoListBaseBinding binding;

    public VplateNoListNoButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_no_list_no_button_view, this, true);
    }

    /**
     * resId has to be a drawable resource; both texts are set as given, even when empty.
     */
    public void setContent(int resId, String msg1, String msg2){
        binding.noListImage.setImageResource(resId);
        binding.noListMain.setText(msg1);
        binding.noListSub.setText(msg2);
    }

}
