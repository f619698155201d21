/*
 * Edits the genre and mood filters for the music list. onCreate wires the three title buttons and
 * fills the two filter views from string arrays, each with its own select listener. It then
 * pre-selects the indexes named in intent extras "0" for genre and "1" for mood. Each extra is a
 * comma-separated list of integers. Back shows an OK/cancel dialog, and confirming leaves through
 * onQuitConfirmed, which bypasses this class's back override.
 */
package com.solsaza.vplate.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.solsaza.vplate.R;

import app.switchfns.DispatchFunction;
import callback.ProjectCompletedListener;
import app.databinding.BackResetChangeBinding;
import app.databinding.FilterBinding;
import app.dialog.DialogHelper;
import app.listener2.BackgroundMusicFilterClickListener;
import app.listener2.BackgroundMusicSelectedFilterListener;
import app.listener2.BaseActivity;
import app.listener2.FilterLeftSelectListener;
import app.listener2.FilterRightSelectListener;

public class VplateEditorBackgroundMusicChangeFilterActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public FilterBinding binding;
    public BackResetChangeBinding titleBinding;

    // Leaves the screen once the cancel dialog is confirmed.
    public static void onQuitConfirmed(VplateEditorBackgroundMusicChangeFilterActivity activity, Dialog dialog) {
        activity.callSuperOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The dialog's buttons are handled by ProjectCompletedListener together with
        // DispatchFunction.KIND_12.
        DialogHelper.showMessageWithButtons(this,
                getLocalizedString(R.string.vplate_main_home_filter_cancel),
                getLocalizedString(R.string.vplate_ok),
                getLocalizedString(R.string.vplate_cancel),
                new ProjectCompletedListener(this), DispatchFunction.KIND_12);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FilterBinding) setContentViewBinding(R.layout.vplate_activity_editor_background_music_change_filter);

        titleBinding = (BackResetChangeBinding) inflateBinding(R.layout.vplate_title_editor_background_music_change_filter);
        titleBinding.backImage.setOnClickListener(new BackgroundMusicFilterClickListener(this, DEFAULT_VALUE));
        titleBinding.resetImage.setOnClickListener(new BackgroundMusicFilterClickListener(this, 1));
        titleBinding.changeText.setOnClickListener(new BackgroundMusicFilterClickListener(this, 2));

        // The second argument is 0 for the genre view and 1 for the mood view. Each view also gets
        // its own left or right select listener.
        binding.filterGenre.setFilterData(false, DEFAULT_VALUE, getLocalizedString(R.string.vplate_editor_backgroundmusicchange_genre), getResources().getStringArray(R.array.vplate_editor_backgroundmusicchange_genre_array), new FilterLeftSelectListener(this));
        binding.filterMood.setFilterData(false, 1, getLocalizedString(R.string.vplate_editor_backgroundmusicchange_mood), getResources().getStringArray(R.array.vplate_editor_backgroundmusicchange_mood_array), new FilterRightSelectListener(this));

        binding.selectedFilterLayout.setData(new BackgroundMusicSelectedFilterListener(this));

        Intent intent = getIntent();
        String genre = intent.getStringExtra(Integer.toString(DEFAULT_VALUE));
        String mood = intent.getStringExtra(Integer.toString(1));

        // "0" splits to one entry and selects index 0, while "2,5" selects indexes 2 and 5. Any
        // part that is not an integer makes parseInt throw NumberFormatException.
        String[] genreSplit = genre.split(",");
        String[] moodSplit = mood.split(",");

        for (int i = DEFAULT_VALUE; i < genreSplit.length; i++) {
            binding.filterGenre.setItemSelected2(Integer.parseInt(genreSplit[i]), true);
        }

        for (int i = DEFAULT_VALUE; i < moodSplit.length; i++) {
            binding.filterMood.setItemSelected2(Integer.parseInt(moodSplit[i]), true);
        }
    }

    /**
     * This helper lets the static onQuitConfirmed reach super.onBackPressed() without showing the
     * dialog again.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
