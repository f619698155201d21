/*
 * Handles buttons on the purchase-done screen.
 */
package app.listener2;

import android.view.View;

import com.solsaza.vplate.app.activity.VplateDetailPurchaseDoneActivity;

import app.action.ActionDispatcher;

public final class PurchaseDoneClickListener implements View.OnClickListener {

    public final int type;
    public final VplateDetailPurchaseDoneActivity activity;

    public PurchaseDoneClickListener(VplateDetailPurchaseDoneActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes back. Any other type dispatches a PurchaseDoneListener through the
        // ActionDispatcher singleton with the activity.
        switch (type) {
            case 0: {
                VplateDetailPurchaseDoneActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
            default: {
                VplateDetailPurchaseDoneActivity activity = this.activity;
                ActionDispatcher.getInstance().dispatch(activity, new PurchaseDoneListener(activity));
                return;
            }
        }
    }
}
