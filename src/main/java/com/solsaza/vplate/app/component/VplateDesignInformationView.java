/*
 * Container view that inflates its design-information layout through data binding in a field
 * initializer. Callers reach the child views through the public binding, and the constructor adds
 * nothing.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.databinding.RequirementsBinding;

public class VplateDesignInformationView extends LinearLayout {

    public RequirementsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_design_information_view, this, true);

    public VplateDesignInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
