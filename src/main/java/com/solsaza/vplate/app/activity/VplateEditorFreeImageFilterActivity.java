/*
 * Lets the user choose how the free-image list is sorted. onCreate fills a single-choice filter
 * list from a string array and marks the options that arrive in the intent as already selected.
 * The three title views share one click listener class, told apart by an index. Back opens a
 * confirmation dialog instead of leaving, and finishFromDialog ends the screen through the default
 * back handling.
 */
package com.solsaza.vplate.app.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.solsaza.vplate.R;

import app.databinding.ChangeBarBinding;
import app.databinding.FilterBase;

import app.dialog.DialogHelper;

import app.listener2.BaseActivity;
import app.listener2.FilterSelectedListener;
import app.listener2.FreeImageFilterSelectionListener;
import app.listener2.FreeImageFilterClickListener;

import callback.ProjectCompletedListener;
import app.switchfns.SwitchCallback;

public class VplateEditorFreeImageFilterActivity extends BaseActivity {

    public FilterBase binding;

    public ChangeBarBinding titleBinding;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (FilterBase) setContentViewBinding(R.layout.vplate_activity_editor_free_image_filter);

        titleBinding = (ChangeBarBinding)inflateBinding(R.layout.vplate_title_editor_free_image_filter);
        titleBinding.backButton.setOnClickListener(new FreeImageFilterClickListener(this, 0));
        titleBinding.resetButton.setOnClickListener(new FreeImageFilterClickListener(this, 1));
        titleBinding.changeText.setOnClickListener(new FreeImageFilterClickListener(this, 2));

        // The option labels come from the free-image filter string array, and each selection goes
        // to a FreeImageFilterSelectionListener bound to this screen.
        binding.filterLayout.setFilterData(true, 0, getLocalizedString(R.string.vplate_main_home_sort), getResources().getStringArray(R.array.vplate_editor_free_image_filter_array), new FreeImageFilterSelectionListener(this));

        binding.selectedFilterLayout.setData(new FilterSelectedListener(this));

        // The extra under key "0" is a comma-separated list of option indexes; for example "0,2"
        // marks options 0 and 2. Every token must parse as an int, or parseInt throws.
        String optionString = getIntent().getStringExtra(Integer.toString(defaultValue));
        String[] options = optionString.split(",");

        for(int index=0 ; index<options.length ; index++) {
            binding.filterLayout.setItemSelected2(Integer.parseInt(options[index]), true);
        }
    }

    /**
     * Leaves through superOnBackPressed, which skips this class's onBackPressed, so the
     * confirmation dialog does not open a second time.
     */
    public static void finishFromDialog(VplateEditorFreeImageFilterActivity activity, Dialog dialog) {
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back only shows an OK/cancel dialog; OK goes to a ProjectCompletedListener, and cancel
        // uses the shared CANCEL_CALLBACK.
        DialogHelper.showMessageWithButtons(this, getLocalizedString(R.string.vplate_main_home_filter_cancel), getLocalizedString(R.string.vplate_ok), getLocalizedString(R.string.vplate_cancel), new ProjectCompletedListener(this), SwitchCallback.CANCEL_CALLBACK);
    }

    // gives the static dialog callback access to the default back handling
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
