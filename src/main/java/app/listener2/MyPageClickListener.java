package app.listener2;

import android.view.View;

import app.dialog.DialogHelper;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

public final class MyPageClickListener implements View.OnClickListener {
    public final int type;

    public final VplateSettingMyPageActivity activity;

    public MyPageClickListener(VplateSettingMyPageActivity vplateSettingMyPageActivity, int i) {
        this.type = i;
        this.activity = vplateSettingMyPageActivity;
    }

    @Override
    public final void onClick(View view) {
        // type selects the action. 0 goes back, 1 saves the name edit and then hides the
        // keyboard, 2 asks to confirm logout, and any other value starts withdrawal.
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                this.activity.updateUserName();
                this.activity.hideKeyboard();
                return;
            case 2:
                // Confirming logout hands type 1 to SettingMyPageDialogListener.
                DialogHelper.showChoiceDialog(this.activity,
                        this.activity.getLocalizedString(R.string.vplate_setting_my_page_logout_dialog_main),
                        this.activity.getLocalizedString(R.string.vplate_ok),
                        this.activity.getLocalizedString(R.string.vplate_cancel),
                        new SettingMyPageDialogListener(this.activity, 1), null);
                return;
            default:
                // Withdrawal opens with a step-one dialog whose confirm button reads next, and
                // hands type 0 to SettingMyPageDialogListener.
                DialogHelper.showChoiceDialogWithSub(this.activity,
                        this.activity.getLocalizedString(R.string.vplate_setting_my_page_withdraw_dialog_1step_main),
                        this.activity.getLocalizedString(R.string.vplate_setting_my_page_withdraw_dialog_1step_sub),
                        this.activity.getLocalizedString(R.string.vplate_next),
                        this.activity.getLocalizedString(R.string.vplate_cancel),
                        new SettingMyPageDialogListener(this.activity, 0), null);
                return;
        }
    }
}
