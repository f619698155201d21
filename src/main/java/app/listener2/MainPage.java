package app.listener2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

/**
 * One page of the main screen's bottom navigation: a bound content view and, when it has one, a
 * title view that goes into the action bar. The main screen shows the content and calls onShow().
 */
public class MainPage {
    /**
     * The host activity.
     */
    public final BaseActivity activity;
    public final View contentView;
    /**
     * Null when the page has no title layout (the action bar is hidden then).
     */
    public final View titleView;

    public MainPage(BaseActivity activity, int layoutId, int titleLayoutId) {
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        contentView = DataBindingUtil.inflate(inflater, layoutId, null, false).getRoot();
        titleView = titleLayoutId == 0 ? null : DataBindingUtil.inflate(inflater, titleLayoutId, null, false).getRoot();
    }

    /**
     * Called each time the page is shown.
     */
    public void onShow() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }
}
