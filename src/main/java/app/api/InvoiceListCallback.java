/*
 * Retrofit callback that splits the invoice history reply into the two tabs of
 * VplateSettingPaymentHistoryActivity. Each invoice goes by plan type into one of two lists, each
 * list is passed to showPaymentList with its tab's RecyclerView and empty view, and the open
 * dialogs are then dismissed. Auth errors call outer.refreshThenExecute; other errors go to the
 * task's activity and to the HistoryCallback's showError.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceListDataObject;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;

import app.databinding.TabbedListBinding;
import app.dialog.DialogHelper;
import app.listener2.HistoryCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splits the invoice history into two tabs. outer.callback must be a HistoryCallback, or the casts
 * throw.
 */
public class InvoiceListCallback implements Callback<VplateInvoiceListDataObject.Response> {
	public final ApiManager.InvoiceListTask outer;

	public InvoiceListCallback(ApiManager.InvoiceListTask outer) {
		this.outer = outer;
	}
	
	@Override
	public void onFailure(Call<VplateInvoiceListDataObject.Response> call, Throwable t) {
		t.getMessage();
		outer.activity.showNetworkError();
		((HistoryCallback) outer.callback).showError("");
	}

	@Override
	public void onResponse(Call<VplateInvoiceListDataObject.Response> call, Response<VplateInvoiceListDataObject.Response> response) {
		if (response.isSuccessful()) {
			VplateInvoiceListDataObject.Response res = response.body();
			if (res.isSuccess()) {
				HistoryCallback historyCallback = (HistoryCallback) outer.callback;
				// Both lists are built fresh per reply, and result order is kept: plan types [0,
				// 2, 0] give two invoices to the first tab and one to the second. An empty result
				// passes two empty lists.
				ArrayList invoices = new ArrayList<>();
				ArrayList planInvoices = new ArrayList<>();
				// plan type 0 goes to the first list, every other type to the second
				for (int i = 0; i < res.result.size(); i++) {
					if (res.result.get(i).planType == 0) {
						// Each element is cast to VplateInvoiceDataObject.Invoice before it is
						// added.
						invoices.add((VplateInvoiceDataObject.Invoice) res.result.get(i));
					} else {
						planInvoices.add((VplateInvoiceDataObject.Invoice) res.result.get(i));
					}
				}
				VplateSettingPaymentHistoryActivity activity = historyCallback.activity;
				TabbedListBinding binding = activity.binding;
				VplateSettingPaymentHistoryActivity.showPaymentList(activity, binding.tab0RecyclerView, binding.tab0NoList, invoices);
				VplateSettingPaymentHistoryActivity planActivity = historyCallback.activity;
				TabbedListBinding planBinding = planActivity.binding;
				VplateSettingPaymentHistoryActivity.showPaymentList(planActivity, planBinding.tab1RecyclerView, planBinding.tab1NoList, planInvoices);
				// Dialogs are dismissed only after both tabs are filled; the error paths do not
				// call dismissAll.
				DialogHelper.dismissAll();
			} else {
				if (res.isAuthError()) {
					outer.refreshThenExecute(outer.activity);
				} else {
					((HistoryCallback) outer.callback).showError(res.code);
				}
			}
		} else {
			// A non-2xx status shows its code through the task's activity, then an empty-code
			// error on the history callback.
			outer.activity.showNetworkErrorCode(response.code());
			((HistoryCallback) outer.callback).showError("");
		}
	}
}
