/*
 * Lets the user edit up to three project colors (main, sub and text) that arrive as intent extras,
 * showing one tab and one color picker for each color that is present. onCreate keeps a copy of
 * each starting color and adds a tab and a ColorChangeView for each non-null color, in main, sub,
 * text order. It stores the views in colorViews so that a tab position doubles as a list index,
 * which selectColorTab uses to show only one picker. isUnchanged compares the current colors
 * against the stored copies, and setSaveEnabled switches the title text on and off. Pressing back
 * opens a confirmation dialog instead of leaving at once.
 */
package com.solsaza.vplate.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.listener.ColorChangeView;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.R;

import app.databinding.ImageTextImageBase;
import app.databinding.TabLayoutBaseBinding;

import app.dialog.DialogHelper;

import java.util.ArrayList;

import app.switchfns.DispatchFactory;

import app.listener2.BaseActivity;
import app.listener2.ColorChangeClickListener;
import app.listener2.ColorChangeDialogListener;
import app.listener2.ColorChangeTabListener;

import app.util.AppUtils;

public class VplateEditorColorChangeActivity extends BaseActivity {

    public static final int DEFAULT_INDEX;

    public TabLayoutBaseBinding binding;

    public ImageTextImageBase titleBinding;

    public String projectId;
    public int previewFrame;

    /**
     * Current color strings, one per slot. A null means the intent did not supply that color, so
     * no tab or picker is created for it and isUnchanged counts it as unchanged.
     */
    public String mainColor;
    public String subColor;
    public String textColor;
    /**
     * Names the tab that starts selected. It is compared against the literal keys
     * "EditorColorMain", "EditorColorSub" and "EditorColorText".
     */
    public String selectTab;

    /**
     * Copies of the colors as received, taken before any listener is attached, so that isUnchanged
     * has a fixed baseline.
     */
    public String initialMainColor;
    public String initialSubColor;
    public String initialTextColor;

    /**
     * Position in colorViews, not a fixed color slot. If only sub and text are supplied, the text
     * picker sits at index 1.
     */
    public int selectedIndex = 0;
    /**
     * Holds the pickers in the same order as their tabs were added, so tab position N maps to
     * colorViews.get(N).
     */
    public ArrayList<ColorChangeView> colorViews = new ArrayList<ColorChangeView>();

    static {
        DEFAULT_INDEX = 0;
    }

    // Called when the user confirms leaving the editor from the cancel dialog.
    public static void onQuitConfirmed(VplateEditorColorChangeActivity activity, Dialog dialog) {
        // Goes through a private helper because a static method cannot call super on the activity.
        activity.callSuperOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back never exits directly. It shows a quit/cancel notice and leaves the outcome to
        // ColorChangeDialogListener with code 3.
        DialogHelper.showNoticeDialog(this,
                getLocalizedString(R.string.vplate_editor_colorchange_dialog_cancel_main),
                getLocalizedString(R.string.vplate_editor_colorchange_dialog_cancel_sub),
                getLocalizedString(R.string.vplate_quit),
                getLocalizedString(R.string.vplate_cancel),
                new ColorChangeDialogListener(this, 3),
                DispatchFactory.KIND_13);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (TabLayoutBaseBinding) setContentViewBinding(R.layout.vplate_activity_editor_color_change);
        titleBinding = (ImageTextImageBase) inflateTitleBinding(R.layout.vplate_title_editor_color_change);

        Intent intent = getIntent();
        projectId = intent.getStringExtra("ProjectId");
        previewFrame = getIntent().getIntExtra("EditorPreviewFrame", 0);

        mainColor = intent.getStringExtra("EditorColorMain");
        subColor = intent.getStringExtra("EditorColorSub");
        textColor = intent.getStringExtra("EditorColorText");
        selectTab = intent.getStringExtra("EditorColorSelectTab");

        initialMainColor = mainColor;
        initialSubColor = subColor;
        initialTextColor = textColor;

        // All three title controls share one listener class, and the codes 0, 1 and 2 tell them
        // apart.
        titleBinding.firstImage.setOnClickListener(new ColorChangeClickListener(this, 0));
        titleBinding.secondImage.setOnClickListener(new ColorChangeClickListener(this, 1));
        titleBinding.textView.setOnClickListener(new ColorChangeClickListener(this, 2));

        // The title text starts disabled because nothing has been edited yet.
        setSaveEnabled(false);

        if (mainColor != null) {
            if(selectTab.equals("EditorColorMain")){
                TabLayout tabLayout = binding.tabLayout;
                // Adding the tab with the selected flag set makes it the starting tab.
                // selectColorTab(0) only records the index, because no picker exists yet to show
                // or hide.
                tabLayout.addTab(tabLayout.newTab().setText(R.string.vplate_color_main), true);

                selectColorTab(0);
            } else {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.vplate_color_main));
            }

            ColorChangeView colorView = new ColorChangeView(this);
            // The slot number passed to bind matches the dialog listener's code. For example, the
            // main color uses 0 for both.
            colorView.bind(0, AppUtils.parseColor(mainColor), new ColorChangeDialogListener(this, 0));
            binding.container.addView(colorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            colorViews.add(colorView);
        }

        if (subColor != null) {
            if(selectTab.equals("EditorColorSub")){
                TabLayout tabLayout = binding.tabLayout;
                tabLayout.addTab(tabLayout.newTab().setText(R.string.vplate_color_sub), true);

                // colorViews.size() is the index this picker will take once it is added below. It
                // is 1 if a main picker exists and 0 otherwise.
                selectColorTab(colorViews.size());
            } else {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.vplate_color_sub));
            }

            ColorChangeView colorView = new ColorChangeView(this);
            colorView.bind(1, AppUtils.parseColor(subColor), new ColorChangeDialogListener(this, 1));
            binding.container.addView(colorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            colorViews.add(colorView);
        }

        if (textColor != null) {
            if(selectTab.equals("EditorColorText")){
                TabLayout tabLayout = binding.tabLayout;
                tabLayout.addTab(tabLayout.newTab().setText(R.string.vplate_color_text), true);

                selectColorTab(colorViews.size());
            } else {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.vplate_color_text));
            }

            ColorChangeView colorView = new ColorChangeView(this);
            colorView.bind(2, AppUtils.parseColor(textColor), new ColorChangeDialogListener(this, 2));
            binding.container.addView(colorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            colorViews.add(colorView);
        }

        // Every view exists now, so the chosen tab's picker alone is shown.
        selectColorTab(selectedIndex);

        // Registered only after all tabs exist, so the selection made while adding tabs does not
        // reach the listener.
        binding.tabLayout.addOnTabSelectedListener(new ColorChangeTabListener(this));
    }

    /**
     * A color counts as unchanged when it is absent or when it matches its stored copy ignoring
     * case. For example, "#ff0000" against "#FF0000" is unchanged.
     */
    public final boolean isUnchanged() {
        boolean unchangedMain = (mainColor == null) || (mainColor.equalsIgnoreCase(initialMainColor));
        boolean unchangedSub = (subColor == null) || (subColor.equalsIgnoreCase(initialSubColor));
        boolean unchangedText = (textColor == null) || (textColor.equalsIgnoreCase(initialTextColor));

        return unchangedMain && unchangedSub && unchangedText;
    }

    /**
     * When enabled, the title text is clickable and drawn in black. When disabled, it is
     * unclickable and drawn in gray.
     */
    public final void setSaveEnabled(boolean enabled) {
        if(enabled){
            titleBinding.textView.setEnabled(true);
            titleBinding.textView.setTextColor(getResources().getColor(R.color.vplate_black_030303));
        } else {
            titleBinding.textView.setEnabled(false);
            titleBinding.textView.setTextColor(getResources().getColor(R.color.vplate_gray_888888));
        }

    }

    /**
     * Shows the entry at tabIndex and sets every other entry to GONE, so hidden pickers take no
     * room in the container. An index outside the list hides all of them.
     */
    public final void selectColorTab(int tabIndex) {
        selectedIndex = tabIndex;

        for (int i = 0; i < colorViews.size(); i++) {
            colorViews.get(i).setVisibility((selectedIndex == i) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Lets the static onQuitConfirmed reach the default back behavior that onBackPressed
     * overrides.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
