package app.listener2;

import android.app.Dialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import app.dialog.DialogHelper;

/**
 * Confirming the dialog opens the subscription detail screen. The int constructor argument is
 * ignored.
 */
public final class MainActivityDialogListener implements BottomNavigationView.b_2, DialogHelper.ConfirmCallback {
    public final VplateMainActivity activity;

    @Override
    public void onConfirm(Dialog dialog) {
        this.activity.showSubscriptionDetailActivity();
    }

    public MainActivityDialogListener(VplateMainActivity vplateMainActivity, int n) {
        this.activity = vplateMainActivity;
    }
}
