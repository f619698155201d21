package app.api;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.solsaza.vplate.R;

import app.dialog.DialogHelper;
import app.listener2.BaseActivity;

/**
 * OK button of a notice: kind 0 (refresh token expired) opens the login screen, kind 1 (update
 * found) opens the app's store page.
 */
public final class ActivityListener implements DialogHelper.ConfirmCallback {
    public final BaseActivity activity;
    public final int kind;

    public ActivityListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        if (kind == 0) {
            activity.startLoginActivity();
        } else {
            String storeUrl = System.getProperty("vplate.store.url", activity.getString(R.string.vplate_id_google_play_market_url));
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl + activity.getPackageName())));
        }
    }
}
