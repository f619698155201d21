/*
 * Shows the notice settings screen: a back button with a ViewClickListener, an empty-state view,
 * and one server request whose NoticeCallback receives the result. The request runs through a task
 * held by the ApiManager singleton, so its fields are set just before execute().
 */
package com.solsaza.vplate.app.activity;

import android.os.Bundle;

import com.solsaza.vplate.R;

import app.api.ApiManager;
import app.databinding.BackButtonBindingBase;
import app.databinding.NoticeListBase;
import app.dispatch.ViewClickListener;
import app.listener2.BaseActivity;
import app.listener2.NoticeCallback;

public class VplateSettingNoticeActivity extends BaseActivity {

    public static final int DEFAULT_NONE = 0;

    public NoticeListBase binding;
    public BackButtonBindingBase titleBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (NoticeListBase) setContentViewBinding(R.layout.vplate_activity_setting_notice);
        titleBinding = (BackButtonBindingBase) inflateBinding(R.layout.vplate_title_setting_notice);

        titleBinding.backButton.setOnClickListener(new ViewClickListener(this));
        // The empty view reuses the FAQ screen's no-list message and has no secondary text (null).
        binding.noticeNoList.setContent(R.drawable.vplate_settings_no_list, getLocalizedString(R.string.vplate_settings_faq_no_list_main), null);

        //공지사항API
        ApiManager.PurchaseHistoryTask noticeTask = ApiManager.getInstance().purchaseHistoryTask;
        NoticeCallback callback = new NoticeCallback(this);
        // The shared task needs its activity and callback before execute(), since the response
        // handler is built from it.
        noticeTask.activity = this;
        noticeTask.callback = callback;
        noticeTask.execute();
    }

}
