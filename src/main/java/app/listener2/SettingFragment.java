/*
 * Settings page of the main screen. The constructor binds the layout and gives each menu row a
 * SettingMenuClickListener whose number picks the action. Each time the page is shown, and when
 * the my-page screen returns, it refreshes the profile area. A logged-out user sees a guest prompt
 * with the payment, login and push rows hidden. A logged-in user triggers a user-info request, and
 * UserInfoCallback fills the name, email, push switch and plan fields held here.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateMainActivity;

import app.api.ApiManager;
import app.databinding.SettingsBinding;
import app.update.UpdateChecker;

import java.util.Objects;

public class SettingFragment extends MainPage {
    public SettingsBinding binding;
    public String name;
    public String email;
    public String phone;
    /**
     * The plan type, period and team are filled by UserInfoCallback and read by
     * PaymentPlanCallback to choose the plan entry.
     */
    public int planType;
    public int period;
    public int team;

    public SettingFragment(VplateMainActivity activity) {
        super(activity, R.layout.vplate_activity_main_setting, 0);
        this.binding = (SettingsBinding) DataBindingUtil.bind(this.contentView);
        // The active-payment text gets no listener; only the no-payment text is wired, with menu
        // number 0.
        this.binding.paymentOnText.setClickable(false);
        this.binding.paymentOffText.setOnClickListener(new SettingMenuClickListener(this, 0));
        this.binding.loginMypageLayout.setOnClickListener(new SettingMenuClickListener(this, 1));
        this.binding.loginPaymentHistoryLayout.setOnClickListener(new SettingMenuClickListener(this, 2));
        this.binding.usageLayout.setOnClickListener(new SettingMenuClickListener(this, 3));
        this.binding.faqLayout.setOnClickListener(new SettingMenuClickListener(this, 4));
        this.binding.contactLayout.setOnClickListener(new SettingMenuClickListener(this, 5));
        this.binding.pushCheckBox.setOnClickListener(new SettingMenuClickListener(this, 6));
        this.binding.noticeLayout.setOnClickListener(new SettingMenuClickListener(this, 7));
        TextView versionText = this.binding.versionText;
        Objects.requireNonNull(UpdateChecker.getInstance());
        versionText.setText("0.0.95");
        this.binding.companyLayout.setOnClickListener(new SettingMenuClickListener(this, 8));
    }

    @Override
    public void onShow() {
        ActionBar supportActionBar = this.activity.getSupportActionBar();
        // The support action bar may be absent, so it is hidden only when present.
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        this.updateProfile();
    }

    /**
     * Back from my page (started for 40001), where the name may have changed or the user logged
     * out, the profile is shown afresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 40001) {
            this.updateProfile();
        }
    }

    public final void updateProfile() {
        String text;
        if (ApiManager.getInstance().isLoggedOut()) {
            // The guest message is split on runs of whitespace, then the first word goes on its
            // own line; for example, "A B C" becomes "A\nB C " with a trailing space.
            String[] words = this.activity.getLocalizedString(R.string.vplate_guest_dialog_main).split("\\s+");
            text = "";

            // first word on its own line, the rest separated by spaces
            for(int i = 0; i < words.length; ++i) {
                text = text + words[i];
                if (i == 0) {
                    text = text + "\n";
                } else {
                    text = text + " ";
                }
            }

            this.binding.nameText.setText(text);
            this.binding.emailText.setText(R.string.vplate_guest_dialog_sub);
            this.binding.nameNeedLoginImage.setVisibility(View.VISIBLE);
            // The name row gets menu number 9 only on this guest path; the logged-in path leaves
            // its listener as it is.
            this.binding.nameNeedLoginLayout.setOnClickListener(new SettingMenuClickListener(this, 9));
            this.binding.paymentLayout.setVisibility(View.GONE);
            this.binding.noPaymentLayout.setVisibility(View.VISIBLE);
            this.binding.loginLayout.setVisibility(View.GONE);
            this.binding.loginPushLayout.setVisibility(View.GONE);
        } else {
            // The view returns to the top before the profile is fetched again, and the fields
            // change later, when UserInfoCallback runs.
            this.binding.scrollView.scrollTo(0, 0);
            ApiManager.getUserInfoTask().execute(this.activity, new UserInfoCallback(this));
        }

    }
}
