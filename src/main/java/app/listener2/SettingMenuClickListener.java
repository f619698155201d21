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

/**
 * Handles a tap on a settings menu row. menuIndex 0 opens the payment plan, 1 my page, 2 payment
 * history, 3 the tutorial, 4 the FAQ, 5 the channel messenger, 6 the push setting, 7 notices and 8
 * company info. Any other value opens login.
 */
public final class SettingMenuClickListener implements View.OnClickListener {
    public final int menuIndex;
    public final SettingFragment page;

    public SettingMenuClickListener(SettingFragment page, int menuIndex) {
        this.menuIndex = menuIndex;

        // The switch has only a default branch, so page is set for every index.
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
                MainPage fragment0 = this.page;
                Objects.requireNonNull(fragment0);
                intent = new Intent(fragment0.activity, VplatePaymentPlanActivity.class);
                intent.putExtra("PaymentPlanSelectType", 0);
                fragment0.activity.startActivity(intent);
                break;
            case 1:
                SettingFragment fragment1 = this.page;
                Objects.requireNonNull(fragment1);
                // My page gets the name, email and phone held by the fragment. It starts for
                // result with code 40001, and the host activity has to handle that code.
                intent = new Intent(fragment1.activity, VplateSettingMyPageActivity.class);
                intent.putExtra("LoginUserName", fragment1.name);
                intent.putExtra("LoginUserEmail", fragment1.email);
                intent.putExtra("LoginUserPhoneNumber", fragment1.phone);
                fragment1.activity.startActivityForResult(intent, 40001);
                break;
            case 2:
                MainPage fragment = this.page;
                Objects.requireNonNull(fragment);
            intent=new Intent(fragment.activity,VplateSettingPaymentHistoryActivity.class);
            fragment.activity.startActivity(intent);
            break;
            case 3:
                MainPage fragment2 = this.page;
                Objects.requireNonNull(fragment2);
                intent = new Intent(fragment2.activity, VplateSettingTutorialActivity.class);
                fragment2.activity.startActivity(intent);
                break;
            case 4:
                MainPage fragment3 = this.page;
                Objects.requireNonNull(fragment3);
                intent = new Intent(fragment3.activity, VplateSettingFaqActivity.class);
                fragment3.activity.startActivity(intent);
                break;
            case 5:
                this.page.activity.showChannelMessenger();
                break;
            case 6:
                SettingFragment fragment4 = this.page;
                // When the switch reads on, the new value is sent to the server at once. When it
                // reads off, a notice dialog asks first, with UserInfoUpdateDialogAction 0 and 1
                // as the two button actions.
                if (fragment4.binding.pushCheckBox.isChecked()) {
                    ApiManager.getUserPushTask().execute(fragment4.activity, new VplateUserInfoUpdatePushDataObject.Request(fragment4.binding.pushCheckBox.isChecked()), new ProfileUpdateErrorCallback(fragment4));
                } else {
                    BaseActivity activity1 = fragment4.activity;
                    DialogHelper.showNoticeDialog(activity1, activity1.getLocalizedString(R.string.vplate_setting_push_dialog_main), fragment4.activity.getLocalizedString(R.string.vplate_setting_push_dialog_sub), fragment4.activity.getLocalizedString(R.string.vplate_ok), fragment4.activity.getLocalizedString(R.string.vplate_cancel), new UserInfoUpdateDialogAction(fragment4, 0), new UserInfoUpdateDialogAction(fragment4, 1));
                }
                break;
            case 7:
                MainPage fragment5 = this.page;
                Objects.requireNonNull(fragment5);
                intent = new Intent(fragment5.activity, VplateSettingNoticeActivity.class);
                fragment5.activity.startActivity(intent);
                break;
            case 8:
                MainPage fragment6 = this.page;
                Objects.requireNonNull(fragment6);
                intent = new Intent(fragment6.activity, VplateSettingCompanyActivity.class);
                fragment6.activity.startActivity(intent);
                break;
            default:
                BaseActivity activity = this.page.activity;
                activity.startLoginActivity();
        }

    }
}
