package app.listener2;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import app.dialog.DialogHelper;

/**
 * Kind 0 switches the main screen's pages from the bottom navigation; kind 1 is the OK of the
 * "project completed" message, which opens the project tab. The int constructor argument is
 * ignored: each kind uses only its own method.
 */
public final class MainActivityDialogListener implements BottomNavigationView.OnNavigationItemSelectedListener, DialogHelper.ConfirmCallback {
    public final VplateMainActivity activity;

    @Override
    public void onConfirmed(Dialog dialog) {
        this.activity.showProjectTab();
    }

    /**
     * The page's view fills the main layout; a page with a title view gets it as the action bar,
     * the others hide the action bar. Then the page is told it is shown.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        MainPage page;
        switch (item.getItemId()) {
            case R.id.navigation_like:
                page = activity.likeList;
                break;
            case R.id.navigation_project:
                page = activity.projectFragment;
                break;
            case R.id.navigation_setting:
                page = activity.settings;
                break;
            default:
                page = activity.homeFragment;
                break;
        }
        activity.binding.mainLayout.removeAllViews();
        activity.binding.mainLayout.addView(page.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity.fragmentManager = page;
        if (page.titleView != null) {
            activity.getSupportActionBar().show();
            activity.setupToolbar(page.titleView);
        } else {
            activity.hideActionBar();
        }
        page.onShow();
        return true;
    }

    public MainActivityDialogListener(VplateMainActivity vplateMainActivity, int n) {
        this.activity = vplateMainActivity;
    }
}
