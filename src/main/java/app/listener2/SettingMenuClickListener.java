/*
 * Click handler for one entry on the settings page, chosen by the menu index fixed at
 * construction. Most indexes launch a settings screen from the page's activity. Index 1 passes the
 * user's profile and expects a result, 5 opens the channel messenger, and 6 handles the push
 * toggle. For index 6 a checked box is sent to the server at once, but an unchecked box first asks
 * for confirmation in a notice dialog. Any unmatched index starts the login screen.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;


import app.api.ApiManager;
import app.dialog.DialogHelper;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdatePushDataObject;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;
import com.solsaza.vplate.app.activity.VplateSettingCompanyActivity;
import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;
import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;
import com.solsaza.vplate.app.activity.VplateSettingNoticeActivity;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;
import com.solsaza.vplate.app.activity.VplateSettingTutorialActivity;

import java.util.Objects;

public final class SettingMenuClickListener implements View.OnClickListener {
    public final int menuIndex;
    public final SettingFragment page;

    public SettingMenuClickListener(SettingFragment page, int menuIndex) {
        this.menuIndex = menuIndex;

        // This switch has only a default branch, so page is assigned for every index.
        switch(this.menuIndex) {
            default:
                this.page = page;
        }
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.menuIndex) {
            case 0:
                intent = new Intent(this.page.activity, VplatePaymentPlanActivity.class);
                // The payment plan screen always opens from here with select type 0.
                intent.putExtra("PaymentPlanSelectType", 0);
                this.page.activity.startActivity(intent);
                break;
            // My page gets the name, email and phone held by the page. It starts for result with
            // code 40001, and the host activity has to handle that code.
            case 1:
                // My page gets the name, email and phone held by the this.page. It starts for
                // result with code 40001, and the host activity has to handle that code.
                intent = new Intent(this.page.activity, VplateSettingMyPageActivity.class);
                intent.putExtra("LoginUserName", this.page.name);
                intent.putExtra("LoginUserEmail", this.page.email);
                intent.putExtra("LoginUserPhoneNumber", this.page.phone);
                this.page.activity.startActivityForResult(intent, 40001);
                break;
            case 2:
            intent=new Intent(this.page.activity,VplateSettingPaymentHistoryActivity.class);
            this.page.activity.startActivity(intent);
            break;
            case 3:
                intent = new Intent(this.page.activity, VplateSettingTutorialActivity.class);
                this.page.activity.startActivity(intent);
                break;
            case 4:
                intent = new Intent(this.page.activity, VplateSettingFaqActivity.class);
                this.page.activity.startActivity(intent);
                break;
            case 5:
                this.page.activity.showChannelMessenger();
                break;
            case 6:
                // This branch runs only when the box is checked, so the request always carries
                // true. Turning push on needs no confirmation, and errors go to
                // ProfileUpdateErrorCallback.
                if (this.page.binding.pushCheckBox.isChecked()) {
                    ApiManager.getUserPushTask().execute(this.page.activity, new VplateUserInfoUpdatePushDataObject.Request(this.page.binding.pushCheckBox.isChecked()), new ProfileUpdateErrorCallback(this.page));
                } else {
                    BaseActivity activity1 = this.page.activity;
                    // Turning push off sends no request from here. The dialog gets
                    // UserInfoUpdateDialogAction code 0 and then code 1, in the same order as the
                    // OK and Cancel labels.
                    DialogHelper.showNoticeDialog(activity1, activity1.getLocalizedString(R.string.vplate_setting_push_dialog_main), this.page.activity.getLocalizedString(R.string.vplate_setting_push_dialog_sub), this.page.activity.getLocalizedString(R.string.vplate_ok), this.page.activity.getLocalizedString(R.string.vplate_cancel), new UserInfoUpdateDialogAction(this.page, 0), new UserInfoUpdateDialogAction(this.page, 1));
                }
                break;
            case 7:
                intent = new Intent(this.page.activity, VplateSettingNoticeActivity.class);
                this.page.activity.startActivity(intent);
                break;
            case 8:
                intent = new Intent(this.page.activity, VplateSettingCompanyActivity.class);
                this.page.activity.startActivity(intent);
                break;
            default:
                BaseActivity activity = this.page.activity;
                // Every index above 8 or below 0 reaches this branch.
                activity.startLoginActivity();
        }

    }
}
