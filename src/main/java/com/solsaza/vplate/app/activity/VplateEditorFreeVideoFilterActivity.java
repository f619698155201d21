/*
 * Lets the user choose how the free-video list is sorted. onCreate builds a single-choice filter
 * list from a string array and marks the option indexes passed in the intent as selected. The left
 * icon, right icon and label share one listener class, told apart by 0, 1 and 2. Back asks for
 * confirmation, and finishFromDialog closes the screen through the default back behaviour.
 */
package com.solsaza.vplate.app.activity;

import android.app.Dialog;
import android.os.Bundle;

import app.switchfns.SwitchCallback;

import com.solsaza.vplate.R;

import app.databinding.FilterBinding2;
import app.databinding.IconTextBindingBase;

import app.dialog.DialogHelper;

import app.listener2.BaseActivity;
import app.listener2.FreeVideoFilterSelectionListener;
import app.listener2.FreeFilterClickListener;
import app.listener2.SelectedFilterItemListener;

import callback.ProjectCompletedListener;

public class VplateEditorFreeVideoFilterActivity extends BaseActivity {

    public FilterBinding2 binding;

    public IconTextBindingBase titleBinding;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (FilterBinding2) setContentViewBinding(R.layout.vplate_activity_editor_free_video_filter);

        titleBinding = (IconTextBindingBase)inflateBinding(R.layout.vplate_title_editor_free_video_filter);
        titleBinding.leftIcon.setOnClickListener(new FreeFilterClickListener(this, 0));
        titleBinding.rightIcon.setOnClickListener(new FreeFilterClickListener(this, 1));
        titleBinding.label.setOnClickListener(new FreeFilterClickListener(this, 2));

        // The labels come from the free-video filter array, and choices go to a
        // FreeVideoFilterSelectionListener for this screen.
        binding.filterLayout.setFilterData(true, 0, getLocalizedString(R.string.vplate_main_home_sort), getResources().getStringArray(R.array.vplate_editor_free_video_filter_array), new FreeVideoFilterSelectionListener(this));

        binding.selectedFilterLayout.setData(new SelectedFilterItemListener(this));

        // The extra under key "0" is split on commas, and each part is parsed as an option index;
        // for example "1" marks only option 1. A part that is not a number makes parseInt throw.
        String optionString = getIntent().getStringExtra(Integer.toString(defaultValue));
        String[] options = optionString.split(",");

        for(int index=0 ; index<options.length ; index++) {
            binding.filterLayout.setItemSelected2(Integer.parseInt(options[index]), true);
        }
    }

    /**
     * Calls superOnBackPressed so the screen closes without passing through this class's
     * onBackPressed, which would only show the dialog again.
     */
    public static void finishFromDialog(VplateEditorFreeVideoFilterActivity activity, Dialog dialog) {
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back shows an OK/cancel message. OK is handled by ProjectCompletedListener, and cancel
        // by CANCEL_CALLBACK.
        DialogHelper.showMessageWithButtons(this, getLocalizedString(R.string.vplate_main_home_filter_cancel), getLocalizedString(R.string.vplate_ok), getLocalizedString(R.string.vplate_cancel), new ProjectCompletedListener(this), SwitchCallback.CANCEL_CALLBACK);
    }

    // gives the static dialog callback access to the default back handling
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
