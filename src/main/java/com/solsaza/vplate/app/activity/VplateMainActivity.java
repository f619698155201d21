/*
 * Hosts four fragments behind a bottom navigation bar and chooses the starting tab from the
 * launching intent's "type" extra. initializeFragments runs before the navigation setup in
 * onCreate, because onActivityResult, onBackPressed and showProjectTab all dereference the
 * fragment fields. Activity results are forwarded to all four fragments whichever tab is showing.
 * A back press goes only to the selected tab's fragment, after which the default back handling
 * runs.
 */
package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solsaza.vplate.R;

import app.databinding.BottomNavBinding;
import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.HomeFragment;
import app.listener2.LikeListFragment;
import app.listener2.MainPage;
import app.listener2.MainActivityDialogListener;
import app.listener2.MyProjectFragment;
import app.listener2.SettingFragment;

public class VplateMainActivity  extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public BottomNavBinding binding;
    public MainPage fragmentManager;
    public HomeFragment homeFragment;
    public LikeListFragment likeList;
    public MyProjectFragment projectFragment;
    public SettingFragment settings;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // homeFragment CallBack
        homeFragment.onActivityResult(requestCode, resultCode, data);
        // likeList Callback
        likeList.onActivityResult(requestCode, resultCode, data);
        // projectFragment Callback
        projectFragment.onActivityResult(requestCode, resultCode, data);
        // settings Callback
        settings.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContentViewBinding(R.layout.vplate_activity_main);

        initializeFragments();

        // Passing null clears the icon tint, so the navigation icons keep their own colors.
        binding.navigation.setItemIconTintList(null);
        // Index 0 of MainActivityDialogListener handles navigation selection; index 1 is used
        // below for the project-completed message.
        binding.navigation.setOnNavigationItemSelectedListener(new MainActivityDialogListener(this, 0));

        // 액티비티가 실행될 때, 가장 먼저 나타나는 화면이 결정된다.
        Intent receivedIntent = getIntent();
        if(receivedIntent != null) {
            // For type 0, home is shown, open message dialogs are dismissed and a project-completed
            // message is shown. -1001 opens the project tab. A missing type (-1) or any other value
            // selects home.
            int activityType = receivedIntent.getIntExtra("type", -1);

            switch (activityType) {
                case 0:
                    binding.navigation.setSelectedItemId(R.id.navigation_home);
                    // The shared message dialog is dismissed before the completed-project notice
                    // is shown, so that notice replaces any message already open.
                    DialogHelper.messageDialog.dismiss();
                    DialogHelper.showSimpleMessage(this,
                            getLocalizedString(R.string.vplate_push_project_completed),
                            getLocalizedString(R.string.vplate_ok),
                            new MainActivityDialogListener(this, 1));
                    break;
                case -1001:
                    showProjectTab();
                    break;
                default:
                    binding.navigation.setSelectedItemId(R.id.navigation_home);
                    break;
            }
        }

        // doubleBackExit is inherited from BaseActivity and is set on every launch, whatever the
        // type extra held.
        doubleBackExit = true;
    }

    @Override
    public void onBackPressed() {
        switch (binding.navigation.getSelectedItemId()) {
            case R.id.navigation_home:
                homeFragment.onBackPressed();
                break;
            case R.id.navigation_like:
                likeList.onBackPressed();
                break;
            case R.id.navigation_project:
                projectFragment.onBackPressed();
                break;
            case R.id.navigation_setting:
                settings.onBackPressed();
                break;
            default:
                break;
        }
        // The default back handling always runs after the fragment's own handler, including when
        // the selected id matches no case.
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSessionReady() {
        showProjectTab();
    }

    public void showProjectTab() {
        binding.navigation.setSelectedItemId(R.id.navigation_project);
        // Selecting the navigation item does not pick the inner tab, so the project fragment's
        // third tab, at index 2, is selected explicitly. This expects its tab row to hold at least
        // three tabs.
        projectFragment.mainBinding.tabs.getTabAt(2).select();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each fragment is built around this activity. This must run before any method that forwards
     * results or back presses to the fragments.
     */
    void initializeFragments() {
        homeFragment = new HomeFragment(this);
        likeList = new LikeListFragment(this);
        projectFragment = new MyProjectFragment(this);
        settings = new SettingFragment(this);
    }

}
