package actions;

import app.dialog.DialogHelper;
import app.listener2.SettingMyPageDialogListener;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

/**
 * Second withdrawal step, run once the first dialog has closed: its confirm (type 3, the listener's
 * default) asks for the withdrawal in the support chat.
 */
public final class MyPageRunnable implements Runnable {
    public final VplateSettingMyPageActivity activity;

    public MyPageRunnable(VplateSettingMyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogHelper.showChoiceDialogWithSub(activity,
                activity.getLocalizedString(R.string.vplate_setting_my_page_withdraw_dialog_2step_main),
                activity.getLocalizedString(R.string.vplate_setting_my_page_withdraw_dialog_2step_sub),
                activity.getLocalizedString(R.string.vplate_label_contact),
                activity.getLocalizedString(R.string.vplate_cancel),
                new SettingMyPageDialogListener(activity, 3), null);
    }
}
