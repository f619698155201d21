/*
 * Opens the detail screen for one design from a liked-list entry, passing the design id. The
 * screen is started for a result with request code 20001.
 */
package app.listener2;

import android.content.Intent;

import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import app.action.ActionDispatcher;

public class OpenDesignListener implements ActionDispatcher.ActionCallback {
    public final PaymentPlanHost host;
    public final VplateDesignDataObject.Design design;

    public OpenDesignListener(PaymentPlanHost host, VplateDesignDataObject.Design design) {
        this.host = host;
        this.design = design;
    }

    @Override
    public void onAction() {
        // host.host reaches the LikeListFragment held by PaymentPlanHost, and that fragment's
        // activity starts the screen.
        Intent intent = new Intent(host.host.activity, VplateDetailActivity.class);
        intent.putExtra("DesignId", design._id);
        host.host.activity.startActivityForResult(intent, 20001);
    }
}
