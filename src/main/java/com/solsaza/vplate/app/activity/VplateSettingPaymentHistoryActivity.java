/*
 * Shows the payment history settings screen with two tabs, each with a list and an empty-state
 * view. onCreate shows a wait dialog and starts two PurchaseManager queries whose listeners get
 * the results. loadPaymentHistory runs the shared invoice-list task with a HistoryCallback.
 * showPaymentList puts a given list into a RecyclerView through an InvoiceAdapter and shows either
 * the list or its empty view. HistoryTabListener gets tab changes and works with tabViews and
 * currentTab.
 */
package com.solsaza.vplate.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateNoListView;

import app.api.ApiManager;
import app.billing.PurchaseManager;
import app.databinding.BackImageAltBinding;
import app.databinding.TabbedListBinding;
import app.dialog.DialogHelper;
import app.dispatch.ViewClickListener;
import app.ui.invoice.InvoiceAdapter;
import app.listener2.BaseActivity;
import app.listener2.EmptyViewListener;
import app.listener2.HistoryCallback;
import app.listener2.HistoryTabListener;
import app.listener2.NoListListener;
import app.listener2.PaymentHistoryBillingListener;
import app.listener2.PaymentHistoryCallback;

import java.util.ArrayList;
import java.util.List;

public class VplateSettingPaymentHistoryActivity extends BaseActivity {

    public static final int DEFAULT_NONE = 0;

    public TabbedListBinding binding;
    public BackImageAltBinding titleBinding;


    /**
     * Both flags start false, and no code in this class changes them.
     */
    public  boolean isLoading = false;
    public  boolean hasMore = false;

    public ArrayList<View> tabViews = new ArrayList<>();
    public int currentTab = DEFAULT_NONE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (TabbedListBinding) setContentViewBinding(R.layout.vplate_activity_setting_payment_history);
        titleBinding = (BackImageAltBinding) inflateBinding(R.layout.vplate_title_setting_payment_history);


        // The dialog is shown before the two queries start, and no code in this class hides it.
        DialogHelper.showWait(this);

        PurchaseManager.getInstance().queryDesign2(this, new PaymentHistoryCallback(this));
        PurchaseManager.getInstance().queryPaymentPlan2(this, new PaymentHistoryBillingListener(this));

        titleBinding.backImage.setOnClickListener(new ViewClickListener(this));

        binding.tabs.addOnTabSelectedListener(new HistoryTabListener(this));

        // Tab containers in tab order, so tab position 0 or 1 is also the index into this list.
        tabViews.add(binding.tab0Layout);
        tabViews.add(binding.tab1Layout);

        // Tab 0's empty view has no sub text (null) and a button handled by NoListListener; tab
        // 1's has a main text, a sub text and a button handled by EmptyViewListener.
        binding.tab0NoList.setContent(
                getLocalizedString(R.string.vplate_settings_payment_history_tab0_no_list_main), null, getLocalizedString(R.string.vplate_settings_payment_history_tab0_no_list_btn),
                new NoListListener(this)
        );

        binding.tab1NoList.setContent(
                getLocalizedString(R.string.vplate_settings_payment_history_tab1_no_list_main), getLocalizedString(R.string.vplate_settings_payment_history_tab1_no_list_sub), getLocalizedString(R.string.vplate_settings_payment_history_tab1_no_list_btn),
                new EmptyViewListener(this)
        );


    }

    /**
     * The task is a shared ApiManager instance: activity and callback are set before execute(),
     * and the invoice list is delivered to HistoryCallback.
     */
    public static void loadPaymentHistory(final VplateSettingPaymentHistoryActivity activity){

        ApiManager.InvoiceListTask invoiceListTask = ApiManager.getInstance().invoiceListTask;
        HistoryCallback callback = new HistoryCallback(activity);
        invoiceListTask.activity = activity;
        invoiceListTask.callback = callback;
        invoiceListTask.execute();

    }

    public static void showPaymentList(final VplateSettingPaymentHistoryActivity activity, RecyclerView recyclerView, VplateNoListView noList, List list) {

        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; a new layout manager and
        // adapter are set on each call, so calling again replaces the earlier list.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        // setHasFixedSize lets the RecyclerView skip measuring itself again when its items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new InvoiceAdapter(activity,list));
        // Exactly one of the two views is visible: with 3 items the list shows and noList is gone,
        // and with 0 items it is the reverse. A null list throws a NullPointerException here.
        recyclerView.setVisibility(list.size() > 0 ? RecyclerView.VISIBLE : RecyclerView.GONE);
        noList.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

}
