/*
 * Builds the FAQ settings screen with three tab containers, each with its own empty-state view,
 * and starts three server requests to fill them. FaqTabSelectedListener gets tab changes and works
 * with tabViews and currentTab. The responses go to FaqCallback, SettingFaqListener and
 * SettingFaqCallback, each built with this activity. Each request uses a shared task from the
 * ApiManager singleton, so the task's fields are set just before its execute() call.
 */
package com.solsaza.vplate.app.activity;

import android.os.Bundle;
import android.view.View;

import com.solsaza.vplate.R;

import app.api.ApiManager;
import app.databinding.ImageBindingBase;
import app.databinding.TabsBindingBase2;
import app.dispatch.ViewClickListener;
import app.listener2.BaseActivity;
import app.listener2.FaqCallback;
import app.listener2.FaqTabSelectedListener;
import app.listener2.SettingFaqCallback;
import app.listener2.SettingFaqListener;

import java.util.ArrayList;

public class VplateSettingFaqActivity extends BaseActivity {

    public static final int DEFAULT_NONE = 0;

    public TabsBindingBase2 binding;
    public ImageBindingBase titleBinding;

    /**
     * Containers in tab order (first, second, third), so a tab position is also the index into
     * this list; the list is empty until onCreate fills it.
     */
    public ArrayList<View> tabViews = new ArrayList<>();
    /**
     * Position of the tab on screen; it starts at 0, the first tab.
     */
    public int currentTab = DEFAULT_NONE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (TabsBindingBase2) setContentViewBinding(R.layout.vplate_activity_setting_faq);
        titleBinding = (ImageBindingBase) inflateBinding(R.layout.vplate_title_setting_faq);

        titleBinding.backButton.setOnClickListener(new ViewClickListener(this));

        // The listener is added before tabViews is filled, which works because tab changes from
        // the user arrive only after onCreate returns.
        binding.tabLayout.addOnTabSelectedListener(new FaqTabSelectedListener(this));

        tabViews.add(binding.firstContainer);
        tabViews.add(binding.secondContainer);
        tabViews.add(binding.thirdContainer);

        // All three empty views start with the same image and message and no secondary text
        // (null), so every tab has an empty state until its data arrives.
        binding.firstEmptyView.setContent(R.drawable.vplate_settings_no_list, getLocalizedString(R.string.vplate_settings_faq_no_list_main), null);
        binding.secondEmptyView.setContent(R.drawable.vplate_settings_no_list, getLocalizedString(R.string.vplate_settings_faq_no_list_main), null);
        binding.thirdEmptyView.setContent(R.drawable.vplate_settings_no_list, getLocalizedString(R.string.vplate_settings_faq_no_list_main), null);

        //결제
        ApiManager.PaymentTask paymentTask = ApiManager.getInstance().paymentTask;
        FaqCallback faqCallback = new FaqCallback(this);
        // The shared task is pointed at this activity and callback before execute(), because the
        // response handler is built from the task. Another screen using the same task overwrites
        // these fields.
        paymentTask.activity = this;
        paymentTask.callback = faqCallback;
        // Each task asks the server for its own FAQ category (payment, account, serviceGuide).
        paymentTask.execute();
        //계정
        ApiManager.AccountTask accountTask = ApiManager.getInstance().accountTask;
        // The account and service-guide requests are independent of the payment one; their
        // responses can arrive in any order.
        SettingFaqListener settingFaqListener = new SettingFaqListener(this);
        accountTask.activity = this;
        accountTask.callback = settingFaqListener;
        accountTask.execute();
        //서비스가이드
        ApiManager.ServiceGuideTask serviceGuideTask = ApiManager.getInstance().serviceGuideTask;
        SettingFaqCallback settingFaqCallback = new SettingFaqCallback(this);
        serviceGuideTask.activity = this;
        serviceGuideTask.callback = settingFaqCallback;
        serviceGuideTask.execute();


    }

}
