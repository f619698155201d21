/*
 * Presents four filter groups, category, style, ratio and sort, and preselects items from
 * comma-separated index lists passed in the intent under the keys "0" to "3". Each group is filled
 * from a string array resource and given its own index and listener; only the sort group gets true
 * as its first argument. A back press does not leave directly but asks for confirmation through a
 * two-button dialog. The static exitActivity is what performs the real back navigation.
 */
package com.solsaza.vplate.app.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.solsaza.vplate.R;

import app.switchfns.DispatchFunction;
import app.databinding.FilterBarBindingBase;
import app.databinding.ImageTextBinding3;
import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.HomeFilterItemChangeListener;
import app.listener2.HomeFilterClickListener;
import app.listener2.HomeFilterFirstListener;
import app.listener2.HomeFilterListener;
import app.listener2.HomeFilterSecondListener;
import app.listener2.HomeFilterThirdListener;
import app.listener2.TypedCallbackAdapter;

public class VplateMainHomeFilterActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public FilterBarBindingBase binding;
    public ImageTextBinding3 titleBinding;

    @Override
    public void onBackPressed() {
        // The back key only shows an OK/cancel prompt whose callback is a TypedCallbackAdapter on
        // this activity. In this class the default back navigation is reached only through
        // exitActivity.
        DialogHelper.showMessageWithButtons(this,
                getLocalizedString(R.string.vplate_main_home_filter_cancel),
                getLocalizedString(R.string.vplate_ok),
                getLocalizedString(R.string.vplate_cancel),
                new TypedCallbackAdapter(this), DispatchFunction.KIND_15);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setContentViewBinding(R.layout.vplate_activity_main_home_filter);

        titleBinding = inflateBinding(R.layout.vplate_title_main_home_filter);
        // The three title views share HomeFilterClickListener and are told apart by the indices 0,
        // 1 and 2.
        titleBinding.leadingIcon.setOnClickListener(new HomeFilterClickListener(this, 0));
        titleBinding.trailingIcon.setOnClickListener(new HomeFilterClickListener(this, 1));
        titleBinding.label.setOnClickListener(new HomeFilterClickListener(this, 2));

        // The second argument is the group's index, 0 to 3, and it matches the intent key read for
        // that group below.
        binding.filterCategory.setFilterData(
                false,
                0,
                getLocalizedString(R.string.vplate_main_home_filter_category),
                getResources().getStringArray(R.array.vplate_main_design_category_array),
                new HomeFilterFirstListener(this));
        binding.filterStyle.setFilterData(
                false,
                1,
                getLocalizedString(R.string.vplate_main_home_filter_style),
                getResources().getStringArray(R.array.vplate_main_design_style_array),
                new HomeFilterSecondListener(this));
        binding.filterRatio.setFilterData(
                false,
                2,
                getLocalizedString(R.string.vplate_main_home_filter_ratio),
                getResources().getStringArray(R.array.vplate_main_design_ratio_array),
                new HomeFilterThirdListener(this));
        binding.filterSort.setFilterData(
                true,
                3,
                getLocalizedString(R.string.vplate_main_home_sort),
                getResources().getStringArray(R.array.vplate_main_design_sort_array),
                new HomeFilterListener(this));

        binding.selectedFilter.setData(new HomeFilterItemChangeListener(this));

        // 초기값 설정
        // 쉼표로 구분된 문자열을 각 선택지로 파싱한다:
        String[] filter00 = getIntent().getStringExtra(Integer.toString(0)).split(",");
        String[] filter01 = getIntent().getStringExtra(Integer.toString(1)).split(",");
        String[] filter02 = getIntent().getStringExtra(Integer.toString(2)).split(",");
        String[] filter03 = getIntent().getStringExtra(Integer.toString(3)).split(",");

        for(int i = 0; i < filter00.length; ++i) {
            // Each entry must be a plain integer such as "2", because Integer.parseInt throws
            // NumberFormatException on anything else.
            binding.filterCategory.setItemSelected2(Integer.parseInt(filter00[i]), true);
        }

        for(int i = 0; i < filter01.length; ++i) {
            binding.filterStyle.setItemSelected2(Integer.parseInt(filter01[i]), true);
        }

        for(int i = 0; i < filter02.length; ++i) {
            binding.filterRatio.setItemSelected2(Integer.parseInt(filter02[i]), true);
        }

        for(int i = 0; i < filter03.length; ++i) {
            binding.filterSort.setItemSelected2(Integer.parseInt(filter03[i]), true);
        }
    }

    /**
     * This wrapper lets the static exitActivity reach the inherited back handling, which the
     * overridden onBackPressed does not call.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Performs the default back navigation on the given activity, bypassing the confirmation
     * prompt.
     */
    public static void exitActivity(VplateMainHomeFilterActivity activity, Dialog dialog) {
        activity.superOnBackPressed();
    }
}
